/*
 * Shared base for the app's activities. Every setContentView call inflates one of two fixed
 * layouts and plays a right-to-left slide, and going back plays the reverse slide. setContentMain
 * then hosts one fragment in mainFrame behind the toolbar, so it must follow setContentView.
 * Titles go into a text view inside the toolbar, because the action bar's own title is hidden.
 * Each instance opens a Realm when constructed and closes it in onDestroy.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

import io.realm.Realm

import kotlinx.android.synthetic.main.activity_main.*

open class BaseActivity : AppCompatActivity() {
    lateinit var menu: Menu
    var realm: Realm = Realm.getDefaultInstance()

    // 1 selects the card details layout, any other value the main layout
    override fun setContentView(layoutResID: Int) {
        if (layoutResID == 1) {
            // Only the check reads the passed id; for example, setContentView(0) inflates
            // activity_main.
            super.setContentView(layoutInflater.inflate(R.layout.new_fragment_card_details, null))
        } else {
            super.setContentView(layoutInflater.inflate(R.layout.activity_main, null))
        }

        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    fun setContentMain(fragment: BaseFragment, args: Bundle? = null) {
        fragment.arguments = args
        // A recreated activity keeps the fragment restored in mainFrame instead of adding another
        // on top of it.
        if (supportFragmentManager.findFragmentById(R.id.mainFrame) == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.mainFrame, fragment)
            ft.commitAllowingStateLoss()
        }

        // Runs even when a restored fragment is kept, so the toolbar becomes the action bar after
        // recreation too.
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        toolbar.findViewById<TextView>(R.id.toolbar_basic_textview).text = getString(titleId)
    }

    // Reads back whatever either setTitle overload last wrote into the toolbar text view.
    fun getTitleString(): String {
        val textView = toolbar.findViewById<TextView>(R.id.toolbar_basic_textview)
        return textView.text.toString()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        toolbar.findViewById<TextView>(R.id.toolbar_basic_textview).text = title
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

}

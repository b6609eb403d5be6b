/*
 * Shows the card guide. show starts or reorders this activity, and onCreate sets the main layout,
 * the title and a GuideFragment with no arguments.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.content.Intent
import android.os.Bundle

import com.valvodex.tcghub_pokemon.views.fragments.GuideFragment

class GuideActivity : BaseActivity() {

    companion object {
        fun show(activity: BaseActivity?) {
            val intent = Intent(activity, GuideActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(0)
        setTitle("Card Guide")

        // After recreation setContentMain is skipped, so the toolbar is not installed as the
        // action bar again.
        if (savedInstanceState == null) {
            setContentMain(GuideFragment())
        }
    }

}

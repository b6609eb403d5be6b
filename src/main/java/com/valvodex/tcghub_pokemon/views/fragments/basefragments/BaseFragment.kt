/*
 * Supplies fragments with shared navigation and UI helpers that act through the hosting activity.
 * Fragment swaps go into its mainFrame container with slide animations, and activity switches
 * carry one bundle. One-time tutorials are gated by a flag in the default shared preferences.
 */
package com.valvodex.tcghub_pokemon.views.fragments.basefragments

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.RealmDatabase
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.utilities.DisplayUtils
import com.valvodex.tcghub_pokemon.views.activities.BaseActivity
import com.valvodex.tcghub_pokemon.views.customviews.TutorialDialogFragment

import io.realm.Realm

abstract class BaseFragment : Fragment(), FragmentChangeListener {

    /**
     * Taken from the App singleton when the fragment object is built, before any lifecycle
     * callback.
     */
    var database: RealmDatabase = App.get().realmDatabase()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    fun realm(): Realm {
        // Works only while attached to a BaseActivity; any other host or a detached fragment makes
        // the cast fail.
        return (activity as BaseActivity).realm
    }

    override fun changeActivity(cls: Class<*>, bundle: Bundle) {
        // Does nothing when detached, and the whole bundle travels under the single extra key
        // bundle.
        activity?.let {
            val intent = Intent(it, cls)
            intent.putExtra("bundle", bundle)
            it.startActivity(intent)
        }

    }

    override fun changeFragment(fragment: Fragment, tag: String, bundleMap: Bundle?, backstack: Boolean) {
        fragment.arguments = bundleMap
        activity!!.supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            .replace(R.id.mainFrame, fragment, tag)
            .apply {
                // Recording the replace under its tag lets Back restore the previous fragment with
                // the reverse animations.
                if (backstack) {
                    addToBackStack(tag)
                }
                // Commits even after state is saved, so the change may be lost on restore instead
                // of throwing.
                commitAllowingStateLoss()
            }
    }

    override fun changeTitle(newTitle: String?) {
    }

    override fun shouldShowTutorial(sharedPrefsKey: String, tutorialLayout: Int) {
        // Shows only while the key is unset and stores true right away, so each key's dialog
        // appears at most once, even if dismissed early.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean(sharedPrefsKey, false)) {
            TutorialDialogFragment.Builder()
                .layout(tutorialLayout)
                .build()
                .show(fragmentManager!!, "TutorialFragment")

            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(sharedPrefsKey, true).apply()

        }
    }

    override fun hideSoftKeyboard() {
        DisplayUtils.hideKeyboardFrom(context, view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity!!.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun collectionMode(enabled: Boolean) {
    }
}

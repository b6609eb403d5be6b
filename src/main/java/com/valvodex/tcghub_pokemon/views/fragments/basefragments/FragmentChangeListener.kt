/*
 * Declares the navigation and UI operations that fragments expose; BaseFragment supplies the
 * implementations.
 */
package com.valvodex.tcghub_pokemon.views.fragments.basefragments

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Interface containing methods for building common actions performed on fragments
 */
interface FragmentChangeListener {
    /**
     * With the defaults, a call passes no arguments and adds to the back stack.
     */
    fun changeFragment(fragment: Fragment, tag: String, bundleMap: Bundle? = null, backstack: Boolean = true)
    fun changeActivity(cls: Class<*>, bundle: Bundle)
    fun changeTitle(newTitle: String? = null)
    fun shouldShowTutorial(sharedPrefsKey: String, tutorialLayout: Int)
    fun hideSoftKeyboard()
    fun collectionMode(enabled: Boolean)
}

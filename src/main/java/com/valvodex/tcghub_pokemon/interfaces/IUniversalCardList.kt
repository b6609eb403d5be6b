/*
 * Declares the callbacks a card list screen offers to its parts, covering navigation between
 * activities and fragments, title changes, switching recycler layouts, scroll restore, collection
 * mode and keyboard hiding.
 */
package com.valvodex.tcghub_pokemon.interfaces

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.constants.CardView

interface IUniversalCardList {

    fun getCardListType(): CardListView
    fun changeActivity(activity: Class<*>, cardSetId : String, title: String)
    fun changeActivity(activity: Class<*>, extras: Bundle)
    /**
     * By default the new fragment is added to the back stack, and the bundle may be null when no
     * arguments are passed.
     */
    fun changeFrag(newFragment: Fragment, Tag: String, bundle: Bundle?, backstack: Boolean = true)
    /**
     * A null title is the default when no new title is given.
     */
    fun changeTitle(newTitle : String? = null)
    fun switchRecycler(previousClicked: CardView)
    fun getFragmentContext(): Context?
    fun scrollToCorrectPosition()
    fun collectionMode(collecting: Boolean)
    fun hideKeyboard()
    fun setRecyclerFirstLoad()
}

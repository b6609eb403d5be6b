/*
 * Adds a search view to list screens whose menu has a search item. It wires the view to the
 * activity's searchable configuration and to the searchText listener. Each time the menu is built,
 * the view is restored from currentSearchQuery.
 */
package com.valvodex.tcghub_pokemon.views.fragments.basefragments

import android.app.SearchManager
import android.content.Context
import android.view.Menu
import android.view.MenuInflater

import androidx.appcompat.widget.SearchView

import com.valvodex.tcghub_pokemon.R

abstract class BaseListFragment : BaseFragment(), FragmentChangeListener {

    var searchView: SearchView? = null
    var searchIsOpen = false
    var currentSearchQuery: String = ""

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        //Return if action bar has no search menu item
        if (menu.findItem(R.id.action_search) == null) {
            return
        }

        //Set the search view
        val searchManager = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView!!.apply {
            setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))
            // Lets the expanded search view span the full toolbar width.
            maxWidth = Integer.MAX_VALUE
            setOnQueryTextListener(searchText)

            //Show the current search query, if any
            if (currentSearchQuery.isNotEmpty()) {
                isIconified = false
                setQuery(currentSearchQuery, false)
                clearFocus()
            } else {
                isIconified = true
                setQuery("", false)
                clearFocus()
            }
        }
    }

    /**
     * Subclasses override this to react to typing; null attaches no listener.
     */
    open val searchText: SearchView.OnQueryTextListener? = null
}

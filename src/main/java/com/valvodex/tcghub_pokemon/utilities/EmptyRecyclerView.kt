/*
 * Shows either the list or a separate empty view, depending on whether the adapter has any items,
 * and picks which of two messages inside that empty view is visible. An adapter observer reruns
 * the empty check after each change, insert or remove. setEmptyView must run before setFilter,
 * because setFilter uses the text views that setEmptyView looks up.
 */
package com.valvodex.tcghub_pokemon.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.extensions.gone
import com.valvodex.tcghub_pokemon.extensions.vis
import com.valvodex.tcghub_pokemon.extensions.visible

/**
 * A RecyclerView that shows a separate empty view instead of the list when its adapter
 * has no items.
 */

class EmptyRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * Null until setEmptyView is called; while it is null, checkIfEmpty does nothing.
     */
    private var emptyView: View? = null
    private var cardView: CardView? = null
    private lateinit var noItems: TextView
    private lateinit var noItemsMatchSearch: TextView
    private var filterString = ""
    /**
     * Counts setLoaded calls; setFilter treats zero as "not loaded yet".
     */
    private var loadCount = 0
    private var spinnerShouldShow = true

    /**
     * Registered on whichever adapter is current, so that any item change, insert or remove
     * toggles the empty view.
     */
    private val observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    internal fun checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            // If the list and the empty view are both hidden, neither is shown again here.
            if (visibility == View.VISIBLE || emptyView!!.visibility == View.VISIBLE) {

                // For example, 0 items shows the empty view and hides the list, while 3 items does
                // the reverse.
                val emptyViewVisible = adapter != null && adapter!!.itemCount == 0
                emptyView!!.vis(emptyViewVisible)
                vis(!emptyViewVisible)

            }
        }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // The observer is taken off the old adapter first, so its later updates no longer trigger
        // checks on this view.
        val oldAdapter = getAdapter()
        oldAdapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        requestFocus()
        checkIfEmpty()
    }

    fun setEmptyView(emptyView: View, cardView: CardView? = null) {
        this.emptyView = emptyView
        this.cardView = cardView
        // Both IDs must exist inside emptyView, since the lateinit fields are set only here.
        noItems = emptyView.findViewById(R.id.noItems)
        noItemsMatchSearch = emptyView.findViewById(R.id.noItemsMatchSearch)
        checkIfEmpty()
    }

    fun setFilter(string: String) {
        filterString = string
        // Before any load, both messages are hidden. After a load, an empty filter shows noItems,
        // and a filter such as "abc" shows noItemsMatchSearch.
        if (loadCount == 0) {
            noItems.gone()
            noItemsMatchSearch.gone()
        } else if (filterString.isEmpty()) {
            noItems.visible()
            noItemsMatchSearch.gone()
        } else {
            noItems.gone()
            noItemsMatchSearch.visible()
        }
    }

    fun setLoaded() {
        loadCount++
    }

}

/*
 * Drives the counting buttons for the variant selected in the horizontal pager. The scroll
 * listener writes the snapped page's position into state.selected. The button handlers edit the
 * current variant's live count through state.getLiveCountForVariant and mark the collection
 * changed. negativeEnabled tracks whether that count is above zero, and refreshNegative recomputes
 * it after the selection moves.
 */
package com.valvodex.tcghub_pokemon.features.new_collection

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.local.Variant

class NewCollectionViewModel(
    val context: Context,
    val adapter: NewCollectionVariantAdapter,
    val state: NewCollectionState
) {
    //RecyclerView Helpers
    var layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    var snapHelper: LinearSnapHelper = LinearSnapHelper()
    /**
     * Reads layoutManager and snapHelper through the properties when scrolling stops, so it uses
     * any replacements made by refreshRecycler.
     */
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val view = snapHelper.findSnapView(layoutManager)!!
                val position: Int = layoutManager.getPosition(view)
                // Only a change of page updates the selection, so settling back on the same page
                // does not rerun refreshNegative.
                if (state.selected.value == null || state.selected.value!! != position) {
                    state.selected.value = position
                    refreshNegative()
                    Log.e("Snapped Item Position:", "$position")
                }
            }
        }
    }

    //Class members
    public val card: Card?
        get() = state.card
    public val negativeEnabled = MutableLiveData<Boolean>().apply { value = false }

    //ViewHolder Methods
    fun refreshRecycler() {
        // Creates new helpers for a recycler being set up again; the scroll listener uses them
        // from then on.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        snapHelper = LinearSnapHelper()
    }

    fun refreshNegative() {
        // Resolves the variant from the selected index rather than from currentVariant. It uses
        // index 0 when nothing is selected, and UNLIMITED when the card has no variant list.
        val currentVariant: Variant = state.variants?.get(state.selected.value ?: 0)
            ?: Variant.UNLIMITED

        val liveCount =  state.getLiveCountForVariant(currentVariant)

        negativeEnabled.value = liveCount.value!! > 0
    }

    fun onZeroClicked() {
        state.collectionChanged = true
        state.getLiveCountForVariant().value = 0
        negativeEnabled.value = false
    }

    /**
     * Lowering a count of 1 to 0 also disables the minus control.
     */
    fun onMinusClicked() {
        state.collectionChanged = true
        val liveCount = state.getLiveCountForVariant()
        liveCount.value = (liveCount.value ?: 0) - 1
        negativeEnabled.value = liveCount.value!! > 0
    }

    fun onPlusClicked() {
        state.collectionChanged = true
        val liveCount = state.getLiveCountForVariant()
        liveCount.value = (liveCount.value ?: 0) + 1
        negativeEnabled.value = true
    }

    /**
     * Adds four copies at once, so a count of 1 becomes 5, and enables minus.
     */
    fun onPlaysetClicked() {
        state.collectionChanged = true
        val liveCount = state.getLiveCountForVariant()
        liveCount.value = (liveCount.value ?: 0) + 4
        negativeEnabled.value = true
    }
}

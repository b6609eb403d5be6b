/*
 * Backs one list item per variant. It maps the shared state to what the item shows: its count as
 * text, and an alpha and scale that dim and shrink the item unless its position is the selected
 * one.
 */
package com.valvodex.tcghub_pokemon.features.new_collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.di.App

class NewCollectionItemViewModel(val state: NewCollectionState, val variant: Variant, val position: Int) {

    init {
        // Sets the shared selection to 0 only when none is set yet.
        if (state.selected.value == null) state.selected.value = 0
    }

    val liveCountString = Transformations.map(state.getLiveCountForVariant(variant)) { it.toString() }
    /**
     * With selected 2, the item at position 0 gets alpha 0.3 and scale 0.8, and the item at
     * position 2 gets 1.0 for both.
     */
    val alpha = Transformations.map(state.selected) { if (it == null || it != position) 0.3f else 1.0f }
    val scale = Transformations.map(state.selected) { if (it == null || it != position) 0.8f else 1.0f }

    fun getTint() = App.get().colorDatabase().variantColorMap[variant]
}

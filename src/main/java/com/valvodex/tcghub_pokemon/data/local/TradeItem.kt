package com.valvodex.tcghub_pokemon.data.local

import com.valvodex.tcghub_pokemon.data.classes.Collection

class TradeItem(
        var id: String,
        var variant: Variant,
        var collection: Collection,
        var quantity: Int = 1,
        var maxQuantity: Int = 0
) {
    /**
     * The default maxQuantity of 0 is replaced straight away with the collection count, unless it
     * is Int.MAX_VALUE.
     */
    init {
        refresh()
    }

    // Int.MAX_VALUE marks an item whose quantity is not bounded by the collection
    fun refresh() {
        if (maxQuantity != Int.MAX_VALUE) {
            maxQuantity = collection.getQuantityForVariant(variant)
        }
    }
}

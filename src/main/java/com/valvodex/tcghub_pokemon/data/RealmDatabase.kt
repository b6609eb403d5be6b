package com.valvodex.tcghub_pokemon.data

import com.valvodex.tcghub_pokemon.data.classes.Collection
import io.realm.RealmResults

/**
 * A card with no cardCounts exports zero in every count column. worlds is never passed here, so it
 * always takes its default of 0.
 */
fun RealmResults<Collection>.mapToCollectionCsv(): List<CollectionCsv> {
    return this.map { collection ->
        CollectionCsv(
            collection.set,
            collection.name,
            collection.numberString,
            collection.cardCounts?.unlimitedCount ?: 0,
            collection.cardCounts?.reverseHoloCount ?: 0,
            collection.cardCounts?.promoCount ?: 0,
            collection.cardCounts?.firstEditionCount ?: 0,
            collection.cardCounts?.shadowlessCount ?: 0,
            collection.cardCounts?.firstEditionShadowlessCount ?: 0,
            collection.cardCounts?.fourthCount ?: 0,
        )
    }
}

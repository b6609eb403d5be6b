/*
 * Links every card in the given results to a Collection entry. When no entry with the card's id
 * exists, it first creates one from the card and copies it into outerRealm.
 */
package com.valvodex.tcghub_pokemon.managers

import android.util.Log
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Collection
import io.realm.Realm
import io.realm.RealmResults

class CollectionEntryTransaction(
    private val cards: RealmResults<Card>,
    private val outerRealm: Realm
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        for (card in cards) {
            Log.d("NULL", "CARD: ${card.name}")
            // The count check is run again for each card, so a second card with the same id finds
            // the entry that was just copied and shares it.
            val collection: Collection? =
                if (outerRealm.where(Collection::class.java).equalTo(
                        "cardId",
                        card.id
                    ).count() == 0L
                ) {
                    // card is not in collection
                    val c = Collection(card)
                    outerRealm.copyToRealm(c)
                } else {
                    outerRealm.where(Collection::class.java)
                        .equalTo("cardId", card.id).findFirst()
                }
            card.collectionEntry = collection
        }
    }
}

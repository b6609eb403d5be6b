/*
 * Adds a new Collection entry built from one card, then points the card at the first stored entry
 * with its id.
 */
package com.valvodex.tcghub_pokemon.managers

import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Collection
import io.realm.Realm

class CollectionRestoreTransaction(private val card: Card) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealm(Collection(card))
        card.collectionEntry =
            realm.where(Collection::class.java).equalTo("cardId", card.id).findFirst()
    }
}

/*
 * Moves card collection data between the local Realm database and a pending sync map keyed for
 * Firestore. Incoming Firestore cards are applied to matching Realm Collection records inside a
 * single transaction. Outgoing data is gathered by walking every Collection with at least one card
 * collected and adding each variant's positive quantity into cardsToSync under its short Firestore
 * code. cardsToSync is the shared state, and storeCardForFirestore is the only method here that
 * writes to it. Since it adds rather than replaces, running the conversion twice without clearing
 * the map counts each quantity twice.
 */
package com.valvodex.tcghub_pokemon.managers

import android.content.Context
import com.valvodex.tcghub_pokemon.data.UserObject.UserCard
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.extensions.collectionHasOneCardCollected
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CollectionManager
@Inject constructor(var context: Context) {

    // Short variant codes used as keys inside each card's entry in cardsToSync.
    companion object {
        val FIRESTORE_UNLIMITED = "u"
        val FIRESTORE_REVERSE = "r"
        val FIRESTORE_FIRST = "f"
        val FIRESTORE_FIRSTSHADOWLESS = "fs"
        val FIRESTORE_SHADOWLESS = "s"
        val FIRESTORE_FOURTH = "fo"
        val FIRESTORE_PROMO = "p"
        val FIRESTORE_WORLDS = "w"
    }

    // Maps cardId to a map of variant code to accumulated quantity, for example {"abc" -> {"u" ->
    // 2, "r" -> 1}}.
    var cardsToSync = HashMap<String, HashMap<String, Int>>()

    /** Updates the locally stored collection from the cards received from Firestore.
     *  If there are no cards from Firestore then this doesn't even check Realm for collected cards*/
    fun collectCardsFromFirestore(cards: List<UserCard>?) {
        // A null or empty list returns before any Realm instance is opened.
        if (cards.isNullOrEmpty()) return
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmTransactionThis ->
                for (card in cards) {
                    // Cards with no matching local Collection give null and are skipped by the
                    // safe call.
                    val collectionToUpdate = realmTransactionThis.where(Collection::class.java).equalTo("cardId", card.id).findFirst()
                    collectionToUpdate?.updateFromFirestore(card)
                }
            }
        }
    }

    fun convertCollectionForFirestore() {
        Realm.getDefaultInstance().use { realm ->
            realm.where(Collection::class.java).collectionHasOneCardCollected().findAll().forEach { collection ->
                forVariant(collection, Variant.UNLIMITED)
                forVariant(collection, Variant.REVERSE)
                forVariant(collection, Variant.FIRST)
                forVariant(collection, Variant.FIRSTSHADOWLESS)
                forVariant(collection, Variant.SHADOWLESS)
                forVariant(collection, Variant.PROMO)
                forVariant(collection, Variant.FOURTH)
            }
        }
    }

    // Reads the variant quantity and queues it only when it is above zero, so zero or negative
    // quantities add nothing.
    fun forVariant(collection: Collection, variant: Variant) {
        if (collection.getQuantityForVariant(variant) > 0) {
            storeCardForFirestore(collection.cardId, variant.firestore, collection.getQuantityForVariant(variant))
        }
    }

    // Accumulates quantity changes per card and variant to be synced
    fun storeCardForFirestore(cardId: String, variant: String, delta: Int) {
        // A zero change is ignored so no empty entries are created.
        if (delta == 0) return
        if (cardsToSync.containsKey(cardId)) {
            val dbHashMap = cardsToSync[cardId]!!
            val dbInt = dbHashMap[variant]
            if (dbInt != null) {
                // With 2 already stored under "u" and a delta of 3 the entry becomes 5, and a
                // negative delta lowers it.
                dbHashMap[variant] = dbInt + delta
            } else {
                dbHashMap[variant] = delta
            }
        } else {
            // doesnt contain it
            cardsToSync[cardId] = hashMapOf(Pair(variant, delta))
        }
    }

}

/*
 * Replaces all stored prices with a new list. It then links each collection entry to its card
 * price by a case-insensitive id match, logs the entries left without a price, and closes the
 * download dialog.
 */
package com.valvodex.tcghub_pokemon.managers

import android.util.Log
import com.valvodex.tcghub_pokemon.constants.TableFields
import com.valvodex.tcghub_pokemon.data.classes.CardPrice
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Price
import io.realm.Case
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PriceUpdateTransaction(
    private val consumer: PriceSyncConsumer,
    private val prices: List<CardPrice>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Wipe existing prices
        realm.where(CardPrice::class.java).findAll().deleteAllFromRealm()
        // Both price tables are emptied before the insert, so only the new list remains.
        realm.where(Price::class.java).findAll().deleteAllFromRealm()
        realm.insertOrUpdate(prices)
        val cardIds = realm.where(CardPrice::class.java).findAll()
        for (id in cardIds) {
            val collectionEntry = realm.where(Collection::class.java)
                .equalTo(TableFields.COLLECTION_CARDID, id.id, Case.INSENSITIVE).findFirst()
            if (collectionEntry != null) {
                collectionEntry.cardPrice = id
            }
        }
        // An entry whose old CardPrice was deleted and that got no new match now has a null
        // cardPrice; such entries are only logged.
        val nullEntries =
            realm.where(Collection::class.java)
                .isNull("cardPrice").findAll()

        for (entry in nullEntries) {
            Log.d("Price", "ID: ${entry.cardId} Name: ${entry.name} Set: ${entry.set}")
        }
        // The dialog dismissal is posted to the main thread from inside the transaction.
        GlobalScope.launch(Dispatchers.Main) {
            consumer.dialog.element.dismissAllowingStateLoss()
        }
    }
}

/*
 * Inserts or updates the given product objects in one Realm write transaction.
 */
package com.valvodex.tcghub_pokemon.managers

import io.realm.Realm
import io.realm.RealmModel

class ProductUpsertTransaction(
    private val products: List<RealmModel>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(products)
    }
}

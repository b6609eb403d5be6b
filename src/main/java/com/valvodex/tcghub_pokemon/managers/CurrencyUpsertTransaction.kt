/*
 * Inserts or updates the whole given list of Realm objects inside one transaction.
 */
package com.valvodex.tcghub_pokemon.managers

import io.realm.Realm
import io.realm.RealmModel

class CurrencyUpsertTransaction(private val list: List<RealmModel>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(list)
    }
}

/*
 * Deletes all objects in the collection results and in the counts results within one transaction.
 */
package com.valvodex.tcghub_pokemon.managers

import com.valvodex.tcghub_pokemon.data.classes.Collection
import io.realm.Realm
import io.realm.RealmResults

class DeleteMismatchTransaction(
    private val collections: RealmResults<Collection>,
    private val counts: RealmResults<*>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        collections.deleteAllFromRealm()
        counts.deleteAllFromRealm()
    }
}

/*
 * Holds a currency's code, name, exchange rate and symbol as a Realm object keyed by code.
 */
package com.valvodex.tcghub_pokemon.data.classes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class Currency(
    @PrimaryKey @Required var code: String = "",
    var name: String = "",
    var exRate: Double = 0.0,
    var symbol: String = ""
) : RealmObject() {

    companion object {
        /**
         * Builds a new instance on every access.
         */
        val default: Currency
            get() = Currency("USD", "US Dollar", 1.00, "$")
    }
}

/*
 * Singleton holding the chosen currency state. It starts as "USD" with Currency.default, and its
 * currency list starts null.
 */
package com.valvodex.tcghub_pokemon.data.local

import com.valvodex.tcghub_pokemon.data.classes.Currency
import com.mynameismidori.currencypicker.ExtendedCurrency
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrencyManager @Inject constructor() {

    var currencyList: List<ExtendedCurrency>? = null
    var currencyCode = "USD"
    var currency = Currency.default
}

/*
 * Realm transaction body: for each picked currency, it finds the first stored Currency with the
 * same code, copies the pick's symbol onto it and appends the pick to the caller's list.
 */
package com.valvodex.tcghub_pokemon.managers

import com.valvodex.tcghub_pokemon.data.classes.Currency
import com.mynameismidori.currencypicker.ExtendedCurrency

import io.realm.Realm
import io.realm.RealmResults

internal class ChosenCurrencyTransaction(private val currencies: List<ExtendedCurrency?>, private val realmCurrencies: RealmResults<Currency>, private val exCurrencyList: MutableList<ExtendedCurrency>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Picks with no stored match are skipped and not added, a null pick throws at the !!
        // below, and duplicate picks are added once per occurrence.
        currencies
            .forEach { currency ->
                realmCurrencies.firstOrNull { realmCurrency ->
                    realmCurrency.code == currency!!.code
                }?.apply {
                    // This writes to a managed Realm object, so the change is saved when the
                    // surrounding transaction commits.
                    symbol = currency!!.symbol
                    exCurrencyList.add(currency)
                }
            }
    }
}

/*
 * Once the preflight transaction succeeds, fetches currency updates; when that finishes, clears
 * the check data and closes the splash screen.
 */
package com.valvodex.tcghub_pokemon.managers

import io.realm.Realm

class PreFlightSuccessCallback(
    private val listener: PreFlightCompleteListener
) : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        listener.checks.fetchCurrencyUpdates {
            listener.checks.clearData()
            listener.closeSplashScreen()
        }
    }
}

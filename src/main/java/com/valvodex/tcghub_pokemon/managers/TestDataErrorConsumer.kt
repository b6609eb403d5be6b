/*
 * Stateless error consumer that logs a fixed message and discards the throwable's details.
 */
package com.valvodex.tcghub_pokemon.managers

import android.util.Log

import io.reactivex.functions.Consumer

internal object TestDataErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Log.d("Error", "Failed")
    }
}

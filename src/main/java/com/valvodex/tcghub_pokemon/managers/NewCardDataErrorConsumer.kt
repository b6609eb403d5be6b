/*
 * Logs a stream error, using its string form when it has no localized message, then still runs the
 * onSuccess callback.
 */
package com.valvodex.tcghub_pokemon.managers

import android.util.Log

import io.reactivex.functions.Consumer

internal class NewCardDataErrorConsumer(private val onSuccess : () -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Log.d("Error", e.localizedMessage ?: e.toString())
        onSuccess()
    }
}

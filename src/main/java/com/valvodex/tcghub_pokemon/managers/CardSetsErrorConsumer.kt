/*
 * Logs each stream error at debug level, using toString when the localized message is null.
 */
package com.valvodex.tcghub_pokemon.managers

import android.util.Log
import io.reactivex.functions.Consumer

object CardSetsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.d("Error", t.localizedMessage ?: t.toString())
    }
}

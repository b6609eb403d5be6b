/*
 * Logs a fixed failure message for product errors, ignoring the throwable's details.
 */
package com.valvodex.tcghub_pokemon.managers

import android.util.Log
import io.reactivex.functions.Consumer

object ProductErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.d("Products", "Failed")
    }
}

/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.valvodex.tcghub_pokemon.managers

object NewCardDataCallback : () -> Unit {
    override fun invoke() {
    }
}

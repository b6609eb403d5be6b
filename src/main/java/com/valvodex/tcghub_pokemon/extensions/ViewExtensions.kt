/*
 * Visibility shorthands; vis maps false to GONE, so hidden views take no layout space.
 */
package com.valvodex.tcghub_pokemon.extensions

import android.view.View

internal fun View.gone() {
    this.visibility = View.GONE
}

internal fun View.visible() {
    this.visibility = View.VISIBLE
}

internal fun View.vis(boolean: Boolean) {
    this.visibility = if (boolean) View.VISIBLE else View.GONE
}

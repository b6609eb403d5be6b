/*
 * Two card display modes: text-only or with an image.
 */
package com.valvodex.tcghub_pokemon.constants

enum class CardView {
    TEXT,
    IMAGE
}

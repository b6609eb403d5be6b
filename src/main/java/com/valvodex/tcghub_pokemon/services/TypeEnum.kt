package com.valvodex.tcghub_pokemon.services

import com.valvodex.tcghub_pokemon.data.classes.Type

/**
 * Turns the API text into the shared Type row, keeping the text as sent.
 */
object TypeEnum {
    fun find(text: String): Type = Type(text)
}

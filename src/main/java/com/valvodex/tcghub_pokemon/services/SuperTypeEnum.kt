package com.valvodex.tcghub_pokemon.services

import com.valvodex.tcghub_pokemon.data.classes.SuperType

/**
 * Turns the API text into the shared SuperType row, keeping the text as sent.
 */
object SuperTypeEnum {
    fun find(text: String?): SuperType = SuperType(text ?: "")
}

package com.valvodex.tcghub_pokemon.services

import com.valvodex.tcghub_pokemon.data.classes.SubType

/**
 * Turns the API text into the shared SubType row, keeping the text as sent.
 */
object SubTypeEnum {
    fun find(text: String?): SubType = SubType(text ?: "")
}

/*
 * Enumerates nine sort keys for card lists, in declaration order.
 */
package com.valvodex.tcghub_pokemon.constants

enum class CardSort {
    NUMBER,
    RARITY,
    POKEDEX_NUMBER,
    NAME,
    NOT_COLLECTED,
    COLLECTED,
    SET,
    PRICE,
    TYPE
}

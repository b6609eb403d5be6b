/*
 * Six collection sort keys; they share names with CardSort but form a separate type.
 */
package com.valvodex.tcghub_pokemon.constants

enum class CollectionSort {
    SET,
    PRICE,
    RARITY,
    POKEDEX_NUMBER,
    NAME,
    TYPE
}

/*
 * Enumerates five card list view modes; ordinals follow declaration order.
 */
package com.valvodex.tcghub_pokemon.constants

enum class CardListView {
    CARD,
    COLLECTION,
    WISHLIST,
    STATS,
    SEARCH
}

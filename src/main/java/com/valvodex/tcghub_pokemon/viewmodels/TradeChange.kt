/*
 * Direction of a trade quantity adjustment: decrease or increase.
 */
package com.valvodex.tcghub_pokemon.viewmodels

enum class TradeChange {
    MINUS,
    ADD
}

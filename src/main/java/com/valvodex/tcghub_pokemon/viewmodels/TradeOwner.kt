/*
 * Identifies which side of a trade an item list belongs to.
 */
package com.valvodex.tcghub_pokemon.viewmodels

enum class TradeOwner {ME, THEM}

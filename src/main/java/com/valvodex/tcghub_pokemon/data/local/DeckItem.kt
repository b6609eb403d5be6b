package com.valvodex.tcghub_pokemon.data.local

/**
 * One entry of a deck list: a card id and how many copies the deck holds.
 */
class DeckItem(var id: String, var quantity: Int = 1)

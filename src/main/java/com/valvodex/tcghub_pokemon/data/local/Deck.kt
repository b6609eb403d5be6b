/*
 * Singleton holding the current deck list, which starts empty.
 */
package com.valvodex.tcghub_pokemon.data.local

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Deck @Inject constructor() {

    var decklist: List<DeckItem> = listOf()
}

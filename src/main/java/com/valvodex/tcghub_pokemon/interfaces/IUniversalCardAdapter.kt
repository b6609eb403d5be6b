/*
 * Declares the operations a card list adapter offers for filtering, sorting, refreshing, reading
 * variant possibilities and tracking a current index.
 */
package com.valvodex.tcghub_pokemon.interfaces

import com.valvodex.tcghub_pokemon.constants.CardSort
import com.valvodex.tcghub_pokemon.data.local.Variant

interface IUniversalCardAdapter {

    fun filter(filterThis: String)
    fun sort(sortBy: CardSort)
    fun update()
    fun getPossibilities(): List<Variant>
    fun populatePossibilities()
    fun getIndex(): Int
    fun setIndex(position: Int)

}

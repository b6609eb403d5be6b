/*
 * Holds one collection entry's set, name, number and per-variant counts, and toString writes them
 * as one comma-separated row with worlds last.
 */
package com.valvodex.tcghub_pokemon.data

data class CollectionCsv(
    val set: String,
    val name: String,
    val numberString: String?,
    val unlimited: Int,
    val reverse: Int,
    val promo: Int,
    val first: Int,
    val shadowless: Int,
    val firstShadowless: Int,
    val fourth: Int,
    val worlds: Int = 0,
) {
    // One CSV row, fields in column order
    override fun toString(): String {
        return "$set,$name,$numberString,$unlimited,$reverse,$promo,$first,$shadowless,$firstShadowless,$fourth,$worlds"
    }
}

/*
 * Describes one card set: codes, series, size, legality flags, release date, image URLs and order.
 * Only the two update values can be changed.
 */
package com.valvodex.tcghub_pokemon.services

class CardSetModel (val code: String, val ptcgoCode: String, val name: String, val series: String, val totalCards: Int, val standardLegal: Boolean, val expandedLegal: Boolean, val releaseDate: String, val symbolUrl: String, val logoUrl: String, val section: String, val order: Int, var updatedAt: Int, var setUpdatedAt: Int)

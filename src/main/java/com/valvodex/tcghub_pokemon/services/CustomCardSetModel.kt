/*
 * Carries one card set's fields with both update timestamps kept as strings; ModelMapper parses
 * them into epoch seconds when building a Set.
 */
package com.valvodex.tcghub_pokemon.services

class CustomCardSetModel(
    val code: String,
    val ptcgoCode: String,
    val name: String,
    val series: String,
    val totalCards: Int,
    val standardLegal: Boolean,
    val expandedLegal: Boolean,
    val releaseDate: String,
    val symbolUrl: String,
    val logoUrl: String,
    val section: String,
    val order: Int,
    var updatedAt: String,
    var setUpdatedAt: String
)

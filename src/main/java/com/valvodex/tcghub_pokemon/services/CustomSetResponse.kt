/*
 * Wraps the list of custom card sets returned in one response.
 */
package com.valvodex.tcghub_pokemon.services

class CustomSetResponse(
    val sets: List<CustomCardSetModel>
)

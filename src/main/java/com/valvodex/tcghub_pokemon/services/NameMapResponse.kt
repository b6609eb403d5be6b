/*
 * Wraps the list of name entries returned in one name-map response.
 */
package com.valvodex.tcghub_pokemon.services

class NameMapResponse(
    val names: List<NameModel>
)

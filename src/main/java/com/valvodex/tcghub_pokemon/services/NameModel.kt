package com.valvodex.tcghub_pokemon.services

/**
 * The Pokémon names that belong to one card id.
 */
class NameModel(val id: String, val name: List<String>)

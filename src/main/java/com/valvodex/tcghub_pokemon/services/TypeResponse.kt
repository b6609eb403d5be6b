package com.valvodex.tcghub_pokemon.services

/**
 * Wraps the types names returned as one response body.
 */
class TypeResponse(val types: List<String>)

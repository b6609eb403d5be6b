package com.valvodex.tcghub_pokemon.services

/**
 * Wraps the supertypes names returned as one response body.
 */
class SuperTypeResponse(val supertypes: List<String>)

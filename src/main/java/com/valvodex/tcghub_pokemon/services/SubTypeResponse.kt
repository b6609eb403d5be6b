package com.valvodex.tcghub_pokemon.services

/**
 * Wraps the subtypes names returned as one response body.
 */
class SubTypeResponse(val subtypes: List<String>)

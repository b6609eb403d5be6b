package com.valvodex.tcghub_pokemon.services

/**
 * Wraps the set list returned as one response body.
 */
class SetResponse(val sets: List<CardSetModel>)

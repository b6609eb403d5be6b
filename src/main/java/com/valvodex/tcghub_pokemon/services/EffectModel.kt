package com.valvodex.tcghub_pokemon.services

/**
 * A weakness or resistance: the energy type and its value, e.g. "Fire" and "×2".
 */
class EffectModel(val type: String, val value: String)

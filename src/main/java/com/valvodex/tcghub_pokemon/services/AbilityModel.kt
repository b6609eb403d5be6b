/*
 * Holds one ability's name, its text and an optional type string.
 */
package com.valvodex.tcghub_pokemon.services

class AbilityModel (val name: String, val text: String, val type: String?)

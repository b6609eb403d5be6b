/*
 * Value holder for card fields; only hp may be null.
 */
package com.valvodex.tcghub_pokemon.ocr

data class MLCard(var id : String, var groupName : String, var name : String, var hp : Int?, var numberString : String, var attackString : String)

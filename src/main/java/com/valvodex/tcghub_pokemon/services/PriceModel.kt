/*
 * One price variant as raw strings; ModelMapper parses them into nullable doubles.
 */
package com.valvodex.tcghub_pokemon.services

class PriceModel(
    val highPrice: String,
    val midPrice: String,
    val lowPrice: String,
    val marketPrice: String?,
    val variant: String
)

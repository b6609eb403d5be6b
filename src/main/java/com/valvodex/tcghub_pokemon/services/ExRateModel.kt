/*
 * Exchange-rate response: base and timestamp as strings, with the rates left as raw JSON.
 */
package com.valvodex.tcghub_pokemon.services

import com.google.gson.JsonObject

class ExRateModel(
    val timestamp: String,
    val base: String,
    val rates: JsonObject
)

/*
 * Bundles network settings with defaults: the base URL ends in a slash, as Retrofit requires, the
 * client may be null, and HTTP logging is off.
 */
package com.valvodex.tcghub_pokemon.constants

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class Config(
    val apiUrl: String = "https://api.example/api/",
    val client: OkHttpClient? = null,
    val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
)

/*
 * Fetches every item, either blocking and possibly throwing IOException, or as an Observable with
 * a set argument defaulting to null.
 */
package com.valvodex.tcghub_pokemon.services

import io.reactivex.Observable

import java.io.IOException

interface Request<T : Any> {
    @Throws(IOException::class)
    fun all(): List<T>

    fun observeAll(set: String? = null): Observable<List<T>>
}

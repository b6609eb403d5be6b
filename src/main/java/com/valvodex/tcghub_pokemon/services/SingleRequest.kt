package com.valvodex.tcghub_pokemon.services

import io.reactivex.Observable

import java.io.IOException

/**
 * Like Request, but the answer is one object rather than a list.
 */
interface SingleRequest<T : Any> {
    @Throws(IOException::class)
    fun all(): T

    fun observeAll(set: String? = null): Observable<T>
}

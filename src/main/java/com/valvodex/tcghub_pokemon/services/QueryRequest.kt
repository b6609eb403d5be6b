/*
 * Adds lookup by id, either blocking or observable, and where filters taken as a QueryBuilder
 * instance or a builder lambda.
 */
package com.valvodex.tcghub_pokemon.services

import io.reactivex.Observable

import java.io.IOException

interface QueryRequest<T : Any, Q : QueryBuilder> : Request<T> {
    @Throws(IOException::class)
    fun find(id: String): T

    fun observeFind(id: String): Observable<T>
    fun where(query: Q): WhereRequest<T>
    fun where(query: Q.() -> Unit): WhereRequest<T>
}

package com.valvodex.tcghub_pokemon.services

/**
 * A Request filtered by query parameters, as built by a QueryBuilder's toParams.
 */
abstract class WhereRequest<T : Any>(params: Map<String, String>) : Request<T> {
    protected val query: Map<String, String> = params
}

/*
 * Turns a query into string key-value parameters for request filters.
 */
package com.valvodex.tcghub_pokemon.services

interface QueryBuilder {
    fun toParams(): Map<String, String>
}

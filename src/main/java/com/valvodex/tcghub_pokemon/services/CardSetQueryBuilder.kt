package com.valvodex.tcghub_pokemon.services

/**
 * Set filters named after the CardSetModel fields; unset (null) filters are left out of the query.
 */
class CardSetQueryBuilder : QueryBuilder {
    var code: String? = null
    var name: String? = null
    var series: String? = null
    var totalCards: String? = null

    override fun toParams(): Map<String, String> =
        mapOf("code" to code, "name" to name, "series" to series, "totalCards" to totalCards)
            .filterValues { it != null }.mapValues { it.value!! }
}

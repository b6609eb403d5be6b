package com.valvodex.tcghub_pokemon.services

/**
 * Card filters named after the CardModel fields; unset (null) filters are left out of the query.
 * Values may use the gt/lt and and/or helpers, e.g. hp = 80.gt().
 */
class CardQueryBuilder : QueryBuilder {
    var name: String? = null
    var setCode: String? = null
    var set: String? = null
    var supertype: String? = null
    var subtype: String? = null
    var types: String? = null
    var rarity: String? = null
    var hp: String? = null

    override fun toParams(): Map<String, String> = mapOf("name" to name, "setCode" to setCode, "set" to set,
        "supertype" to supertype, "subtype" to subtype, "types" to types, "rarity" to rarity, "hp" to hp)
        .filterValues { it != null }.mapValues { it.value!! }
}

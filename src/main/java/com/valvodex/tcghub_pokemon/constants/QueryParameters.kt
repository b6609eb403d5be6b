/*
 * Builds lists of key-to-value pairs for lookups on cards, sets, collection entries and products,
 * taking each key from TableFields. Every builder returns a new List of Pair<String, Any>, one
 * pair per condition. Values are typed as Any, so strings and booleans fit the same list type.
 */
package com.valvodex.tcghub_pokemon.constants

object QueryParameters {
    val SORT_CARDS_BY_NUMBER = TableFields.CARD_NUMBER

    fun CARD_BY_ID(value: String): List<Pair<String, Any>> = listOf((TableFields.CARD_ID to value))
    fun CARD_BY_SETCODE(value: String): List<Pair<String, Any>> = listOf((TableFields.CARD_SETCODE to value))
    fun CARD_BY_SETNAME(value: String): List<Pair<String, Any>> = listOf((TableFields.CARD_SET to value))
    fun CARD_BY_WISHLISTED(): List<Pair<String, Any>> = listOf((TableFields.CARD_ISWISHLISTED to true))

    fun SET_BY_CODE(value: String): List<Pair<String, Any>> = listOf((TableFields.SET_CODE to value))
    fun SET_BY_NAME(value: String): List<Pair<String, Any>> = listOf((TableFields.SET_NAME to value))

    fun COLLECTION_BY_CARDID(value: String): List<Pair<String, Any>> = listOf((TableFields.COLLECTION_CARDID to value))
    fun COLLECTION_BY_SET(value: String): List<Pair<String, Any>> = listOf((TableFields.COLLECTION_SET to value))
    /**
     * Gives two pairs: for value "abc" the list is [("set", "abc"), ("unlimited", true)].
     */
    fun COLLECTION_BY_SET_AND_UNLIMITED(value: String): List<Pair<String, Any>> = listOf(
        (TableFields.COLLECTION_SET to value),
        (TableFields.COLLECTION_UNLIMITED to true)
    )

    /**
     * The literal "setId" is the same string as TableFields.COLLECTION_SETID.
     */
    fun PRODUCT_BY_SET_ID(value: String): List<Pair<String, Any>> = listOf(("setId" to value))
}

/*
 * Product record fields, copied one-to-one into Product by ModelMapper.
 */
package com.valvodex.tcghub_pokemon.services

class ProductModel(
    val id: Int,
    val name: String,
    val setId: String,
    val url: String,
    val imageUrl: String,
    val imageUrlHiRes: String
)

package com.valvodex.tcghub_pokemon.services

/**
 * One card as the API sends it. set is the set name and setCode the set code; hp arrives as text.
 */
class CardModel(
    val id: String,
    val name: String,
    val nationalPokedexNumber: Int?,
    val imageUrl: String,
    val imageUrlHiRes: String,
    val types: List<String>?,
    val supertype: String?,
    val subtype: String?,
    val evolvesFrom: String?,
    val hp: String?,
    val retreatCost: List<String>?,
    val number: String,
    val artist: String,
    val rarity: String?,
    val series: String,
    val set: String,
    val setCode: String,
    val text: List<String>?,
    val attacks: List<AttackModel>?,
    val weaknesses: List<EffectModel>?,
    val resistances: List<EffectModel>?,
    val ability: AbilityModel?
)

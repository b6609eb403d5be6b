/*
 * Holds the string keys used as field names for each record kind: abilities, attacks, cards,
 * collection entries, effects, rarities, sets, stickers, subtypes, supertypes and types. A prefix
 * on each name tells which record kind the key belongs to. Every entry is a read-only val holding
 * a string literal, so the entries act as shared constants. QueryParameters pairs several of them
 * with values to build its key-value lists.
 */
package com.valvodex.tcghub_pokemon.constants

object TableFields {
    /**
     * The same string appears in several groups. For example, "name" is also the value of
     * ATTACK_NAME, CARD_NAME, COLLECTION_NAME and SET_NAME, so a key alone does not show which
     * record kind it came from.
     */
    val ABILITY_NAME = "name"
    val ABILITY_TEXT = "text"
    val ABILITY_TYPE = "type"

    val ATTACK_CONVERTEDENERGYCOST = "convertedEnergyCost"
    val ATTACK_COST = "cost"
    val ATTACK_DAMAGE = "damage"
    val ATTACK_NAME = "name"
    val ATTACK_TEXT = "text"

    val CARD_ABILITY = "ability"
    val CARD_ARTIST = "artist"
    val CARD_ATTACKS = "attacks"
    val CARD_CANBEFIRSTEDITION = "canBeFirstEdition"
    val CARD_CANBEFIRSTEDITIONSHADOWLESS = "canBeFirstEditionShadowless"
    val CARD_CANBEPROMO = "canBePromo"
    val CARD_CANBEREVERSEHOLO = "canBeReverseHolo"
    val CARD_CANBESHADOWLESS = "canBeShadowless"
    val CARD_CANBEUNLIMITED = "canBeUnlimited"
    val CARD_COLLECTIONENTRY = "collectionEntry"
    val CARD_EVOLVESFROM = "evolvesFrom"
    val CARD_HP = "hp"
    val CARD_ID = "id"
    val CARD_IMAGEURL = "imageUrl"
    val CARD_IMAGEURLHIRES = "imageUrlHiRes"
    val CARD_ISWISHLISTED = "isWishlisted"
    val CARD_NAME = "name"
    val CARD_NATIONALPOKEDEXNUMBER = "nationalPokedexNumber"
    /**
     * QueryParameters.SORT_CARDS_BY_NUMBER points to this key, so changing this string also
     * changes that sort key.
     */
    val CARD_NUMBER = "number"
    val CARD_NUMBERSTRING = "numberString"
    val CARD_RARITY = "rarity"
    val CARD_RESISTANCES = "resistances"
    val CARD_RETREATCOST = "retreatCost"
    val CARD_SERIES = "series"
    /**
     * CARD_SET and COLLECTION_SET both hold "set". CARD_BY_SETNAME and COLLECTION_BY_SET each use
     * their own constant.
     */
    val CARD_SET = "set"
    val CARD_SETCODE = "setCode"
    val CARD_SUBTYPE = "subtype"
    val CARD_SUPERTYPE = "supertype"
    val CARD_TEXT = "text"
    val CARD_TYPES = "types"
    val CARD_WEAKNESSES = "weaknesses"

    val COLLECTION_CARD = "card"
    val COLLECTION_CARDID = "cardId"
    val COLLECTION_FIRSTEDITION = "firstEdition"
    val COLLECTION_FIRSTEDITIONSHADOWLESS = "firstEditionShadowless"
    val COLLECTION_NAME = "name"
    val COLLECTION_PROMO = "promo"
    val COLLECTION_REVERSEHOLO = "reverseHolo"
    val COLLECTION_SET = "set"
    /**
     * QueryParameters.PRODUCT_BY_SET_ID writes the literal "setId" rather than using this
     * constant, so editing this string does not change that query.
     */
    val COLLECTION_SETID = "setId"
    val COLLECTION_SHADOWLESS = "shadowless"
    val COLLECTION_UNLIMITED = "unlimited"

    val EFFECT_ID = "id"
    val EFFECT_TYPE = "type"
    val EFFECT_VALUE = "value"

    val RARITY_TEXT = "text"

    val SET_CODE = "code"
    val SET_EXPANDEDLEGAL = "expandedLegal"
    val SET_LOGOURL = "logoUrl"
    val SET_NAME = "name"
    val SET_PCTGOCODE = "ptcgoCode"
    val SET_RELEASEDATE = "releaseDate"
    val SET_SERIES = "series"
    val SET_STANDARDLEGAL = "standardLegal"
    val SET_SYMBOLURL = "symbolUrl"
    val SET_TOTALCARDS = "totalCards"

    val STICKER_COMPLETEDLEVELTEXT = "completedLevelText"
    val STICKER_LEVELREQUIREMENTS = "levelRequirements"
    val STICKER_LEVELSCOMPLETED = "levelsCompleted"
    val STICKER_LEVELTEXT = "levelText"
    val STICKER_PROGRESS = "progress"
    val STICKER_REQUIREMENTSUNIT = "requirementsUnit"
    val STICKER_TARGETFIELD = "targetField"
    val STICKER_TARGETID = "targetId"
    val STICKER_TARGETNAME = "targetName"
    val STICKER_TARGETTABLE = "targetTable"

    val SUBTYPE_TEXT = "text"
    val SUPERTYPE_TEXT = "text"
    val TYPE_TEXT = "text"
}

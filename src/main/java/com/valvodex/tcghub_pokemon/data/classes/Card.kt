/*
 * Holds one trading card as a Realm-persisted object, along with the flags that say which print
 * variants it can exist in. setPossibleCardVariants derives those flags from the set name, set
 * code, number string, rarity and subtype. getVariantCount and getVariantBooleans read the flags,
 * so call it first; otherwise only the unlimited default counts. The companion comparators sort
 * cards by the value their collection entry reports.
 */
package com.valvodex.tcghub_pokemon.data.classes

import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.data.local.Variant

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Comparator

/**
 * Every constructor parameter has a default, which gives the class the no-argument constructor
 * Realm needs to create instances.
 */
open class Card (

    @PrimaryKey @Required @Index open var id: String = "",
    open var name: String = "",
    open var nationalPokedexNumber: Int? = -1,
    open var imageUrl: String = "",
    open var imageUrlHiRes: String = "",
    open var types: RealmList<Type>? = null,
    open var supertype: SuperType? = null,
    open var subtype: SubType? = null,
    open var evolvesFrom: String? = null,
    open var hp: Int? = null,
    open var retreatCost: RealmList<Type>? = null,
    open var number: Int = -1,
    open var numberString: String = "",
    open var artist: String = "",
    open var rarity: Rarity? = null,
    open var series: String = "",
    open var set: String = "",
    @Index open var setCode: String = "",
    open var text: RealmList<String>? = null,
    open var attacks: RealmList<Attack>? = null,
    open var weaknesses: RealmList<Effect>? = null,
    open var resistances: RealmList<Effect>? = null,
    open var ability: Ability? = null,
    open var collectionEntry: Collection? = null,
    open var pokemonNames: RealmList<String> = RealmList()

): RealmObject () {

    /**
     * An unprocessed card has only canBeUnlimited set, so it counts as exactly one variant.
     */
    open var canBeFirstEdition: Boolean = false
    open var canBeUnlimited: Boolean = true
    open var canBeReverseHolo: Boolean = false
    open var canBeShadowless: Boolean = false
    open var canBeFirstEditionShadowless: Boolean = false
    open var canBePromo: Boolean = false
    open var canBeFourth: Boolean = false
    open var isWishlisted: Boolean = false

    // Copies another card's data, giving the copy its own collection entry.
    constructor(card: Card) : this() {
        id = card.id
        name = card.name
        nationalPokedexNumber = card.nationalPokedexNumber
        imageUrl = card.imageUrl
        imageUrlHiRes = card.imageUrlHiRes
        types = card.types
        supertype = card.supertype
        subtype = card.subtype
        evolvesFrom = card.evolvesFrom
        hp = card.hp
        retreatCost = card.retreatCost
        number = card.number
        numberString = card.numberString
        artist = card.artist
        rarity = card.rarity
        series = card.series
        set = card.set
        setCode = card.setCode
        text = card.text
        attacks = card.attacks
        weaknesses = card.weaknesses
        resistances = card.resistances
        ability = card.ability
        // The variant flags and isWishlisted are not copied, so the copy keeps the defaults above
        // until setPossibleCardVariants runs on it.
        collectionEntry = Collection(this)
        pokemonNames = card.pokemonNames
    }

    // Set possible available variants of the card.
    fun setPossibleCardVariants () {

        // Handle base set logic
        if (set == "Base") {

            // Set all as possible.
            canBeFirstEditionShadowless = true
            // canBeUnlimited keeps its default of true here, so a Base card other than Machamp
            // gets five variants.
            canBeFirstEdition = true
            canBeShadowless = true
            canBeFourth = true

            // Base set Machamp has neither a shadowless nor an unlimited variant.
            if (name == "Machamp") {
                // Machamp keeps first edition shadowless, first edition and fourth, giving a count
                // of 3.
                canBeUnlimited = false
                canBeShadowless = false
            }
        }

        // Promo cards
        else if (setCode.endsWith("p") || set.contains("Promos")) {
            // For example, a setCode ending in "p" on a fresh card leaves only PROMO, a count of
            // 1.
            canBePromo = true
            canBeUnlimited = false
        }

        // Check if valid reverse holo and set canBeReverseHolo
        else {

            // A number string such as "12a" keeps only unlimited and skips the first-edition and
            // reverse-holo checks.
            if (numberString.endsWith("a")) {
                canBeUnlimited = true
            }
            else if (Constants.FIRST_EDITION_SETS.contains(set)) {
                // Sets in this list get first edition plus the default unlimited, and never
                // reverse holo.
                canBeFirstEdition = true
            }
            else {
                // A null rarity or a null subtype is checked
                // as empty text.
                canBeReverseHolo =
                    set != "Base Set 2"
                            && !Constants.NO_REVERSE_RARITIES.contains(rarity?.text ?: "")
                            && !Constants.NO_REVERSE_TYPES.contains(subtype?.text ?: "")
            }
        }
    }

    // Gets the number of possible card variants for a card based on set.
    fun getVariantCount(): Double {

        // Get number of possible variants.
        var variantCount = 0.0;
        // This counts seven flags and ignores isWishlisted; the result is a Double, for example
        // 5.0 for a Base card.
        if (canBeFirstEdition) variantCount++
        if (canBeFirstEditionShadowless) variantCount++
        if (canBeShadowless) variantCount++
        if (canBeUnlimited) variantCount++
        if (canBeReverseHolo) variantCount++
        if (canBePromo) variantCount++
        if (canBeFourth) variantCount++
        return variantCount
    }

    // Returns a list of the available variants.
    fun getVariantBooleans (): List<Variant> {
        // The list starts with unlimited rather than following the counting order above, and its
        // size always equals getVariantCount().
        return mutableListOf<Variant>().apply {
            if (canBeUnlimited) add(Variant.UNLIMITED)
            if (canBeReverseHolo) add(Variant.REVERSE)
            if (canBePromo) add(Variant.PROMO)
            if (canBeFirstEdition) add(Variant.FIRST)
            if (canBeFirstEditionShadowless) add(Variant.FIRSTSHADOWLESS)
            if (canBeShadowless) add(Variant.SHADOWLESS)
            if (canBeFourth) add(Variant.FOURTH)
        }
    }

    // Gets the main type of a card in upper case.
    fun getMainTypeUpperCase (): String? {

        // Both null and empty lists return null, so the !! on the following lines cannot fail on a
        // null list.
        if (types == null) return null
        if (types!!.isEmpty()) return null
        // Only the first listed type is used, and a null entry or null text also yields null.
        return types!![0]?.text?.toUpperCase()
    }

    /**
     * Each comparator sorts in descending order, and a card with no collection entry is valued at
     * 0.0.
     */
    companion object {

        // Compare card values for orderings.
        var genericPriceComparator = Comparator<Card> { a, b ->
            val a_value = a.collectionEntry?.getValue() ?: 0.0
            val b_value = b.collectionEntry?.getValue() ?: 0.0
            // With a valued at 3.5 and b at 1.0, 1.0.compareTo(3.5) is negative, so a sorts first.
            return@Comparator b_value.compareTo(a_value)
        }

        // Compare card values for orderings.
        var priceComparator = Comparator<Card> { a, b ->
            val a_value = a.collectionEntry?.getOverallValueForCollectedVariants() ?: 0.0
            // This has the same descending ordering, but uses the total across collected variants
            // instead of getValue().
            val b_value = b.collectionEntry?.getOverallValueForCollectedVariants() ?: 0.0
            return@Comparator b_value.compareTo(a_value)
        }

        // Compare card singles values for orderings.
        var singlePriceComparator = Comparator<Card> { a, b ->
            val a_value = a.collectionEntry?.getSingleValueForCollectedVariants() ?: 0.0
            // This ranks by the single-copy value of collected variants, with the same descending
            // order and the same 0.0 fallback.
            val b_value = b.collectionEntry?.getSingleValueForCollectedVariants() ?: 0.0
            return@Comparator b_value.compareTo(a_value)
        }
    }
}

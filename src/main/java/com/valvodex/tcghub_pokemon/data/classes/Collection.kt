/*
 * Keeps one user's ownership record for a single card as a Realm object, storing card details
 * copied from a Card, one collected flag per variant and a CollectionCounts holding a quantity per
 * variant. The string setters and refreshBools write the counts and then derive each flag from its
 * count, while setCollectedForVariant changes only a flag. The value methods and the two
 * comparators combine the flags, the counts and the CardPrice entries, matched by their
 * friendlyVariant text. getCollectedString and setCollectedFromString share one field order; the
 * CSV reader uses another.
 */
package com.valvodex.tcghub_pokemon.data.classes

import com.valvodex.tcghub_pokemon.data.UserObject.UserCard
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.realm
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.Required

/**
 * A user's collection entry for a single card: the base properties of a Card plus which variants are collected.
 *
 * @Param cardId [String] id of the card. The rest of the values are essentially copied from Card
 * @Param name [String] name of card
 * @Param rarity [Rarity] rarity information of card
 * @Param numberString [String] number string of card, may not be integer like 1a or v001
 * @Param types [RealmList] list of types (when first in list, main type)
 * @Param number [Int] number of card, -1 by default
 * @Param nationalPokedexNumber [Int] national Pokedex number of card
 * @Param setId [String] copied from setCode of the card
 * @Param set [String] set name
 * @Param firstEdition [Boolean] does user have 1stED for card
 * @Param unlimited [Boolean] does user have unlimited for card
 * @Param reverseHolo [Boolean] does user have reverseHolo for card
 * @Param shadowless [Boolean] does user have shadowless for card
 * @Param firstEditionShadowless [Boolean] does user have 1stEDS for card
 * @Param promo [Boolean] does user have promo for card
 * @Param fourth [Boolean] does user have fourth for card
 * @Param cardPrice [CardPrice] prices of the card's variants
 * @Param cardCounts [CollectionCounts] collected quantity per variant
 * @Constructor Creates a copy of the base properties of a Card
 * @Param card [Card] The card from which all the base properties are pulled from, such as rarity, types, set
 */
open class Collection(
        @Required
        @Index var cardId: String = "",
        var name: String = "",
        var rarity: Rarity? = null,
        var numberString: String? = null,
        var types: RealmList<Type>? = null,
        var number: Int = -1,
        var nationalPokedexNumber: Int? = null,
        @Index var setId: String = "",
        var set: String = "",
        var firstEdition: Boolean = false,
        var unlimited: Boolean = false,
        var reverseHolo: Boolean = false,
        var shadowless: Boolean = false,
        var firstEditionShadowless: Boolean = false,
        var promo: Boolean = false,
        var fourth: Boolean = false,
        var cardPrice: CardPrice? = null,
        var cardCounts: CollectionCounts? = null )
    : RealmObject(){

    /**
     * Both comparators compare p2 against p1, so sorting puts the highest value first: values 5.0
     * and 2.0 sort as 5.0, then 2.0.
     */
    companion object {
        /**
         * Ranks by total worth (price times quantity), while singlePriceComparator ranks by the
         * dearest single collected variant.
         */
        var priceComparator: Comparator<Collection> =
                Comparator { p1, p2 -> p2.getOverallValueForCollectedVariants().compareTo(p1.getOverallValueForCollectedVariants()) }
        var singlePriceComparator: Comparator<Collection> =
                Comparator { p1, p2 -> p2.getSingleValueForCollectedVariants().compareTo(p1.getSingleValueForCollectedVariants()) }
    }

    /**
     * Leaves every collected flag false and builds a fresh CollectionCounts keyed by the copied
     * cardId, so cardId must be set first. Unlike the string setters, this does not create the
     * counts through a Realm instance.
     */
    constructor(card: Card) : this() {
        this.cardId = card.id
        this.rarity = card.rarity
        this.types = card.types
        this.numberString = card.numberString
        this.number = card.number
        this.nationalPokedexNumber = card.nationalPokedexNumber
        this.name = card.name
        this.setId = card.setCode
        this.set = card.set
        this.cardCounts = CollectionCounts(cardId = this.cardId)
    }

    /**
     * Adds the quantity of a variant only while its flag is set, so a stored count under a cleared
     * flag is ignored. With unlimited set at count 3 and reverseHolo cleared at count 2, the
     * result is 3.0. Null counts add 0.
     */
    fun getCollectedVariantCount() = ((if (firstEdition) cardCounts?.firstEditionCount ?: 0 else 0) +
            (if (unlimited) cardCounts?.unlimitedCount ?: 0 else 0) +
            (if (reverseHolo) cardCounts?.reverseHoloCount ?: 0 else 0) +
            (if (shadowless) cardCounts?.shadowlessCount ?: 0 else 0) +
            (if (firstEditionShadowless) cardCounts?.firstEditionShadowlessCount ?: 0 else 0) +
            (if (promo) cardCounts?.promoCount ?: 0 else 0) +
            (if (fourth) cardCounts?.fourthCount ?: 0 else 0)).toDouble()

    /**
     * Counts set flags rather than quantities, giving a whole number from 0.0 to 7.0.
     */
    fun getCollectedUniqueVariantCount(): Double {
        var total = 0
        total += if (firstEdition) 1 else 0
        total += if (unlimited) 1 else 0
        total += if (reverseHolo) 1 else 0
        total += if (shadowless) 1 else 0
        total += if (firstEditionShadowless) 1 else 0
        total += if (promo) 1 else 0
        total += if (fourth) 1 else 0
        return total.toDouble()
    }

    /**
     * Both value methods return 0.0 at once when this is false.
     */
    fun hasOneCardCollected(): Boolean {
        return firstEdition || unlimited || reverseHolo || shadowless || firstEditionShadowless || promo || fourth
    }

    /**
     * Variant entries not listed here fall to the else branch and report false.
     */
    fun hasBeenCollectedForType(variant: Variant): Boolean {
        return when (variant) {
            Variant.UNLIMITED -> this.unlimited
            Variant.REVERSE -> this.reverseHolo
            Variant.FIRST -> this.firstEdition
            Variant.FIRSTSHADOWLESS -> this.firstEditionShadowless
            Variant.SHADOWLESS -> this.shadowless
            Variant.PROMO -> this.promo
            Variant.FOURTH -> this.fourth
            else -> false
        }
    }

    /**
     * Only the flag changes; cardCounts is untouched. A count of 0 or below clears the flag.
     */
    fun setCollectedForVariant(variant: Variant, count: Int) {
        val collected = count > 0
        when (variant) {
            Variant.UNLIMITED -> this.unlimited = collected
            Variant.REVERSE -> this.reverseHolo = collected
            Variant.FIRST -> this.firstEdition = collected
            Variant.FIRSTSHADOWLESS -> this.firstEditionShadowless = collected
            Variant.SHADOWLESS -> this.shadowless = collected
            Variant.PROMO -> this.promo = collected
            Variant.FOURTH -> this.fourth = collected
            else -> {}
        }
    }

    /**
     * There are two formats: seven 0/1 flag characters when cardCounts is null, otherwise seven
     * comma-separated counts. Both use the order first edition, unlimited, reverse, shadowless,
     * first edition shadowless, promo, fourth.
     */
    fun getCollectedString(): String {
        if (cardCounts == null) {
            // With only firstEdition and reverseHolo set, this gives "1010000".
            return "" + (if (this.firstEdition) "1" else "0") +
                    (if (this.unlimited) "1" else "0") +
                    (if (this.reverseHolo) "1" else "0") +
                    (if (this.shadowless) "1" else "0" ) +
                    (if (this.firstEditionShadowless) "1" else "0") +
                    (if (this.promo) "1" else "0") +
                    (if (this.fourth) "1" else "0")

        }
        else {
            // With 2 unlimited and 1 reverse, this gives "0,2,1,0,0,0,0", which
            // setCollectedFromString reads back in the same order.
            return "" + cardCounts?.firstEditionCount + "," + cardCounts?.unlimitedCount + "," + cardCounts?.reverseHoloCount + "," + cardCounts?.shadowlessCount + "," + cardCounts?.firstEditionShadowlessCount + "," + cardCounts?.promoCount + "," + cardCounts?.fourthCount
        }
    }

    // CSV columns: unlimited, reverse, promo, first edition, shadowless, first edition shadowless, fourth
    fun setCollectedFromCsv(string: String) {
        // Missing counts are created in the Realm from the CollectionCounts configuration, or the
        // default Realm if there is none, with cardId as the key. That instance is closed in
        // finally even if creation throws.
        if (cardCounts == null) {
            val configuration = RealmConfigStore.fetchConfiguration(CollectionCounts::class.java)
            val realmInstance = configuration?.realm() ?: Realm.getDefaultInstance()
            try {
                cardCounts = realmInstance.createObject(CollectionCounts::class.java, cardId)
            } finally {
                realmInstance.close()
            }
        }
        // Input without a comma changes nothing beyond the counts creation above.
        if (string.contains(',')) {
            val substrings = string.split(',')
            // Each count is stored before its flag is set, and a flag becomes true only when the
            // count is above 0. At least six fields are indexed, and each must parse as an Int.
            cardCounts?.unlimitedCount = substrings[0].toInt()
            unlimited = cardCounts!!.unlimitedCount > 0
            cardCounts?.reverseHoloCount = substrings[1].toInt()
            reverseHolo = cardCounts!!.reverseHoloCount > 0
            cardCounts?.promoCount = substrings[2].toInt()
            promo = cardCounts!!.promoCount > 0
            cardCounts?.firstEditionCount = substrings[3].toInt()
            firstEdition = cardCounts!!.firstEditionCount > 0
            cardCounts?.shadowlessCount = substrings[4].toInt()
            shadowless = cardCounts!!.shadowlessCount > 0
            cardCounts?.firstEditionShadowlessCount = substrings[5].toInt()
            firstEditionShadowless = cardCounts!!.firstEditionShadowlessCount > 0
            // Older rows may have only six fields; then fourthCount and fourth keep their previous
            // values.
            if (substrings.size > 6) {
                cardCounts?.fourthCount = substrings[6].toInt()
                fourth = cardCounts!!.fourthCount > 0
            }
        }
    }

    fun setCollectedFromString(string: String) {
        if (cardCounts == null) {
            val configuration = RealmConfigStore.fetchConfiguration(CollectionCounts::class.java)
            val realmInstance = configuration?.realm() ?: Realm.getDefaultInstance()
            try {
                cardCounts = realmInstance.createObject(CollectionCounts::class.java, cardId)
            } finally {
                realmInstance.close()
            }
        }
        // This branch takes the comma form that getCollectedString writes, for example
        // "0,2,1,0,0,0,0".
        if (string.contains(',')) {
            val substrings = string.split(',')
            cardCounts?.firstEditionCount = substrings[0].toInt()
            firstEdition = cardCounts!!.firstEditionCount > 0
            cardCounts?.unlimitedCount = substrings[1].toInt()
            unlimited = cardCounts!!.unlimitedCount > 0
            cardCounts?.reverseHoloCount = substrings[2].toInt()
            reverseHolo = cardCounts!!.reverseHoloCount > 0
            cardCounts?.shadowlessCount = substrings[3].toInt()
            shadowless = cardCounts!!.shadowlessCount > 0
            cardCounts?.firstEditionShadowlessCount = substrings[4].toInt()
            firstEditionShadowless = cardCounts!!.firstEditionShadowlessCount > 0
            cardCounts?.promoCount = substrings[5].toInt()
            promo = cardCounts!!.promoCount > 0
            if (substrings.size > 6) {
                cardCounts?.fourthCount = substrings[6].toInt()
                fourth = cardCounts!!.fourthCount > 0
            }
        }
        else {
            // This branch reads the flag-character form: each character is parsed as a one-digit
            // count, and the flag follows whether that character is '1'. A six-character string
            // leaves fourth as it was.
            cardCounts?.firstEditionCount = string[0].toString().toInt()
            firstEdition = string[0] == '1'
            cardCounts?.unlimitedCount = string[1].toString().toInt()
            unlimited = string[1] == '1'
            cardCounts?.reverseHoloCount = string[2].toString().toInt()
            reverseHolo = string[2] == '1'
            cardCounts?.shadowlessCount = string[3].toString().toInt()
            shadowless = string[3] == '1'
            cardCounts?.firstEditionShadowlessCount = string[4].toString().toInt()
            firstEditionShadowless = string[4] == '1'
            cardCounts?.promoCount = string[5].toString().toInt()
            promo = string[5] == '1'
            if (string.length > 6) {
                cardCounts?.fourthCount = string[6].toString().toInt()
                fourth = string[6] == '1'
            }
        }
    }

    /**
     * Returns the market price of the first entry whose friendlyVariant equals UNLIMITED, ignoring
     * case. It ignores all flags and counts, and gives 0.0 when cardPrice, its list or a match is
     * missing.
     */
    fun getValue(): Double {
        return cardPrice?.priceList?.find { it.friendlyVariant.equals("UNLIMITED", true) }?.marketPrice ?: 0.0
    }

    /**
     * Sums, for each set flag, the matched entry's price times that variant's count; a missing
     * price or count adds 0. With unlimited 3 at 1.50 and reverse 1 at 4.00, this gives 3 × 1.50 +
     * 4.00 = 8.50. The fourth variant adds nothing here.
     */
    fun getOverallValueForCollectedVariants(): Double {
        var value = 0.0
        if (this.hasOneCardCollected()) {
            if (this.unlimited) {
                value += ((cardPrice?.priceList?.find { it.friendlyVariant.equals("UNLIMITED", true) }?.marketPrice ?: 0.0) * (cardCounts?.unlimitedCount ?: 0))
            }
            if (this.promo) {
                value += ((cardPrice?.priceList?.find { it.friendlyVariant.equals("UNLIMITED", true) }?.marketPrice ?: 0.0) * (cardCounts?.promoCount ?: 0))
            }
            if (this.reverseHolo) {
                value += ((cardPrice?.priceList?.find { it.friendlyVariant.equals("REVERSE", true) }?.marketPrice ?: 0.0) * (cardCounts?.reverseHoloCount ?: 0))
            }
            if (this.firstEdition) {
                // find takes the first entry in list order whose text contains 1ST but not
                // SHADOWLESS, so it never picks the first edition shadowless entry.
                value += ((cardPrice?.priceList?.find {
                    it.friendlyVariant.contains("1ST", true) && !it.friendlyVariant.contains("SHADOWLESS", true)
                }?.marketPrice ?: 0.0) * (cardCounts?.firstEditionCount ?: 0))
            }
            if (this.firstEditionShadowless) {
                value += ((cardPrice?.priceList?.find {
                    it.friendlyVariant.contains("1ST", true) && it.friendlyVariant.contains("SHADOWLESS", true)
                }?.midPrice ?: 0.0) * (cardCounts?.firstEditionShadowlessCount ?: 0))
            }
            // Matches SHADOWLESS without 1ST, the counterpart of the first edition filters above.
            if (this.shadowless) {
                value += ((cardPrice?.priceList?.find {
                    !it.friendlyVariant.contains("1ST", true) && it.friendlyVariant.contains("SHADOWLESS", true)
                }?.marketPrice ?: 0.0) * (cardCounts?.shadowlessCount ?: 0))
            }
        }
        return value
    }


    /**
     * Keeps the highest one-copy price among the set flags and ignores quantities. With unlimited
     * at 1.50 and reverse at 4.00, it gives 4.00 however many copies are held. Since value starts
     * at 0.0, the result is never below 0.0.
     */
    fun getSingleValueForCollectedVariants(): Double {
        var value = 0.0
        if (this.hasOneCardCollected()) {
            if (this.unlimited) {
                val temp = (cardPrice?.priceList?.find { it.friendlyVariant.equals("UNLIMITED", true) }?.marketPrice ?: 0.0)
                if (value < temp) value = temp
            }
            if (this.promo) {
                val temp = (cardPrice?.priceList?.find { it.friendlyVariant.equals("UNLIMITED", true) }?.marketPrice ?: 0.0)
                if (value < temp) value = temp
            }
            if (this.reverseHolo) {
                val temp = (cardPrice?.priceList?.find { it.friendlyVariant.equals("REVERSE", true) }?.marketPrice ?: 0.0)
                if (value < temp) value = temp
            }
            if (this.firstEdition) {
                val temp = (cardPrice?.priceList?.find {
                    it.friendlyVariant.contains("1ST", true) && !it.friendlyVariant.contains("SHADOWLESS", true)
                }?.marketPrice ?: 0.0)
                if (value < temp) value = temp
            }
            if (this.firstEditionShadowless) {
                val temp = (cardPrice?.priceList?.find {
                    it.friendlyVariant.contains("1ST", true) && it.friendlyVariant.contains("SHADOWLESS", true)
                }?.midPrice ?: 0.0)
                if (value < temp) value = temp
            }
            if (this.shadowless) {
                val temp = (cardPrice?.priceList?.find {
                    !it.friendlyVariant.contains("1ST", true) && it.friendlyVariant.contains("SHADOWLESS", true)
                }?.marketPrice ?: 0.0)
                if (value < temp) value = temp
            }
        }
        return value
    }

    /**
     * Returns null when types is null or empty, or when the first type's text is null.
     */
    fun getMainTypeUpperCase(): String? {
        return if (this.types.isNullOrEmpty()) null
        else this.types!![0]?.text?.toUpperCase()  // !! as we enter this branch when the array is !empty
    }

    /**
     * Gives 0 when cardCounts is null.
     */
    fun getQuantityForVariant(variant: Variant): Int = cardCounts?.getCountForVariant(variant) ?: 0

    /**
     * Unlike the string setters, which need a count above 0, this sets the flag for any nonzero
     * count.
     */
    fun refreshBools(variant: Variant) {
        when (variant) {
            Variant.UNLIMITED -> this.unlimited = cardCounts == null || cardCounts!!.unlimitedCount != 0
            Variant.REVERSE -> this.reverseHolo = cardCounts == null || cardCounts!!.reverseHoloCount != 0
            Variant.SHADOWLESS -> this.shadowless = cardCounts == null || cardCounts!!.shadowlessCount != 0
            Variant.FIRST -> this.firstEdition = cardCounts == null || cardCounts!!.firstEditionCount != 0
            Variant.FIRSTSHADOWLESS -> this.firstEditionShadowless = cardCounts == null || cardCounts!!.firstEditionShadowlessCount != 0
            Variant.FOURTH -> this.fourth = cardCounts == null || cardCounts!!.fourthCount != 0
            Variant.PROMO -> this.promo = cardCounts == null || cardCounts!!.promoCount != 0
            else -> {}
        }
    }

    /**
     * The counts must be updated before the flags are refreshed, or each flag would reflect the
     * previous counts.
     */
    fun updateFromFirestore(card: UserCard) {
        // Does nothing when cardCounts is null; otherwise the variant flags follow the new counts.
        cardCounts?.let { counts ->
            counts.updateFromFirestore(card)
            // refreshBools ignores Variant values it does not map, so running it over all of them
            // is harmless.
            Variant.values().forEach { refreshBools(it) }
        }
    }

    /**
     * Uses the seven-field comma form, so every count, fourth included, becomes 0 and every flag
     * is cleared. A missing cardCounts is created first.
     */
    fun resetToZero() = setCollectedFromString("0,0,0,0,0,0,0")
}

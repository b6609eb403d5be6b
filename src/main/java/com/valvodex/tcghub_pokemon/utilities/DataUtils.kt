/*
 * Converts API model lists into Realm lists for storage, formats stored card fields as display
 * strings, and normalises rarity names to the set that has icons. It also decides which card
 * variants apply to a card or set. The four convert methods share one pattern: null input gives an
 * empty RealmList, and otherwise each element is wrapped in order. Variant checks exist keyed by
 * string (hasThisCard) and by enum (canCardBeThisType); both read the same canBe flags on Card.
 * The currency helpers fall back to the raw code.
 */
package com.valvodex.tcghub_pokemon.utilities

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Attack
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Effect
import com.valvodex.tcghub_pokemon.data.classes.Type
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.services.AttackModel
import com.valvodex.tcghub_pokemon.services.EffectModel

import io.realm.RealmList

import java.util.ArrayList
import java.util.Currency

object DataUtils {
    fun convertTypesList(raw: List<String>?): RealmList<Type> {
        val types = RealmList<Type>()
        // A null source yields an empty RealmList rather than null, so callers can store the
        // result directly.
        raw?.let {
            it.forEach { type ->
                types.add(Type(type))
            }
        }
        return types
    }

    fun convertAttacksList(raw: List<AttackModel>?, cardName: String, setId: String): RealmList<Attack> {
        val attacks = RealmList<Attack>()
        raw?.let {
            // Each Attack is also given the card name and set id it belongs to.
            it.forEach { attack ->
                attacks.add(Attack(attack, cardName, setId))
            }
        }
        return attacks
    }

    fun convertEffectsList(raw: List<EffectModel>?): RealmList<Effect> {
        val effects = RealmList<Effect>()
        raw?.let {
            it.forEach { effect ->
                effects.add(Effect(effect))
            }
        }
        return effects
    }

    fun convertCardTextList(raw: List<String>?): RealmList<String> {
        val cardText = RealmList<String>()
        raw?.let {
            it.forEach { text ->
                cardText.add(text)
            }
        }
        return cardText
    }

    /**
     * Every line is followed by "\n", so the result keeps a trailing newline: ["A","B"] gives
     * "A\nB\n". Null and empty input both give "".
     */
    fun getCardText(textList: RealmList<String>?): String {
        if (textList == null || textList.isEmpty()) {
            return ""
        }

        var text = ""
        textList.forEach { line ->
            text += line
            text += "\n"
        }

        return text
    }

    /**
     * A null list gives "N/A" but an empty list gives "". Types are joined with "/" and nothing
     * follows the last one, so [Fire, Water] gives "Fire/Water".
     */
    fun getTypesText(types: RealmList<Type>?): String {
        if (types == null) {
            return "N/A"
        }

        var text = ""
        types.forEachIndexed { index, type ->
            text += type.text
            if (index < types.size - 1) {
                text += "/"
            }
        }
        return text
    }

    /**
     * A number "12" with setCount 100 gives "12/100"; a setCount of zero or less shows only the
     * number.
     */
    fun getCardAndSetCount(card: Card, setCount: Int): String {
        return if (setCount > 0) {
            card.numberString + "/" + setCount
        } else
            card.numberString.toString()
    }

    /**
     * Expects the names produced by getConsistentRarityName. Any other value maps to the
     * platform's transparent colour, so no icon appears.
     */
    fun getDrawableForRarity(rarity: String) : Int {
        return when (rarity) {
            "Ultra Rare" -> R.drawable.ic_rarity_ultra_rare
            "Rare" -> R.drawable.ic_rarity_rare
            "Uncommon" -> R.drawable.ic_rarity_uncommon
            "Common" -> R.drawable.ic_rarity_common
            "Holo Rare" -> R.drawable.ic_rarity_holo_rare
            "Secret Rare" -> R.drawable.ic_rarity_secret_rare
            "Promo" -> R.drawable.ic_rarity_promo

            else -> {
                android.R.color.transparent
            }
        }
    }

    /**
     * Collapses API rarity spellings onto the seven names getDrawableForRarity knows, for example
     * "Rare Holo EX" to "Holo Rare" and "Rare Secret" to "Secret Rare". Matching is exact and
     * case-sensitive.
     */
    fun getConsistentRarityName(rarity: String?) : String {
        return when (rarity) {
            "LEGEND" -> "Holo Rare"
            "Rare" -> rarity
            "Rare BREAK" -> "Holo Rare"
            "Rare Holo EX" -> "Holo Rare"
            "Rare Holo gx" -> "Holo Rare"
            "Rare Prime" -> "Holo Rare"
            "Rare Ultra" -> "Ultra Rare"
            "Uncommon" -> rarity
            "Common" -> rarity
            "Holo Rare" -> "Holo Rare"
            "Shining" -> "Holo Rare"
            "Secret Rare" -> "Secret Rare"
            "Promo" -> "Promo"
            "Ultra Rare" -> "Ultra Rare"
            "Rare Holo" -> "Holo Rare"
            "Rare ACE" -> "Holo Rare"
            "Rare Holo Lv.X" -> "Holo Rare"
            "Rare Secret" -> "Secret Rare"
            else -> rarity?.let {
                // This return leaves the function, so an unmapped non-null name comes back
                // unchanged; the "Promo" fallback is reached only when rarity is null.
                return it
            }  ?: "Promo"
        }
    }

    fun getListOfCardTypesFromList(setCards: List<Card>): List<Variant> {
        // Return all variants for large card lists
        if (setCards.size > 1000) {
            val typeList = ArrayList<Variant>()
            typeList.addAll(Variant.VALUES)
            return typeList
        }

        // Construct filtered list of possible types
        val possibleTypes = ArrayList<Variant>()
        // UNKNOWN is always included first, and the rest follow in a fixed order only when at
        // least one card has the flag. If only one card can be reverse holo, the result is
        // [UNKNOWN, REVERSE].
        possibleTypes.add(Variant.UNKNOWN)
        if (setCards.any { it.canBeUnlimited }) {
            possibleTypes.add(Variant.UNLIMITED)
        }
        if (setCards.any { it.canBeReverseHolo }) {
            possibleTypes.add(Variant.REVERSE)
        }
        if (setCards.any { it.canBeFirstEdition }) {
            possibleTypes.add(Variant.FIRST)
        }
        if (setCards.any { it.canBeFirstEditionShadowless }) {
            possibleTypes.add(Variant.FIRSTSHADOWLESS)
        }
        if (setCards.any { it.canBeShadowless }) {
            possibleTypes.add(Variant.SHADOWLESS)
        }
        if (setCards.any { it.canBePromo }) {
            possibleTypes.add(Variant.PROMO)
        }
        if (setCards.any { it.canBeFourth }) {
            possibleTypes.add(Variant.FOURTH)
        }

        return possibleTypes
    }

    fun hasThisCard(card: Card, type: String): Boolean {
        // The string keys mirror the Variant cases of canCardBeThisType; any other string returns
        // false.
        return when (type) {
            "1ST" -> card.canBeFirstEdition
            "1ST SHADOWLESS" -> card.canBeFirstEditionShadowless
            "SHADOWLESS" -> card.canBeShadowless
            "UNLIMITED" -> card.canBeUnlimited
            "REVERSE" -> card.canBeReverseHolo
            "PROMO" -> card.canBePromo
            "FOURTH" -> card.canBeFourth
            else -> false
        }
    }

    fun canCardBeThisType(card: Card, variant: Variant): Boolean {
        return when (variant) {
            Variant.FIRST -> card.canBeFirstEdition
            Variant.FIRSTSHADOWLESS -> card.canBeFirstEditionShadowless
            Variant.REVERSE -> card.canBeReverseHolo
            Variant.SHADOWLESS -> card.canBeShadowless
            Variant.UNLIMITED -> card.canBeUnlimited
            Variant.PROMO -> card.canBePromo
            Variant.FOURTH -> card.canBeFourth
            else -> false
        }
    }

    fun getCurrencyName(currencyCode: String): String {
        return try {
            // displayName follows the default locale; a code Currency does not recognise throws,
            // and the catch returns the code itself.
            Currency.getInstance(currencyCode).displayName
        } catch (e: Exception) {
            currencyCode
        }
    }

    fun getCurrencySymbol(currencyCode: String): String {
        return try {
            // The symbol is also locale-dependent, for example "$" for "USD" in a US locale;
            // unrecognised codes come back unchanged.
            Currency.getInstance(currencyCode).symbol
        } catch (e: Exception) {
            currencyCode
        }
    }
}

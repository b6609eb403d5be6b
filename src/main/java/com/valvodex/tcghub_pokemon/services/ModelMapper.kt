/*
 * Converts network response models into app data classes through one overloaded to(...) per model
 * type. Nested models reuse the same overloads: a card maps its ability through to(AbilityModel),
 * and a card price maps its list through to(List<PriceModel>) and then to(PriceModel). Card
 * mapping also derives a sortable integer number, a fallback rarity, card variants and a
 * collection entry.
 */
package com.valvodex.tcghub_pokemon.services

import com.valvodex.tcghub_pokemon.data.classes.Ability
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.CardPrice
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Effect
import com.valvodex.tcghub_pokemon.data.classes.Price
import com.valvodex.tcghub_pokemon.data.classes.Product
import com.valvodex.tcghub_pokemon.data.classes.Rarity
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.classes.Type
import com.valvodex.tcghub_pokemon.utilities.DataUtils
import com.valvodex.tcghub_pokemon.utilities.DateTimeUtils

import io.realm.RealmList

object ModelMapper {

    /**
     * For a non-numeric number such as "XY12a", each non-digit becomes "1", giving "11121", which
     * plus 1000 is 12121; the raw string is still kept alongside. An empty number, or one too long
     * for Int, makes toInt throw NumberFormatException.
     */
    fun to(model: CardModel): Card {

        // Non-numeric card numbers: non-digits become 1, offset by 1000
        val number =
            model.number.toIntOrNull() ?: model.number.replace("[^0-9]".toRegex(), "1").toInt() + 1000

        // A missing rarity falls back to "Promo" when the set code ends in "p" and to "Common"
        // otherwise, before DataUtils normalises the name. A non-numeric hp becomes null instead
        // of throwing.
        val card = Card(
            model.id,
            model.name,
            model.nationalPokedexNumber,
            model.imageUrl,
            model.imageUrlHiRes,
            DataUtils.convertTypesList(model.types),
            SuperTypeEnum.find(model.supertype),
            SubTypeEnum.find(model.subtype),
            model.evolvesFrom,
            model.hp?.toIntOrNull(),
            DataUtils.convertTypesList(model.retreatCost),
            number,
            model.number, // Original
            model.artist,
            Rarity(DataUtils.getConsistentRarityName(model.rarity ?: if (model.setCode.endsWith("p")) "Promo" else "Common")),
            model.series,
            model.set,
            model.setCode,
            DataUtils.convertCardTextList(model.text),
            DataUtils.convertAttacksList(model.attacks, model.name, model.setCode),
            DataUtils.convertEffectsList(model.weaknesses),
            DataUtils.convertEffectsList(model.resistances),
            model.ability?.let { to(it) }
        )
        card.setPossibleCardVariants()
        // Every mapped card gets a new Collection entry built from the already populated card.
        card.collectionEntry = Collection(card)
        return card
    }

    fun to(model: AbilityModel): Ability {
        return Ability(
            model.name,
            model.text,
            model.type
        )
    }

    fun to(model: EffectModel): Effect {
        return Effect(
            model.value,
            Type(
                model.type
            ),
            model.value
        )
    }

    /**
     * The timestamps are passed through unchanged here, in the same setUpdatedAt-then-updatedAt
     * order as the custom overload.
     */
    fun to(model: CardSetModel): Set {
        return Set(
            model.code,
            model.ptcgoCode,
            model.name,
            model.series,
            model.totalCards,
            model.standardLegal,
            model.expandedLegal,
            model.releaseDate,
            model.symbolUrl,
            model.logoUrl,
            model.section,
            model.order,
            model.setUpdatedAt,
            model.updatedAt
        )
    }

    /**
     * Both timestamp strings become whole seconds since epoch: the Date's milliseconds are divided
     * by 1000 and truncated to Int, e.g. 1600000000123 ms becomes 1600000000. If getDateFromString
     * returns null, the !! throws NullPointerException.
     */
    fun to(model: CustomCardSetModel): Set {
        return Set(
            model.code,
            model.ptcgoCode,
            model.name,
            model.series,
            model.totalCards,
            model.standardLegal,
            model.expandedLegal,
            model.releaseDate,
            model.symbolUrl,
            model.logoUrl,
            model.section,
            model.order,
            DateTimeUtils.getDateFromString(model.setUpdatedAt)!!.time.div(1000).toInt(),
            DateTimeUtils.getDateFromString(model.updatedAt)!!.time.div(1000).toInt()
        )
    }

    fun to(model: CardPriceModel): CardPrice {
        return CardPrice(
            model.id,
            model.productId,
            to(model.prices),
            model.productUrl
        )
    }

    /**
     * Keeps the source order; an empty input yields an empty RealmList.
     */
    fun to(prices: List<PriceModel>): RealmList<Price> {
        val priceList = RealmList<Price>()
        prices.forEach { priceList.add(to(it)) }
        return priceList
    }

    /**
     * The prices arrive as strings; any value that is not numeric becomes null instead of
     * throwing, and a null marketPrice stays null.
     */
    fun to(model: PriceModel): Price {
        return Price(
            model.lowPrice.toDoubleOrNull(),
            model.midPrice.toDoubleOrNull(),
            model.highPrice.toDoubleOrNull(),
            model.marketPrice?.toDoubleOrNull(),
            model.variant
        )
    }

    fun to(model: ProductModel): Product {
        return Product(
            model.id,
            model.name,
            model.setId,
            model.url,
            model.imageUrl,
            model.imageUrlHiRes
        )
    }
}

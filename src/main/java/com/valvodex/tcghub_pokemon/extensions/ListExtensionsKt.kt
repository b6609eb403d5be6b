/*
 * Extension functions that search, filter and sort Pokémon cards and collection entries, either as
 * chained Realm queries or as plain in-memory lists. Order-based sorts turn a constant list of set
 * codes or types into a map from each value to its index, and `nullsLast` sends values missing
 * from that list to the end. Two-pass sorts rely on stable sorting, so the first key decides the
 * order only within ties of the second. Query helpers wrap their OR chains in
 * `beginGroup()`/`endGroup()`, so a caller can chain further conditions that apply to the whole
 * group.
 */
package com.valvodex.tcghub_pokemon.extensions

import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.constants.TableFields
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Set

import io.realm.Case
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

/**
 * Builds a Realm query over the collection that matches an entry if any one field matches. Name
 * and set are case-insensitive substring matches. Rarity, types, supertype and subtype must equal
 * the filter exactly. Artist is a substring match without the insensitive flag.
 */
fun <T> OrderedRealmCollection<T>.search(filter: String): RealmQuery<T> {
    val filterNumber = filter.toIntOrNull()

    val query = this.where()
        .beginGroup()
        .contains(TableFields.CARD_NAME, filter, Case.INSENSITIVE)
        .or()
        .contains(TableFields.CARD_SET, filter, Case.INSENSITIVE)
        .or()
        .equalTo(TableFields.CARD_RARITY + ".text", filter)
        .or()
        .equalTo(TableFields.CARD_TYPES + ".text", filter)
        .or()
        .equalTo(TableFields.CARD_SUPERTYPE + ".text", filter)
        .or()
        .equalTo(TableFields.CARD_SUBTYPE + ".text", filter)
        .or()
        .contains(TableFields.CARD_ARTIST, filter)

    // The Pokédex clause is added only when the whole filter parses as an integer. For example,
    // "25" also matches cards with national number 25, but "25a" does not.
    if (filterNumber != null) {
        query.or()
            .equalTo(TableFields.CARD_NATIONALPOKEDEXNUMBER, filterNumber)
    }

    // The group must be closed only after the optional Pokédex clause, so that clause stays inside
    // the OR group.
    query.endGroup()

    return query
}

/**
 * This in-memory variant checks fewer fields than the Realm query: name, set, rarity text, artist
 * and Pokédex number, with every text match case-insensitive.
 */
fun List<Card>.search(filter: String): List<Card> {
    val filterNumber = filter.toIntOrNull()

    // The null check keeps a card with no Pokédex number from matching when `filterNumber` is also
    // null because the filter is not numeric.
    return this.filter {
        it.name.contains(filter, true) ||
        it.set.contains(filter, true) ||
        it.rarity?.text?.contains(filter, true) == true ||
        it.artist.contains(filter, true) ||
        (it.nationalPokedexNumber != null && it.nationalPokedexNumber == filterNumber)
    }
}

fun List<Collection>.filterForStats(stat: String): List<Collection> {
    var filteredCollections = this
    // A stat label not listed here returns the list unchanged. For "Most Valuable Card", the
    // sorted list is cut to at most 50 entries: 30 entries stay 30, while 120 become 50.
    when (stat) {
        "Promos" -> filteredCollections = filteredCollections.filter { it.rarity?.text == "Promo" }
        "Commons" -> filteredCollections = filteredCollections.filter { it.rarity?.text == "Common" }
        "Most Valuable Card" -> filteredCollections = filteredCollections.sortCollectionsBySinglePrice().subList(0, if (filteredCollections.count() > 50) 50 else filteredCollections.count())
        "Secret Rares" -> filteredCollections = filteredCollections.filter { it.rarity?.text == "Secret Rare" }
        "Holo Rares" -> filteredCollections = filteredCollections.filter { it.rarity?.text == "Holo Rare" }
        "Rares" -> filteredCollections = filteredCollections.filter { it.rarity?.text == "Rare" }
        "Uncommons" -> filteredCollections = filteredCollections.filter { it.rarity?.text == "Uncommon" }
        "Ultra Rares" -> filteredCollections = filteredCollections.filter { it.rarity?.text == "Ultra Rare" }
        "Collection Value" -> filteredCollections = filteredCollections.sortCollectionsByPrice()
    }

    return filteredCollections
}

fun List<Card>.filterCardsForStats(stat: String): List<Card> {
    var filteredCollections = this
    // Mirrors `filterForStats` for cards. "Collection Value" uses `sortCardsByPrice` with its
    // default view, so `Card.priceComparator` applies.
    when (stat) {
        "Promos" -> filteredCollections =
            filteredCollections.filter { it.rarity?.text == "Promo" }
        "Commons" -> filteredCollections =
            filteredCollections.filter { it.rarity?.text == "Common" }
        "Most Valuable Card" -> filteredCollections =
            filteredCollections.sortCardsBySinglePrice().subList(0, if (filteredCollections.count() > 50) 50 else filteredCollections.count())
        "Secret Rares" -> filteredCollections =
            filteredCollections.filter { it.rarity?.text == "Secret Rare" }
        "Holo Rares" -> filteredCollections =
            filteredCollections.filter { it.rarity?.text == "Holo Rare" }
        "Rares" -> filteredCollections =
            filteredCollections.filter { it.rarity?.text == "Rare" }
        "Uncommons" -> filteredCollections =
            filteredCollections.filter { it.rarity?.text == "Uncommon" }
        "Ultra Rares" -> filteredCollections =
            filteredCollections.filter { it.rarity?.text == "Ultra Rare" }
        "Collection Value" -> filteredCollections =
            filteredCollections.sortCardsByPrice()
    }

    return filteredCollections
}

/**
 * Orders sets by the position of their code in `list`. Codes absent from `list` get a null index
 * and go after all listed sets, keeping their original relative order.
 */
fun List<Set>.sortByList(list: List<String>): List<Set> {
    val order = list.withIndex().associate { it.value to it.index }
    return this.sortedWith(compareBy(nullsLast(naturalOrder<Int>())) { order[it.code] })
}

fun List<Collection>.sortCollectionsBySets(): List<Collection> {
    val order = Constants.SET_ORDER.withIndex().associate { it.value to it.index }
    // Entries are first ordered by number, and the stable sort by set index keeps that order
    // within each set. A `setId` missing from `Constants.SET_ORDER` is placed last.
    return this.sortedBy { it.number }.sortedWith(compareBy(nullsLast(naturalOrder<Int>())) { order[it.setId] })
}

fun List<Collection>.sortCollectionsByRarity(): List<Collection> {
    val order = Constants.RARITY_ORDER.withIndex().associate { it.value to it.index }
    return this.sortedBy { order[it.rarity?.text].toString() }
}

fun List<Collection>.sortCollectionsByType(): List<Collection> {
    val order = Constants.TYPE_ORDER.withIndex().associate { it.value to it.index }
    // Entries whose main type is not in `Constants.TYPE_ORDER` are placed after all known types.
    return this.sortedWith(compareBy(nullsLast(naturalOrder<Int>())) { order[it.getMainTypeUpperCase()] })
}

fun List<Collection>.sortCollectionsByPrice(): List<Collection> {
    return this.sortedWith(Collection.priceComparator)
}

fun List<Collection>.sortCollectionsBySinglePrice(): List<Collection> {
    return this.sortedWith(Collection.singlePriceComparator)
}

fun List<Collection>.sortCollectionsByPokedexNumber(): List<Collection> {
    // Entries without a Pokédex number come after every numbered entry.
    return this.sortedWith(compareBy(nullsLast(naturalOrder<Int>())) { it.nationalPokedexNumber })
}

fun List<Collection>.sortCollectionsByName(): List<Collection> {
    return this.sortedBy { it.name }
}

fun List<Card>.sortCardsByNumber(): List<Card> {
    return this.sortedBy { it.number }
}

/**
 * COLLECTION and STATS views return the list in its incoming order without sorting.
 */
fun List<Card>.defaultSort(listType: CardListView): List<Card> {
    return when(listType) {
        CardListView.CARD -> { this.sortCardsByNumber() }
        CardListView.COLLECTION -> { this }
        CardListView.WISHLIST -> { this.sortCardsByName() }
        CardListView.SEARCH -> { this.sortCardsByName() }
        CardListView.STATS -> { this }
    }
}

fun List<Card>.sortCardsByType(): List<Card> {
    val order = Constants.TYPE_ORDER.withIndex().associate { it.value to it.index }
    // Sorting by name first, then stably by type index, gives alphabetical order within each type.
    return this.sortCardsByName().sortedWith(compareBy(nullsLast(naturalOrder<Int>())) { order[it.getMainTypeUpperCase()] })
}

/**
 * The collection view uses `Card.priceComparator`, and every other view uses
 * `Card.genericPriceComparator`.
 */
fun List<Card>.sortCardsByPrice(cardListView: CardListView = CardListView.COLLECTION): List<Card> {
    return this.sortedWith(if (cardListView == CardListView.COLLECTION) { Card.priceComparator } else { Card.genericPriceComparator })
}

fun List<Card>.sortCardsBySinglePrice(): List<Card> {
    return this.sortedWith(Card.singlePriceComparator)
}

fun List<Card>.sortCardsBySets(): List<Card> {
    val order = Constants.SET_ORDER.withIndex().associate { it.value to it.index }
    // Both sorts are stable, so the earlier sort by number stays as the order within each set.
    // Sets are compared by index (not its text, where "102" came before "5"); unknown sets go last.
    return this.sortedBy { it.number }.sortedWith(compareBy(nullsLast(naturalOrder<Int>())) { order[it.setCode] })
}

fun List<Card>.sortCardsByRarity(): List<Card> {
    val order = Constants.RARITY_ORDER.withIndex().associate { it.value to it.index }
    return this.sortedBy { order[it.rarity?.text].toString() }
}

fun List<Card>.sortCardsByPokedexNumber(): List<Card> {
    return this.sortedWith(compareBy(nullsLast(naturalOrder<Int>())) { it.nationalPokedexNumber })
}

fun List<Card>.sortCardsByName(): List<Card> {
    return this.sortedBy { it.name }
}

/**
 * The key is a nullable Boolean, so cards with no collection entry come first, then false, then
 * true.
 */
fun List<Card>.sortCardsByNotCollected(): List<Card> {
    return this.sortedBy { it.collectionEntry?.hasOneCardCollected() }
}

/**
 * Descending order puts collected cards first, then uncollected ones, then cards with no
 * collection entry.
 */
fun List<Card>.sortCardsByCollected(): List<Card> {
    return this.sortedByDescending { it.collectionEntry?.hasOneCardCollected() }
}

/**
 * Adds a grouped condition that a linked collection entry has at least one of seven edition flags
 * set. The query is returned so the caller can add more conditions or call `findAll()`.
 */
fun RealmQuery<Card>.hasOneCardCollected(): RealmQuery<Card> {
    return this.beginGroup()
        .equalTo("collectionEntry.firstEdition", true)
        .or()
        .equalTo("collectionEntry.unlimited", true)
        .or()
        .equalTo("collectionEntry.reverseHolo", true)
        .or()
        .equalTo("collectionEntry.shadowless", true)
        .or()
        .equalTo("collectionEntry.firstEditionShadowless", true)
        .or()
        .equalTo("collectionEntry.promo", true)
        .or()
        .equalTo("collectionEntry.fourth", true)
        .endGroup()
}

/**
 * Same seven flags as `hasOneCardCollected`, but read directly from `Collection` fields instead of
 * through `collectionEntry`.
 */
fun RealmQuery<Collection>.collectionHasOneCardCollected(): RealmQuery<Collection> {
    return this.beginGroup()
        .equalTo("firstEdition", true)
        .or()
        .equalTo("unlimited", true)
        .or()
        .equalTo("reverseHolo", true)
        .or()
        .equalTo("shadowless", true)
        .or()
        .equalTo("firstEditionShadowless", true)
        .or()
        .equalTo("promo", true)
        .or()
        .equalTo("fourth", true)
        .endGroup()
}

/**
 * The same seven flags as hasOneCardCollected are checked here.
 */
fun Realm.getCollectedCards(): RealmResults<Card> {
    // The query runs immediately with `findAll()`, returning results rather than a chainable
    // query.
    return this.where(Card::class.java)
        .beginGroup()
        .equalTo("collectionEntry.firstEdition", true)
        .or()
        .equalTo("collectionEntry.unlimited", true)
        .or()
        .equalTo("collectionEntry.reverseHolo", true)
        .or()
        .equalTo("collectionEntry.shadowless", true)
        .or()
        .equalTo("collectionEntry.firstEditionShadowless", true)
        .or()
        .equalTo("collectionEntry.promo", true)
        .or()
        .equalTo("collectionEntry.fourth", true)
        .endGroup()
        .findAll()
}

/**
 * The set code must match exactly, and results are sorted ascending by `number`.
 */
fun Realm.getCardsForSet(forSet: String): RealmResults<Card> {
    return this.where(Card::class.java).equalTo("setCode", forSet).sort("number").findAll()
}

/*
 * Holds the editing state for one card on the new-collection screen: which variant tab is
 * selected, and one live count per variant. reset loads a card, selects tab 0 and copies the
 * card's stored counts into the live counts, using 0 where the card has no collection entry.
 * currentVariant maps the selected index onto the card's variant list. getLiveCountForVariant
 * picks the matching count so callers can read or write it. collectionChanged records whether any
 * count was edited since the last reset.
 */
package com.valvodex.tcghub_pokemon.features.new_collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.CollectionCounts
import com.valvodex.tcghub_pokemon.data.local.Variant

class NewCollectionState {

    /**
     * Null until reset is called; cardCounts and variants read through it on every access.
     */
    var card: Card? = null
    var collectionChanged: Boolean = false

    //Selected tab handler
    public val selected = MutableLiveData<Int>()
    /**
     * Maps the tab index to the variant at that index in the card's list. For example, variants
     * [REVERSE, FIRST] with selected 1 gives FIRST; with no card the result is UNLIMITED.
     */
    public val currentVariant: LiveData<Variant> = Transformations.map(selected) {
        variants?.get(it) ?: Variant.UNLIMITED
    }

    //Collection counts
    public val unlimitedCount =
        MutableLiveData<Int>().apply { value = cardCounts?.getCountForVariant(Variant.UNLIMITED) ?: 0 }
    /**
     * All eight counts are built while card is still null, so each starts at 0 until reset loads a
     * card.
     */
    public val reverseCount =
        MutableLiveData<Int>().apply { value = cardCounts?.getCountForVariant(Variant.REVERSE) ?: 0 }
    public val firstCount =
        MutableLiveData<Int>().apply { value = cardCounts?.getCountForVariant(Variant.FIRST) ?: 0 }
    public val firstShadowlessCount =
        MutableLiveData<Int>().apply { value = cardCounts?.getCountForVariant(Variant.FIRSTSHADOWLESS) ?: 0 }
    public val shadowlessCount =
        MutableLiveData<Int>().apply { value = cardCounts?.getCountForVariant(Variant.SHADOWLESS) ?: 0 }
    public val promoCount =
        MutableLiveData<Int>().apply { value = cardCounts?.getCountForVariant(Variant.PROMO) ?: 0 }
    public val fourthCount =
        MutableLiveData<Int>().apply { value = cardCounts?.getCountForVariant(Variant.FOURTH) ?: 0 }
    public val worldsCount =
        MutableLiveData<Int>().apply { value = cardCounts?.getCountForVariant(Variant.WORLDS) ?: 0 }

    // Defaults to the currently selected variant, then the card's first variant
    fun getLiveCountForVariant(
        variant: Variant = currentVariant.value ?: variants?.get(0) ?: Variant.UNLIMITED
    ): MutableLiveData<Int> {
        // Each listed variant has its own LiveData. Any variant not listed falls back to
        // unlimitedCount, so edits for it land on the unlimited count.
        return when (variant) {
            Variant.UNLIMITED -> unlimitedCount
            Variant.REVERSE -> reverseCount
            Variant.FIRST -> firstCount
            Variant.FIRSTSHADOWLESS -> firstShadowlessCount
            Variant.SHADOWLESS -> shadowlessCount
            Variant.PROMO -> promoCount
            Variant.FOURTH -> fourthCount
            Variant.WORLDS -> worldsCount
            else -> unlimitedCount
        }
    }

    /**
     * Reads the current card's stored counts each time; null when there is no card or the card has
     * no collection entry.
     */
    val cardCounts: CollectionCounts?
        get() = this.card?.collectionEntry?.cardCounts

    val variants: List<Variant>?
        get() = this.card?.getVariantBooleans()

    /**
     * Must run before the screen shows a card. It replaces the card, clears the changed flag and
     * sets tab 0, which points currentVariant at the card's first variant.
     */
    fun reset(c: Card) {
        card = c
        collectionChanged = false

        // Initial selected tab
        selected.value = 0

        // Collection counts
        unlimitedCount.value = 0
        reverseCount.value = 0
        firstCount.value = 0
        firstShadowlessCount.value = 0
        shadowlessCount.value = 0
        promoCount.value = 0
        fourthCount.value = 0
        worldsCount.value = 0

        // Every count is then reloaded from the new card, so no count from a previous card carries
        // over.
        unlimitedCount.value = c.collectionEntry?.cardCounts?.getCountForVariant(Variant.UNLIMITED) ?: 0
        reverseCount.value = c.collectionEntry?.cardCounts?.getCountForVariant(Variant.REVERSE) ?: 0
        firstCount.value = c.collectionEntry?.cardCounts?.getCountForVariant(Variant.FIRST) ?: 0
        firstShadowlessCount.value =
            c.collectionEntry?.cardCounts?.getCountForVariant(Variant.FIRSTSHADOWLESS) ?: 0
        shadowlessCount.value = c.collectionEntry?.cardCounts?.getCountForVariant(Variant.SHADOWLESS) ?: 0
        promoCount.value = c.collectionEntry?.cardCounts?.getCountForVariant(Variant.PROMO) ?: 0
        fourthCount.value = c.collectionEntry?.cardCounts?.getCountForVariant(Variant.FOURTH) ?: 0
        worldsCount.value = c.collectionEntry?.cardCounts?.getCountForVariant(Variant.WORLDS) ?: 0
    }
}

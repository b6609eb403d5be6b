/*
 * Stores, per card, how many copies are held in each of seven print variants, as a Realm object
 * keyed by card id. Counts can be seeded from a Collection's yes/no flags, overwritten from a
 * UserCard, or read and changed one Variant at a time. Every per-variant method sends the Variant
 * through the same seven-way when, so a variant outside those seven reads as 0 and leaves the
 * counts unchanged. getCountDelta gives the difference a new value would make before it is
 * written, and increment and decrement return the stored count after the change.
 */
package com.valvodex.tcghub_pokemon.data.classes

import android.util.Log
import com.valvodex.tcghub_pokemon.data.UserObject.UserCard
import com.valvodex.tcghub_pokemon.data.local.Variant
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * Realm needs the class open and a no-argument constructor, which the default values supply;
 * cardId as primary key allows one row per card.
 */
open class CollectionCounts(
    @PrimaryKey @Index @Required var cardId: String = "",
    var firstEditionCount: Int = 0,
    var unlimitedCount: Int = 0,
    var reverseHoloCount: Int = 0,
    var shadowlessCount: Int = 0,
    var firstEditionShadowlessCount: Int = 0,
    var promoCount: Int = 0,
    var fourthCount: Int = 0
): RealmObject() {

    /**
     * Overwrites every count with 1 or 0 from the matching flag and drops any higher count, so a
     * Collection with only reverseHolo set yields reverseHoloCount 1 and all six others 0.
     */
    fun setCountsFromCollection(collection: Collection) {

        firstEditionCount = if (collection.firstEdition) { 1 } else { 0 }

        unlimitedCount = if (collection.unlimited) {
            1
        } else {
            0
        }

        reverseHoloCount = if (collection.reverseHolo) {
            1
        } else {
            0
        }

        shadowlessCount = if (collection.shadowless) {
            1
        } else {
            0
        }

        firstEditionShadowlessCount = if (collection.firstEditionShadowless) {
            1
        } else {
            0
        }

        promoCount = if (collection.promo) {
            1
        } else {
            0
        }

        fourthCount = if (collection.fourth) {
            1
        } else {
            0
        }
    }

    /**
     * Returns 0 for any variant outside the seven mapped ones, the same fallback the other
     * per-variant methods use.
     */
    fun getCountForVariant(variant: Variant): Int {
        return when (variant) {
            Variant.UNLIMITED -> {
                unlimitedCount
            }
            Variant.REVERSE -> {
                reverseHoloCount
            }
            Variant.FIRST -> {
                firstEditionCount
            }
            Variant.FIRSTSHADOWLESS -> {
                firstEditionShadowlessCount
            }
            Variant.SHADOWLESS -> {
                shadowlessCount
            }
            Variant.PROMO -> {
                promoCount
            }
            Variant.FOURTH -> {
                fourthCount
            }
            else -> {
                0
            }
        }
    }

    /**
     * Stores newCount as given, with no range check; a variant outside the seven leaves every
     * field unchanged.
     */
    fun setCountsForVariant(variant: Variant, newCount: Int) {
        when (variant) {
            Variant.UNLIMITED -> {
                unlimitedCount = newCount
            }
            Variant.REVERSE -> {
                reverseHoloCount = newCount
            }
            Variant.FIRST -> {
                firstEditionCount = newCount
            }
            Variant.FIRSTSHADOWLESS -> {
                firstEditionShadowlessCount = newCount
            }
            Variant.SHADOWLESS -> {
                shadowlessCount = newCount
            }
            Variant.PROMO -> {
                promoCount = newCount
            }
            Variant.FOURTH -> {
                fourthCount = newCount
            }
            else -> { }
        }
    }

    /**
     * Reads the same field getCountForVariant would; with reverseHoloCount 2 and newCount 5 the
     * result is 3, and with newCount 0 it is -2.
     */
    fun getCountDelta(variant: Variant, newCount: Int): Int {
        val oldCount = when (variant) {
            Variant.UNLIMITED -> {
                unlimitedCount
            }
            Variant.REVERSE -> {
                reverseHoloCount
            }
            Variant.FIRST -> {
                firstEditionCount
            }
            Variant.FIRSTSHADOWLESS -> {
                firstEditionShadowlessCount
            }
            Variant.SHADOWLESS -> {
                shadowlessCount
            }
            Variant.PROMO -> {
                promoCount
            }
            Variant.FOURTH -> {
                fourthCount
            }
            else -> {
                return 0
            }
        }
        return newCount - oldCount
    }

    /**
     * Adds delta without any bound and returns the value read back through getCountForVariant, so
     * an unmapped variant returns 0 and changes nothing.
     */
    fun incrementCountsForVariant(variant: Variant, delta: Int): Int {
        when (variant) {
            Variant.UNLIMITED -> {
                unlimitedCount += delta
            }
            Variant.REVERSE -> {
                reverseHoloCount += delta
            }
            Variant.FIRST -> {
                firstEditionCount += delta
            }
            Variant.FIRSTSHADOWLESS -> {
                firstEditionShadowlessCount += delta
            }
            Variant.SHADOWLESS -> {
                shadowlessCount += delta
            }
            Variant.PROMO -> {
                promoCount += delta
            }
            Variant.FOURTH -> {
                fourthCount += delta
            }
            else -> { }
        }
        return getCountForVariant(variant)
    }

    /**
     * Subtracts only from a positive count and clamps at zero: promoCount 2 with delta 5 gives
     * maxOf(0, -3) = 0, and a count already at 0 stays 0.
     */
    fun decrementCountsForVariant(variant: Variant, delta: Int): Int {
        when (variant) {
            Variant.UNLIMITED -> {
                if (unlimitedCount > 0) unlimitedCount = maxOf(0, unlimitedCount - delta)
            }
            Variant.REVERSE -> {
                if (reverseHoloCount > 0) reverseHoloCount = maxOf(0, reverseHoloCount - delta)
            }
            Variant.FIRST -> {
                if (firstEditionCount > 0) firstEditionCount = maxOf(0, firstEditionCount - delta)
            }
            Variant.FIRSTSHADOWLESS -> {
                if (firstEditionShadowlessCount > 0) firstEditionShadowlessCount = maxOf(0, firstEditionShadowlessCount - delta)
            }
            Variant.SHADOWLESS -> {
                if (shadowlessCount > 0) shadowlessCount = maxOf(0, shadowlessCount - delta)
            }
            Variant.PROMO -> {
                if (promoCount > 0) promoCount = maxOf(0, promoCount - delta)
            }
            Variant.FOURTH -> {
                if (fourthCount > 0) fourthCount = maxOf(0, fourthCount - delta)
            }
            else -> { }
        }
        // The caller gets the count left after clamping.
        return getCountForVariant(variant)
    }

    fun printCounts() {
        Log.d("CardCounts", "${firstEditionCount}, ${unlimitedCount}, ${reverseHoloCount}, ${shadowlessCount}, ${firstEditionShadowlessCount}, ${promoCount}, ${fourthCount}")
    }

    /**
     * Overwrites all seven counts from the UserCard, each field going to the Variant beside it in
     * the call, so any earlier value is replaced rather than added to.
     */
    fun updateFromFirestore(card: UserCard) {
        setCountsForVariant(Variant.UNLIMITED, card.u)
        setCountsForVariant(Variant.REVERSE, card.r)
        setCountsForVariant(Variant.FIRST, card.f)
        setCountsForVariant(Variant.FIRSTSHADOWLESS, card.fs)
        setCountsForVariant(Variant.SHADOWLESS, card.s)
        setCountsForVariant(Variant.PROMO, card.p)
        setCountsForVariant(Variant.FOURTH, card.fo)
    }

}

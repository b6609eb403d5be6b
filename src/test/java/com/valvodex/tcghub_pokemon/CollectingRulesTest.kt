/*
 * Tests of the collection rules in the data layer: which variants a card or a list may take, how
 * setting counts and toggling variants keep counts, flags and the sync queue in step, how prices
 * convert and add up per variant, and how stats and medal stickers are worked out. Most tests call
 * model, DataUtils and realmDatabase methods directly. The stats and medal checks start the app
 * with cStart inside withCollection, which is given a map of card ids to variant counts.
 */
package com.valvodex.tcghub_pokemon

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Currency
import com.valvodex.tcghub_pokemon.data.classes.Price
import com.valvodex.tcghub_pokemon.data.classes.Sticker
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.filterCardsForStats
import com.valvodex.tcghub_pokemon.utilities.DataUtils
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectingRulesTest {
    /**
     * The !! fails the test when the id is not in the database.
     */
    private fun card(id: String) = Realm.getDefaultInstance().where(Card::class.java).equalTo("id", id).findFirst()!!

    @Test
    fun variantPossibilitiesFollowTheCardsFlagsInAFixedOrder() {
        // Base Charizard: 1st, 1st shadowless, shadowless, fourth and (by default) unlimited
        assertEquals(listOf(Variant.UNLIMITED, Variant.FIRST, Variant.FIRSTSHADOWLESS, Variant.SHADOWLESS, Variant.FOURTH), card("base1-4").getVariantBooleans())
        // A promo card offers PROMO alone, without the default UNLIMITED.
        assertEquals(listOf(Variant.PROMO), card("basep-1").getVariantBooleans())
        // a list's possibilities start with UNKNOWN (normal mode) and hold each variant once
        assertEquals(listOf(Variant.UNKNOWN, Variant.UNLIMITED, Variant.FIRST), DataUtils.getListOfCardTypesFromList(listOf(card("base2-10"), card("base2-60"))))
        assertEquals(listOf(Variant.UNKNOWN, Variant.UNLIMITED, Variant.REVERSE, Variant.PROMO), DataUtils.getListOfCardTypesFromList(listOf(card("swsh1-179"), card("basep-1"))))
        // past 1000 cards every variant is offered, without UNKNOWN
        assertEquals(Variant.VALUES, DataUtils.getListOfCardTypesFromList(List(1001) { card("basep-1") }))
        // UNKNOWN, the normal-mode entry of a list's possibilities, is refused as a variant for
        // the card, while REVERSE is accepted.
        assertTrue(DataUtils.canCardBeThisType(card("swsh1-179"), Variant.REVERSE))
        assertFalse(DataUtils.canCardBeThisType(card("swsh1-179"), Variant.UNKNOWN))
    }

    @Test
    fun countsAndFlagsStayInStepAndEveryChangeQueuesItsDelta() = withCollection(mapOf("base2-60" to mapOf(Variant.FIRST to 2))) {
        val queue = App.get().collectionManager().cardsToSync
        // The queue is cleared, so the deltas checked below come only from this test.
        queue.clear()
        val db = App.get().realmDatabase()
        // The counts are absolute, and each flag follows whether its count is above 0.
        db.setCollectionCountsForCard(card("base2-60"), listOf(Variant.UNLIMITED to 3, Variant.FIRST to 0))
        val c = card("base2-60").collectionEntry!!
        assertEquals(listOf(3, 0, true, false), listOf(c.cardCounts!!.unlimitedCount, c.cardCounts!!.firstEditionCount, c.unlimited, c.firstEdition))
        // The queued values are deltas from the previous counts: unlimited 0 to 3 gives +3, and
        // first 2 to 0 gives −2.
        assertEquals(mapOf("u" to 3, "f" to -2), queue["base2-60"])
        // A null card queues nothing; "u" later ends at 3 − 3 = 0.
        db.setCollectionCountsForCard(null, listOf(Variant.UNLIMITED to 9))

        // the pokeball toggle keeps 0/1 counts and shows "1" or ""
        val shown = ObservableField("?")
        // Toggling a set flag off drops its count from 3 straight to 0 and writes "" into the
        // field.
        db.updateCollectionForCard("base2-60", Variant.UNLIMITED, shown)
        assertEquals(listOf(false, 0, ""), listOf(c.unlimited, c.cardCounts!!.unlimitedCount, shown.get()))
        db.updateCollectionForCard("base2-60", Variant.REVERSE, shown)
        assertEquals(listOf(true, 1, "1"), listOf(c.reverseHolo, c.cardCounts!!.reverseHoloCount, shown.get()))
        // Toggling off queued −3 against the earlier +3, and turning the reverse holo on queued
        // +1.
        assertEquals(mapOf("u" to 0, "f" to -2, "r" to 1), queue["base2-60"])
        // Toggling UNKNOWN leaves the queue and the stored variants as they were.
        db.updateCollectionForCard("base2-60", Variant.UNKNOWN)
        assertEquals(mapOf("u" to 0, "f" to -2, "r" to 1), queue["base2-60"])

        // a count left behind a cleared flag is not counted
        Realm.getDefaultInstance().executeTransaction { c.cardCounts!!.promoCount = 4 }
        // The promo count of 4 sits behind a false promo flag, so only the reverse holo is
        // counted.
        assertEquals(1.0, c.getCollectedVariantCount(), 0.0)
        assertEquals(1.0, c.getCollectedUniqueVariantCount(), 0.0)
        // The queue is left empty for the tests that follow.
        queue.clear()
    }

    @Test
    fun pricesShowInTheChosenCurrencyAndEachVariantUsesItsOwnPrice() {
        App.get().currencyManager().currency = Currency("GBP", "Pound", 0.5, "£")
        val p = Price(lowPrice = 3.0, midPrice = null, highPrice = 10.005, marketPrice = 1.0, variant = "Reverse Holofoil")
        // 3.0 × 0.5 = £1.50, and a null mid shows "N/A". 10.005 × 0.5 = 5.0025 shows £5.00, and
        // 1.0 becomes £0.50. "Reverse Holofoil" is shortened to "Reverse".
        assertEquals(listOf("£1.50", "N/A", "£5.00", "£0.50", "Reverse"), listOf(p.low, p.mid, p.high, p.market, p.friendlyVariant))
        assertEquals(listOf("Unlimited", "Unlimited", "1st Edition"), listOf("Normal", "Holofoil", "1st Edition Holofoil").map { Price(variant = it).friendlyVariant })

        val prices = RealmList(Price(marketPrice = 2.0, variant = "Normal"), Price(marketPrice = 5.0, variant = "Reverse Holofoil"),
            Price(marketPrice = 100.0, midPrice = 70.0, variant = "1st Edition Shadowless Holofoil"), Price(marketPrice = 40.0, variant = "1st Edition Holofoil"))
        val c = Collection(cardPrice = com.valvodex.tcghub_pokemon.data.classes.CardPrice(priceList = prices),
            cardCounts = com.valvodex.tcghub_pokemon.data.classes.CollectionCounts(unlimitedCount = 3, reverseHoloCount = 1, promoCount = 2, firstEditionShadowlessCount = 1, fourthCount = 5))
        c.unlimited = true; c.reverseHolo = true; c.promo = true; c.firstEditionShadowless = true; c.fourth = true
        // promo copies take the unlimited price, 1st edition shadowless its mid price, fourth adds nothing
        assertEquals(3 * 2.0 + 5.0 + 2 * 2.0 + 70.0, c.getOverallValueForCollectedVariants(), 1e-9)
        // The single value is the highest per-copy price among the collected variants: 70 beats 5
        // and 2.
        assertEquals(70.0, c.getSingleValueForCollectedVariants(), 1e-9)
        c.firstEditionShadowless = false
        // With the shadowless flag cleared, the highest is the reverse holo's 5.
        assertEquals(5.0, c.getSingleValueForCollectedVariants(), 1e-9)
        // A Collection with no prices or counts values at 0.
        assertEquals(0.0, Collection().getOverallValueForCollectedVariants(), 0.0)
    }

    @Test
    fun statsOfAnEmptyCollectionAreZeroAndValueListsGoByPrice() {
        withCollection(emptyMap()) {
            val main = cTile(cStart(), "My Stats")
            // Each stats row maps its label (its second text) to its value (its first text).
            val stats = cRows(main.findViewById<RecyclerView>(R.id.statsRecycler)).associate { cTexts(it)[1] to cTexts(it)[0] }
            assertEquals(listOf("0", "0", "0%", "$0.00", "$0.00", "0", "0"),
                listOf("Total", "Total Unique", "% Collected", "Collection Value", "Most Valuable Card", "Sets Completed", "Master Sets Completed").map { stats[it] })
        }
        // a set is completed by its unlimited cards (a promo set by its promos), mastered by its reverse holos
        withCollection(mapOf("base2-10" to mapOf(Variant.UNLIMITED to 1), "base2-11" to mapOf(Variant.UNLIMITED to 1),
            "base2-60" to mapOf(Variant.FIRST to 5), "basep-1" to mapOf(Variant.UNLIMITED to 1),
            "swsh1-179" to mapOf(Variant.UNLIMITED to 1), "base1-58" to mapOf(Variant.UNLIMITED to 1, Variant.FIRST to 1))) {
            val main = cTile(cStart(), "My Stats")
            val stats = cRows(main.findViewById<RecyclerView>(R.id.statsRecycler)).associate { cTexts(it)[1] to cTexts(it)[0] }
            assertEquals(listOf("0", "0", "2"), listOf("Sets Completed", "Master Sets Completed", "Commons").map { stats[it] })
            val cards = App.get().realmDatabase().getCollectedCards()
            // by single price: Scyther $16.80, Jungle Pikachu 1st $4.90, promo Pikachu $4.60, Base Pikachu $3.95
            // (its 1st edition has no market price), Quick Ball $0.25, Snorlax none
            assertEquals(listOf("base2-10", "base2-60", "basep-1", "base1-58", "swsh1-179", "base2-11"), cards.filterCardsForStats("Most Valuable Card").map { it.id })
            // The two cards counted under "Commons" are the ones filterCardsForStats returns for
            // that label.
            assertEquals(setOf("base2-60", "base1-58"), cards.filterCardsForStats("Commons").map { it.id }.toSet())
        }
    }

    @Test
    fun medalLevelsRiseAtAQuarterHalfAndAllOfASet() {
        val s = Sticker(com.valvodex.tcghub_pokemon.data.classes.Set(code = "t", name = "T"))
        // Each call returns whether a new level was reached. 6/25 = 24% falls short of the
        // quarter; 1/4, 2/4 and 4/4 reach the quarter, half and whole; 3/4 = 75% reaches no level;
        // and 0/4 reaches none.
        assertEquals(listOf(false, true, true, false, true, false), listOf(6 to 25, 1 to 4, 2 to 4, 3 to 4, 4 to 4, 0 to 4).map { (p, m) -> s.setProgressBasedOnUnit(p, m) })
        // The last call, 0 of 4, leaves both levels and progress at 0.
        assertEquals(listOf(0, 0), listOf(s.levelsCompleted, s.progress))
        s.setProgressBasedOnUnit(4, 4)
        assertEquals(listOf("100% of 'T' collected!", "100% of 'T' collected!", "T - 100%"), listOf(s.getLatestCompletedLevel(), s.nextLevelToComplete(), s.currentProgress()))
        s.setProgressBasedOnUnit(1, 3)
        // 1 of 3 is 33%, which completes one level (the quarter) and makes 50% the next target.
        assertEquals(listOf(1, 33, "T - 50%!"), listOf(s.levelsCompleted, s.progress, s.nextLevelToComplete()))

        // the bulk update after a server reload skips sets with nothing collected and goes on to the next
        withCollection(mapOf("swsh1-179" to mapOf(Variant.REVERSE to 1))) {
            val main = cStart() as MainActivity
            App.get().realmDatabase().updateMedalsAsync(main)
            val levels = Realm.getDefaultInstance().where(Sticker::class.java).findAll().associate { it.targetId to it.progress }
            // swsh1 reaches 25 from its one reverse holo, and the sets with nothing collected stay
            // at 0.
            assertEquals(mapOf("base1" to 0, "base2" to 0, "swsh1" to 25, "basep" to 0), levels)
            // updateStickerProgress returns null here, where 1 of 4 (25%) matches the progress the
            // sticker already holds.
            assertNull(App.get().realmDatabase().updateStickerProgress(Realm.getDefaultInstance().where(Sticker::class.java).equalTo("targetId", "swsh1").findFirst()!!, 1, 4))
        }
    }
}

/*
 * Opens the stats and medals screens over a fixed collection and checks what they show.
 * withCollection saves every Collection entry's per-variant counts and flags and every Sticker's
 * level and progress. It then overwrites them, runs the test body and writes the saved values back
 * in a finally block, so each test sees only its own cards and starts with no medals. The tests
 * reach the screens through the helpers cStart, cTile, cRows and cTexts.
 */
package com.valvodex.tcghub_pokemon

import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Sticker
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.views.activities.StatActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Gives the whole collection exactly [owned] (card id to variant counts) while [body] runs, medals
 * at no level, then puts back what was there.
 */
internal fun withCollection(owned: Map<String, Map<Variant, Int>>, body: () -> Unit) {
    val realm = Realm.getDefaultInstance()
    val all = { realm.where(Collection::class.java).findAll() }
    // Keyed by card id, then by each variant, with the count and the collected flag as a pair,
    // which is the shape put takes back in the finally block.
    val saved = all().associate { c -> c.cardId to Variant.VALUES.associateWith { c.getQuantityForVariant(it) to c.hasBeenCollectedForType(it) } }
    val medals = realm.where(Sticker::class.java).findAll().associate { it.targetId to (it.levelsCompleted to it.progress) }
    // Writes counts and flags for every stored entry in one transaction; a variant missing from
    // [owned] gets 0 and is marked not collected, so base1-44 ends with UNLIMITED 1 and every
    // other variant 0.
    fun put(counts: (String, Variant) -> Pair<Int, Boolean>) = realm.executeTransaction {
        all().forEach { c -> Variant.VALUES.forEach { v -> val (n, f) = counts(c.cardId, v); c.cardCounts!!.setCountsForVariant(v, n); c.setCollectedForVariant(v, if (f) 1 else 0) } }
    }
    put { id, v -> (owned[id]?.get(v) ?: 0).let { it to (it > 0) } }
    // Levels and progress are zeroed so the body can watch medals being earned, which the medal
    // test's toasts depend on.
    realm.executeTransaction { realm.where(Sticker::class.java).findAll().forEach { it.levelsCompleted = 0; it.progress = 0 } }
    try {
        return body()
    } finally {
        // Runs even when an assertion in body failed.
        put { id, v -> saved.getValue(id).getValue(v) }
        // A Sticker with no saved entry keeps whatever body left it at.
        realm.executeTransaction { realm.where(Sticker::class.java).findAll().forEach { s -> medals[s.targetId]?.let { s.levelsCompleted = it.first; s.progress = it.second } } }
    }
}

@RunWith(RobolectricTestRunner::class)
class CollectingStatsTest {
    private val owned = mapOf(
        "base1-4" to mapOf(Variant.UNLIMITED to 2, Variant.FIRST to 1), // Holo Rare, $375.50 / $5800.00
        "base1-44" to mapOf(Variant.UNLIMITED to 1),                    // Common, $2.75
        "basep-1" to mapOf(Variant.PROMO to 1),                         // Promo, priced as unlimited $4.60
        "swsh1-179" to mapOf(Variant.REVERSE to 1))                     // Uncommon, reverse $0.55

    @Test
    fun myStatsShowsTheFourteenValuesInTheChosenCurrencyAndListsAStat() = withCollection(owned) {
        // The owned map adds up to 6 copies over 5 card-variant pairs, and its value is 2 × 375.50
        // + 5800.00 + 2.75 + 4.60 + 0.55 = 6558.90 dollars, shown after conversion at the EUR
        // rate; the most valuable card is the first-edition base1-4 at 5800.00.
        val main = cTile(cStart("EUR"), "My Stats")
        val rv = main.findViewById<RecyclerView>(R.id.statsRecycler)
        val stats = cRows(rv).map { cTexts(it) }
        // each cell shows its value above its title; % Collected is cards with a variant over all variants (4 / 55)
        assertEquals(listOf("6" to "Total", "5" to "Total Unique", "7.27%" to "% Collected",
            "€%.2f".format(6558.90 * rate("EUR")) to "Collection Value", "€%.2f".format(5800.0 * rate("EUR")) to "Most Valuable Card",
            "0" to "Secret Rares", "0" to "Ultra Rares", "1" to "Holo Rares", "1" to "Promos",
            "0" to "Rares", "1" to "Uncommons", "1" to "Commons",
            "1" to "Sets Completed", "1" to "Master Sets Completed"), stats.map { it[0] to it[1] })

        // Clicking a stat row opens StatActivity titled with that stat and listing its cards, here
        // only base1-4.
        cRow(rv, "Holo Rares").performClick()
        val list = cFollow(main, StatActivity::class.java)
        assertEquals("Holo Rares", list.title)
        assertEquals(listOf(listOf("4", "Charizard")), cRows(list.findViewById(R.id.cardListRecycler)).map { cTexts(it) })
    }

    @Test
    fun medalsShowEachSetsLevelAndToastANewLevel() = withCollection(
        mapOf("base1-1" to mapOf(Variant.UNLIMITED to 1), "base1-2" to mapOf(Variant.FIRST to 1),
            "base1-4" to mapOf(Variant.SHADOWLESS to 2), "basep-1" to mapOf(Variant.PROMO to 1))) {
        // Medals start at level zero, so opening Medals with these cards earns levels: base1 shows
        // 33% and basep, whose one promo is owned, 100%.
        val main = cTile(cStart(), "Medals")
        val medals = cRows(main.findViewById(R.id.stickerBookRecycler)).map { cTexts(it) }
        assertEquals(listOf(listOf("Base - 33%"), listOf("Jungle - 0%"), listOf("Sword & Shield - 0%"), listOf("Wizards Black Star Promos - 100%")), medals)
        // Two toasts are shown and the latest is for the completed promo set; the stored levels
        // become 1 for base1 and 3 for basep.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(listOf("Medal earned!", "100% of 'Wizards Black Star Promos' collected!"), cTexts(ShadowToast.getLatestToast().view!!))
        val stored = Realm.getDefaultInstance().where(Sticker::class.java).findAll().associate { it.targetId to it.levelsCompleted }
        assertEquals(mapOf("base1" to 1, "base2" to 0, "swsh1" to 0, "basep" to 3), stored)
    }
}

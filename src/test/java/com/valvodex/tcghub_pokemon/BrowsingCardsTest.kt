/*
 * Robolectric tests drive the app from its launcher screen through real activities and check what
 * a user would read. They cover search results and their order, the card details tabs, swipes and
 * the image dialog, and the wishlist and collection lists. Each screen is built from the intent
 * the previous one fires. Tests that change the collection wait for the change with waitFor and
 * undo it in finally, so every test starts from the same data.
 */
package com.valvodex.tcghub_pokemon

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.views.activities.CardCollectionActivity
import com.valvodex.tcghub_pokemon.views.activities.CardDetailsActivity
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.activities.SearchActivity
import com.valvodex.tcghub_pokemon.views.activities.WishlistActivity
import com.valvodex.tcghub_pokemon.views.customviews.CardImageDialog
import com.valvodex.tcghub_pokemon.views.fragments.CardDetailsFragment
import com.valvodex.tcghub_pokemon.views.fragments.CardListFragment
import com.valvodex.tcghub_pokemon.views.fragments.DetailsFragment
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 4000dp height lets each RecyclerView lay out all of its rows. Exact counts such as 17 depend
 * on this.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class BrowsingCardsTest {

    /**
     * Rows read as [name, number], as the search test shows, so the first text is the card name.
     */
    private fun names(rv: RecyclerView) = rows(rv).map { texts(it)[0] }

    /**
     * The default argument starts a fresh app, so a test can open search without a MainActivity of
     * its own.
     */
    private fun openSearch(main: MainActivity = start()): SearchActivity =
        Robolectric.buildActivity(SearchActivity::class.java, openTile(main, "Search")).setup().get()

    /**
     * Tests read the rows straight after this call, without idling the looper.
     */
    private fun type(a: SearchActivity, text: String) = a.findViewById<EditText>(R.id.searchField).setText(text)

    /** Search -> type [name] -> tap the first row -> card details. */
    private fun openDetails(main: MainActivity, name: String): CardDetailsActivity {
        val search = openSearch(main)
        type(search, name)
        // Opens the first match, so [name] must put the wanted card first.
        rows(search.findViewById(R.id.cardListRecycler))[0].performClick()
        return follow(search, CardDetailsActivity::class.java)
    }

    /**
     * Sends down, a midway move and up, 10 ms apart, at y = 100 from x = 500. For dx = -400 the x
     * values are 500, 300 and 100. dx = 0 keeps all three at 500.
     */
    private fun swipe(v: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx / 2, MotionEvent.ACTION_UP to dx).forEachIndexed { i, (a, x) ->
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, a, 500f + x, 100f, 0))
        }
        // idleUntil { true } returns after a single idle of the main looper.
        AppStart.idleUntil { true }
    }

    /**
     * Reads the card fresh from the default Realm on each call. The !! make the test fail if the
     * card or its collection entry is missing.
     */
    private fun collected(id: String) = Realm.getDefaultInstance().where(Card::class.java).equalTo("id", id).findFirst()!!
        .collectionEntry!!.hasOneCardCollected()

    @Test
    fun searchTileFiltersEveryCardAndShowsEmptyView() {
        val search = openSearch()
        val rv = search.findViewById<RecyclerView>(R.id.cardListRecycler)
        // 17 is the number of cards in the test data, listed when the query is empty.
        assertEquals(17, rows(rv).size)
        type(search, "pika")
        // The three Pikachu rows come in set order, numbers 58, 60 and 1. Each row is compared in
        // full as [name, number].
        assertEquals(listOf(listOf("Pikachu", "58"), listOf("Pikachu", "60"), listOf("Pikachu", "1")), rows(rv).map { texts(it) })
        type(search, "zzz")
        assertEquals(0, rows(rv).size)
        // With no match, the empty layout holds the only text shown.
        assertEquals(listOf("No cards match your search."), texts(search.findViewById(R.id.emptyLayout)))
    }

    @Test
    fun searchMatchesNameSetRarityArtistOrPokedexAndListsBySetOrder() {
        val search = openSearch()
        val rv = search.findViewById<RecyclerView>(R.id.cardListRecycler)
        // by set order (base1, base2, basep ... swsh1), then by number
        assertEquals(listOf("Bill", "Scyther", "Snorlax", "Pikachu", "Pikachu", "Zacian V"), names(rv).subList(8, 14))
        // Each pair is a query and its expected row count. The query is also the assertion
        // message, so a failure names it.
        mapOf("JUNGLE" to 3, "secret rare" to 1, "toyste" to 1, "25" to 3, "888" to 3).forEach { (q, n) ->
            type(search, q)
            assertEquals(q, n, rows(rv).size)
        }
    }

    @Test
    fun cardDetailsOpenOnChosenLabelledTabSwipeShowImageAndRecreate() {
        val main = start()
        // Setting Prices as the start tab makes details open on pager index 2.
        SharedPreferenceUtils(main).setStringPreference("cardDetailsStart2", "Prices")
        val details = openDetails(main, "alakazam")
        val pager = details.findViewById<ViewPager>(R.id.cardDetails_viewpager)
        assertEquals("Alakazam", details.getTitleString())
        assertEquals(2, pager.currentItem)
        val tabs = details.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Details", "Collection", "Prices"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Switching to tab 0 and idling lets the Details page build its view before it is read.
        pager.currentItem = 0
        AppStart.idleUntil { true }
        val info = details.supportFragmentManager.fragments.filterIsInstance<CardDetailsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DetailsFragment>().single().requireView()
        // containsAll, not equality, because the page holds other text too. The message prints
        // every text on failure.
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("STAGE 2", "PSYCHIC", "80", "1/9", "BASE", "HOLO RARE",
            "UNLIMITED", "1ST", "1ST SHADOWLESS", "SHADOWLESS", "FOURTH")))

        val image = details.findViewById<View>(R.id.imageCard)
        // A leftward swipe on the image moves from Alakazam to the next card, Blastoise, while the
        // pager stays on tab 0.
        swipe(image, -400f)
        assertEquals("Blastoise", details.getTitleString())
        assertEquals(0, pager.currentItem)
        swipe(image, 400f)
        swipe(image, 400f) // no card number 0: stays
        assertEquals("Alakazam", details.getTitleString())
        // A zero-length swipe acts as a tap and opens CardImageDialog under the tag "CardImage" in
        // CardDetailsFragment's child manager.
        swipe(image, 0f)
        val fragment = details.supportFragmentManager.fragments.filterIsInstance<CardDetailsFragment>().single()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("CardImage") is CardImageDialog)

        // a recreated screen reopens on the tab it was showing
        val controller = Robolectric.buildActivity(CardDetailsActivity::class.java, details.intent).setup()
        // Tab 1 differs from the saved start tab Prices, so the check shows the visible tab
        // survives, not the preference.
        controller.get().findViewById<ViewPager>(R.id.cardDetails_viewpager).currentItem = 1
        controller.recreate()
        // listOf(1) also proves there is exactly one CardDetailsFragment after recreate.
        assertEquals(listOf(1), controller.get().supportFragmentManager.fragments.filterIsInstance<CardDetailsFragment>()
            .map { it.requireView().findViewById<ViewPager>(R.id.cardDetails_viewpager).currentItem })
    }

    @Test
    fun wishlistMenuAddsAndRemovesCardShownOnWishlistTile() {
        val main = start()
        val details = openDetails(main, "charizard")
        // The item is fetched once, so the same MenuItem's icon is checked after each toggle.
        val item = details.menu.findItem(R.id.action_wishlist)
        shadowOf(details).clickMenuItem(R.id.action_wishlist)
        assertEquals(R.drawable.ic_wishlist_filled, shadowOf(item.icon).createdFromResId)
        val wishlist = Robolectric.buildActivity(WishlistActivity::class.java, openTile(main, "Wishlist")).setup().get()
        assertEquals("My Wishlist", wishlist.getTitleString())
        assertEquals(listOf("Charizard"), names(wishlist.findViewById(R.id.cardListRecycler)))
        // Searching the wishlist for "zzz" empties it, so the list filters like search does.
        search(wishlist, "zzz")
        assertEquals(0, rows(wishlist.findViewById(R.id.cardListRecycler)).size)

        shadowOf(details).clickMenuItem(R.id.action_wishlist)
        assertEquals(R.drawable.ic_wishlist, shadowOf(item.icon).createdFromResId)
        // A new WishlistActivity is built to read the list after the card is removed.
        val after = Robolectric.buildActivity(WishlistActivity::class.java, openTile(main, "Wishlist")).setup().get()
        assertEquals(0, rows(after.findViewById(R.id.cardListRecycler)).size)
    }

    @Test
    fun detailsStampCollectsCardIntoCollectionList() {
        val main = start()
        val details = openDetails(main, "zacian")
        val stamps = details.supportFragmentManager.fragments.filterIsInstance<CardDetailsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DetailsFragment>().single().requireView()
            .findViewById<LinearLayout>(R.id.collectionLayout)
        // Taps the image of the first stamp in the collection layout.
        val unlimited = stamps.getChildAt(0).findViewById<View>(R.id.collectionImage)
        // Saving the state before lets finally click again and wait until the card is back to it.
        val before = collected("swsh1-138")
        unlimited.performClick()
        waitFor { collected("swsh1-138") != before }
        // finally undoes the stamp even when an assertion fails.
        try {
            val collection = Robolectric.buildActivity(CardCollectionActivity::class.java, openTile(main, "Collection")).setup().get()
            assertEquals("Collection", collection.getTitleString())
            assertTrue(texts(collection.findViewById(R.id.cardListRecycler)).contains("Zacian V"))
        } finally {
            unlimited.performClick()
            waitFor { collected("swsh1-138") == before }
        }
    }

    @Test
    fun collectionListsEveryCollectedVariantBySetOrder() {
        val main = start()
        val db = App.get().realmDatabase()
        val first = Robolectric.buildActivity(CardCollectionActivity::class.java, openTile(main, "Collection")).setup().get()
        // Names already collected are saved, so the check below looks only at what this test adds.
        val before = names(first.findViewById(R.id.cardListRecycler))
        // a fourth print only, a promo and a later main set
        val marks = listOf("base1-58" to Variant.FOURTH, "swsh1-195" to Variant.UNLIMITED, "basep-1" to Variant.PROMO)
        // finally calls updateCollectionForCard again with the same pairs and then waits for none
        // to be collected, so each call toggles that variant.
        marks.forEach { (id, v) -> db.updateCollectionForCard(id, v) }
        waitFor { marks.all { collected(it.first) } }
        try {
            // turned: the restored list stays the only one, under its toolbar
            val list = Robolectric.buildActivity(CardCollectionActivity::class.java, openTile(main, "Collection")).setup().recreate().get()
            // Exactly one CardListFragment, so restoring does not add a second list.
            assertEquals(1, list.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().size)
            assertTrue(list.supportActionBar != null)
            val names = names(list.findViewById(R.id.cardListRecycler))
            // After removing the names saved before, the three marked cards remain in set order:
            // base1, basep, then swsh1.
            assertEquals(listOf("Pikachu", "Pikachu", "Zacian V"), names.filter { it !in before })
        } finally {
            marks.forEach { (id, v) -> db.updateCollectionForCard(id, v) }
            // waitFor blocks until every mark is cleared, so later tests start without them.
            waitFor { marks.none { collected(it.first) } }
        }
    }
}

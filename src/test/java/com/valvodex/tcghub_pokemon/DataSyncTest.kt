/*
 * Tests the downloads a user starts from Settings or that run on resume and in the background: new
 * card sets, prices, products and the collection upload. Nav holds the steps the other Data*Test
 * classes share: reading texts from a view tree, finding a RecyclerView row by text after forcing
 * a layout, opening Settings, sending process lifecycle events, reading a dialog's text and
 * deleting downloaded sets. Each test points the app at LocalServer and resets it. Afterwards the
 * sets base3 and base4 are dropped, so one test's download is not already stored for the next.
 */
package com.valvodex.tcghub_pokemon

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.CardPrice
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.CollectionCounts
import com.valvodex.tcghub_pokemon.data.classes.Product
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.classes.Sticker
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.customviews.GenericDialog
import com.valvodex.tcghub_pokemon.views.fragments.HomeFragment
import localserver.LocalServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The ways a user reaches the sync jobs, and the process events Android sends, shared by the Data*Test classes. */
object Nav {
    /**
     * Collects texts depth first: the view's own text if it is a TextView, then its children's in
     * order.
     */
    fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** Lays [rv] out and returns its row showing [text]. */
    fun row(rv: RecyclerView, text: String): View {
        // Width is exactly 1080 and height is unspecified, then a layout 6000 pixels tall lets the
        // RecyclerView create rows below the first screen. first throws NoSuchElementException
        // when no laid-out row shows the text.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); rv.layout(0, 0, 1080, 6000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }
    }

    fun settings(main: MainActivity): Fragment {
        row(main.findViewById(R.id.homeRecycler), "Settings").performClick()
        // Waits until the fragment in mainFrame is resumed and is no longer HomeFragment, that is,
        // until the opened screen has replaced home.
        return AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.mainFrame)?.takeIf { it.isResumed && it !is HomeFragment } }
    }

    /** The process comes to the foreground (Robolectric runs no process lifecycle, so Android's event is sent here). */
    fun foreground() = process(Lifecycle.Event.ON_START)
    /**
     * ON_START comes first so the registry is started, and ON_STOP then moves it down and reaches
     * the observers even when this test never brought the process forward.
     */
    fun background() { foreground(); process(Lifecycle.Event.ON_STOP) }
    private fun process(event: Lifecycle.Event) {
        // The main looper is idled before the event so pending work runs first, and again after it
        // so work the observers posted runs before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits for the GenericDialog with this tag to have a view, then reads its dialogText.
     */
    fun dialogText(main: MainActivity, tag: String) =
        AppStart.idleUntil { (main.supportFragmentManager.findFragmentByTag(tag) as GenericDialog?)?.view }
            .findViewById<TextView>(R.id.dialogText).text.toString()

    /** Removes the sets [codes] and all that a download stored for them. */
    fun dropSets(vararg set: String) = Data.write { r ->
        val codes = arrayOf(*set)
        // Card ids are read before the cards are deleted, because CollectionCounts rows are
        // matched by cardId while the other tables are matched by set code.
        val ids = r.where(Card::class.java).`in`("setCode", codes).findAll().map { it.id }.toTypedArray()
        r.where(CollectionCounts::class.java).`in`("cardId", ids).findAll().deleteAllFromRealm()
        r.where(Collection::class.java).`in`("setId", codes).findAll().deleteAllFromRealm()
        r.where(Card::class.java).`in`("setCode", codes).findAll().deleteAllFromRealm()
        r.where(Sticker::class.java).`in`("targetId", codes).findAll().deleteAllFromRealm()
        r.where(Set::class.java).`in`("code", codes).findAll().deleteAllFromRealm()
    }
}

@RunWith(RobolectricTestRunner::class)
class DataSyncTest {
    @Before fun server() { LocalServer.point(); Data.reset() }
    /**
     * Sets a sync may store in these tests are removed after each one.
     */
    @After fun done() { Data.reset(); Nav.dropSets("base3", "base4") }

    private fun syncCards(): MainActivity {
        val main = AppStart.startMain()
        Nav.settings(main).requireView().findViewById<Button>(R.id.syncCards).performClick()
        return main
    }

    @Test fun syncCardsStoresTheUpdatedSetsAndListsThem() {
        // A release date newer than the stored lastSyncDate makes the card sync ask for sets, and
        // only Fossil is reported as updated.
        Data.remoteConfig.serverValues["data_release_date"] = "01/01/2024 00:00:00"
        val main = syncCards()
        assertEquals("The following sets have been updated: \n\n - Fossil \n", Nav.dialogText(main, "UpdateDialog"))
        // The three Fossil cards arrive after the dialog, so the test waits for them. base4 gets
        // no cards, and each new card has its Collection entry linked.
        AppStart.idleUntil { Data.realm { r -> r.where(Card::class.java).equalTo("setCode", "base3").count() == 3L } }
        Data.realm { r ->
            assertEquals("Fossil", r.where(Set::class.java).equalTo("code", "base3").findFirst()!!.name)
            assertEquals(0L, r.where(Card::class.java).equalTo("setCode", "base4").count())
            assertEquals("base3-15", r.where(Card::class.java).equalTo("id", "base3-15").findFirst()!!.collectionEntry!!.cardId)
        }
        // Cards were requested once, with Fossil in the set header.
        assertEquals(listOf("Fossil"), LocalServer.requests.filter { it.path == "/api/cards" }.map { it.headers["set"] })
        // The stored sync date has moved off the value it held before the sync.
        assertTrue(Data.prefs.getStringPreference("lastSyncDate") != "05/11/2019 17:30:00")
    }

    @Test fun aRemoteConfigUpdateDownloadsCardsAtTheNextResume() {
        Data.remoteConfig.serverValues["data_release_date"] = "01/01/2024 00:00:00"
        // Bringing the process forward with a newer release date only sets configUpdated; the
        // cards are fetched at the next start, which clears the flag.
        Nav.foreground()
        assertTrue(Data.prefs.getBooleanPreference("configUpdated", false))
        AppStart.startMain()
        AppStart.idleUntil { Data.realm { r -> r.where(Card::class.java).equalTo("setCode", "base3").count() == 3L }.takeIf { it } }
        assertFalse(Data.prefs.getBooleanPreference("configUpdated", true))
    }

    @Test fun noNewCardsWhenTheReleaseDateIsOldOrBadOrTheServerHasNoSets() {
        // An old release date and an unparseable one both end with the no-new-cards toast, and
        // neither reaches /api/sets.
        for (date in listOf("01/01/2019 00:00:00", "not a date")) {
            Data.remoteConfig.serverValues["data_release_date"] = date
            syncCards()
            assertEquals("No new cards avaialble.", AppStart.idleUntil { ShadowToast.getTextOfLatestToast() })
            ShadowToast.reset()
        }
        assertTrue(LocalServer.requests.none { it.path == "/api/sets" })
        Data.remoteConfig.serverValues["data_release_date"] = "01/01/2024 00:00:00"
        // With a newer date but an empty sets list the same toast appears, yet lastSyncDate still
        // moves, so the test puts the old value back before trying a server error.
        LocalServer.answer("/api/sets", 200, """{"sets":[]}""")
        syncCards()
        assertEquals("No new cards avaialble.", AppStart.idleUntil { ShadowToast.getTextOfLatestToast() })
        assertTrue(Data.prefs.getStringPreference("lastSyncDate") != "05/11/2019 17:30:00")
        Data.prefs.setStringPreference("lastSyncDate", "05/11/2019 17:30:00")
        LocalServer.answer("/api/sets", 500, "")
        val main = syncCards()
        // requests keeps every request since the last reset, so a count of 2 covers the empty-list
        // sync and this failing one. The 500 leads to no UpdateDialog and no stored base3 set.
        AppStart.idleUntil { LocalServer.requests.count { it.path == "/api/sets" } == 2 }
        AppStart.idleUntil { true }
        assertNull(main.supportFragmentManager.findFragmentByTag("UpdateDialog"))
        Data.realm { r -> assertEquals(0L, r.where(Set::class.java).equalTo("code", "base3").count()) }
    }

    @Test fun syncPricesStoresAndLinksThemOnceADay() {
        val main = AppStart.startMain()
        val button = Nav.settings(main).requireView().findViewById<Button>(R.id.syncPrices)
        // Before any price download the button reads Check For Prices and is enabled.
        assertEquals("Check For Prices" to true, button.text to button.isEnabled)
        button.performClick()
        // lastPriceSync is written once a price download finishes; the test then waits for
        // base1-4's price to be linked to product 42382.
        AppStart.idleUntil { Data.prefs.getStringPreference("lastPriceSync").ifEmpty { null } }
        AppStart.idleUntil { Data.realm { r -> Data.entry(r, "base1-4").cardPrice?.productId == "42382" } }
        // The downloaded Holofoil market price 390.0 replaces the bundled 375.5, and three
        // CardPrice rows are stored in all.
        Data.realm { r ->
            assertEquals(390.0, Data.entry(r, "base1-4").cardPrice!!.priceList!!.first { it.variant == "Holofoil" }.marketPrice)
            assertEquals(3L, r.where(CardPrice::class.java).count())
        }
        // Back on home and into Settings again: with today's sync recorded, the button reads No
        // New Prices and is disabled.
        main.onBackPressed()
        val again = Nav.settings(main).requireView().findViewById<Button>(R.id.syncPrices)
        assertEquals("No New Prices" to false, again.text to again.isEnabled)
    }

    @Test fun aFailedOrEmptyPriceDownloadKeepsThePricesAndAllowsARetry() {
        // Runs once with a server error and once with an empty price list. Either way the
        // CardPrice count stays and lastPriceSync stays empty, so another try is allowed; only the
        // error shows the Download failed toast.
        for ((status, body) in listOf(500 to "", 200 to """{"prices":[]}""")) {
            LocalServer.answer("/prices/prices.json", status, body)
            val main = AppStart.startMain()
            val before = Data.realm { r -> r.where(CardPrice::class.java).count() }
            Nav.settings(main).requireView().findViewById<Button>(R.id.syncPrices).performClick()
            AppStart.idleUntil { LocalServer.requests.any { it.path == "/prices/prices.json" } }
            // The sleep and the extra wait give the download's handling time to finish before the
            // asserts.
            Thread.sleep(300); AppStart.idleUntil { true }
            if (status == 500) assertEquals("Download failed.", ShadowToast.getTextOfLatestToast())
            assertNull(main.supportFragmentManager.findFragmentByTag("Downloading"))
            assertEquals(before, Data.realm { r -> r.where(CardPrice::class.java).count() })
            assertEquals("", Data.prefs.getStringPreference("lastPriceSync"))
            // Clears both the recorded requests and the 500 answer, so the next pass waits on its
            // own request and gets its own answer.
            LocalServer.reset()
        }
    }

    @Test fun productsAreRefreshedOnResumeOnceADay() {
        AppStart.startMain()
        // The first start downloads products; the test waits for product 1's hi-res image and then
        // for lastProductSync to be above 0.
        AppStart.idleUntil { Data.realm { r -> r.where(Product::class.java).equalTo("id", 1).findFirst()!!.imageUrlHiRes.endsWith("1_large.png") } }
        AppStart.idleUntil { Data.prefs.getLongPreference("lastProductSync", 0L).takeIf { it > 0 } }
        // A second start on the same day makes no new request, so /products/products.json was
        // asked for once.
        AppStart.startMain()
        assertEquals(1, LocalServer.requests.count { it.path == "/products/products.json" })
        // a failed download is tried again at the next resume
        Data.prefs.setLongPreference("lastProductSync", 0L)
        // With lastProductSync back at 0 and the endpoint failing, the next start requests again
        // and the time stays 0, which leaves the retry to the following resume.
        LocalServer.answer("/products/products.json", 500, "")
        AppStart.startMain()
        AppStart.idleUntil { LocalServer.requests.count { it.path == "/products/products.json" } == 2 }
        Thread.sleep(200); AppStart.idleUntil { true }
        assertEquals(0L, Data.prefs.getLongPreference("lastProductSync", 0L))
    }

    @Test fun backgroundSavesTheCollectionAndUploadsQueuedChangesWhenTheFlagIsOn() {
        // firestore_flag on turns the Firestore upload on, and card_scanning_flag off hides the
        // Scan tile on home.
        Data.remoteConfig.serverValues.putAll(mapOf("firestore_flag" to "true", "card_scanning_flag" to "false"))
        Data.prefs.setStringPreference("Collection", """{"base1-58":"0,2,0,0,0,0,0"}""")
        val kept = Data.clearCollection()
        try {
            val main = AppStart.startMain()
            assertTrue(App.domain().remoteConfigDomain.firestoreFlag)
            assertFalse("Scan" in Nav.texts(main.findViewById(R.id.homeRecycler)))
            // Queues base1-58 for upload with key u and value 2, while base1-4 is changed only in
            // Realm.
            App.get().collectionManager().storeCardForFirestore("base1-58", "u", 2)
            Data.write { r -> Data.entry(r, "base1-4").setCollectedFromString("0,1,0,0,0,0,0") }
            // Going to the background rewrites the Collection preference from Realm, with both
            // cards, and uploads the queue.
            Nav.background()
            val saved = JSONObject(Data.prefs.getStringPreference("Collection"))
            assertEquals(mapOf("base1-4" to "0,1,0,0,0,0,0", "base1-58" to "0,2,0,0,0,0,0"), saved.keys().asSequence().associateWith { saved[it] })
            // collectionCount 3 is the copies owned, 2 of base1-58 plus 1 of base1-4, while
            // collectionMap carries only the queued card. The queue is empty once the upload is
            // done.
            val upload = """{"collectionCount":3,"collectionMap":{"base1-58":{"u":2}}}"""
            AppStart.idleUntil { LocalServer.uploads.contains(upload).takeIf { it } }
            AppStart.idleUntil { App.get().collectionManager().cardsToSync.isEmpty().takeIf { it } }
        } finally { Data.restoreCollection(kept) }
    }
}

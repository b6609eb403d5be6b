/*
 * Checks what the app does at start-up: it loads the bundled card data, restores the collection
 * backup kept in preferences, applies exchange rates from the local server and saved choices, and
 * repairs entries stored in older shapes. Data holds helpers the Data*Test classes share: Realm
 * access that closes each instance, clearing and restoring the collection around a test, and
 * resetting both the local server and Remote Config's server values. Each test points the app at
 * LocalServer and resets it before and after running, then starts MainActivity through
 * AppStart.startMain.
 */
package com.valvodex.tcghub_pokemon

import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.CollectionCounts
import com.valvodex.tcghub_pokemon.data.classes.Currency
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.views.customviews.NonZeroDialogFragment
import io.realm.Realm
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Shared by the Data*Test classes. */
object Data {
    /**
     * Computed on every access, so they follow the application of the test that is running.
     */
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferenceUtils(app)
    val remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

    /**
     * use closes the default Realm instance after block, also when block throws.
     */
    fun <T> realm(block: (Realm) -> T): T = Realm.getDefaultInstance().use(block)
    fun write(block: (Realm) -> Unit) = realm { r -> r.executeTransaction { block(it) } }
    /**
     * Throws NullPointerException when no Collection has this cardId.
     */
    fun entry(r: Realm, id: String) = r.where(Collection::class.java).equalTo("cardId", id).findFirst()!!

    /** Clears what is collected (as after a reinstall) and returns it, to be put back with [restoreCollection]. */
    fun clearCollection(): Map<String, String> {
        // Only entries with at least one card collected are recorded and zeroed, so the returned
        // map holds exactly what was owned, as collected strings.
        val kept = mutableMapOf<String, String>()
        write { r -> r.where(Collection::class.java).findAll().filter { it.hasOneCardCollected() }
            .forEach { kept[it.cardId] = it.getCollectedString(); it.resetToZero() } }
        return kept
    }

    /**
     * Zeroes whatever a test left collected before writing the kept strings back, so cards a test
     * added do not outlive it.
     */
    fun restoreCollection(kept: Map<String, String>) = write { r ->
        r.where(Collection::class.java).findAll().filter { it.hasOneCardCollected() }.forEach { it.resetToZero() }
        kept.forEach { (id, value) -> entry(r, id).setCollectedFromString(value) }
    }

    /**
     * Clearing serverValues keeps flags and dates one test set from reaching the next.
     */
    fun reset() { LocalServer.reset(); remoteConfig.serverValues.clear() }
}

@RunWith(RobolectricTestRunner::class)
class DataStartTest {
    @Before fun server() { LocalServer.point(); Data.reset() }
    @After fun done() = Data.reset()

    @Test fun startUpLoadsBundleRestoresBackupAndAppliesServerRatesAndChoices() {
        // The Collection preference is the backup JSON from card id to collected string; with
        // Realm cleared, start-up has to take base1-58 from it.
        Data.prefs.setStringPreference("Collection", """{"base1-58":"0,2,0,0,0,0,0"}""")
        Data.prefs.setStringPreference("exRate", "JPY")
        Data.prefs.setStringPreference("cardListView", "Image")
        val kept = Data.clearCollection()
        try {
            val main = AppStart.startMain()
            assertNotNull(main.supportFragmentManager.findFragmentByTag("HomeFragment"))
            Data.realm { r ->
                assertEquals("0,2,0,0,0,0,0", Data.entry(r, "base1-58").getCollectedString())
                // 375.5 is the bundled Holofoil market price of base1-4. 149.5 is the JPY rate the
                // local server answers with; it is kept in Realm and becomes the current currency
                // because exRate is JPY.
                assertEquals(375.5, Data.entry(r, "base1-4").cardPrice!!.priceList!!.first { it.variant == "Holofoil" }.marketPrice)
                assertTrue(r.where(Card::class.java).equalTo("id", "base2-60").findFirst()!!.pokemonNames.contains("Pikachu"))
                assertEquals(149.5, r.where(Currency::class.java).equalTo("code", "JPY").findFirst()!!.exRate, 0.0)
            }
            assertEquals("https://images.example/base1/symbol.png", App.get().setLogoDatabase().logoUrlMap["base1"])
            val currencies = App.get().currencyManager()
            assertEquals("JPY" to 149.5, currencies.currency.code to currencies.currency.exRate)
            assertTrue(currencies.currencyList!!.any { it.code == "JPY" })
            // The saved list view Image is read back as the IMAGE value.
            assertEquals("IMAGE", App.get().listSorting().cardView.getValue().toString())
            // A successful rate download records when it happened.
            assertTrue(Data.prefs.getStringPreference("lastExRateSync").isNotEmpty())
        } finally { Data.restoreCollection(kept) }
    }

    @Test fun ratesServerErrorOrBadSyncDateStillOpensHomeWithBundledRates() {
        // An unparseable last sync date and a failing rates endpoint do not stop start-up: the
        // request is still made, the stored date is left as it was and EUR stays current.
        Data.prefs.setStringPreference("lastExRateSync", "not a date")
        Data.prefs.setStringPreference("exRate", "EUR")
        LocalServer.answer("/api/exrates.json", 500, "")
        val main = AppStart.startMain()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("HomeFragment"))
        assertTrue(LocalServer.requests.any { it.path == "/api/exrates.json" })
        assertEquals("not a date", Data.prefs.getStringPreference("lastExRateSync"))
        assertEquals("EUR", App.get().currencyManager().currency.code)
    }

    @Test fun nonZeroFixResetsTheCardsAndShowsTheNoticeOnce() {
        // Jungle's Electrode as an older version stored it, with the faulty promo count
        Data.write { r ->
            val card = r.createObject(Card::class.java, "base2-2").apply { name = "Electrode"; setCode = "base2"; set = "Jungle" }
            // The entry is built directly in Realm with promoCount 78 and the promo flag on, for
            // start-up's repair to find.
            card.collectionEntry = r.copyToRealm(Collection(card)).apply { cardCounts!!.promoCount = 78; promo = true }
        }
        try {
            val main = AppStart.startMain()
            val notice = AppStart.idleUntil { main.supportFragmentManager.findFragmentByTag("NonZero") as NonZeroDialogFragment? }
            // By the time the NonZero notice shows, every variant of the entry is zero and
            // nonZeroFixed reads false.
            Data.realm { r -> assertEquals("0,0,0,0,0,0,0", Data.entry(r, "base2-2").getCollectedString()) }
            assertTrue(!Data.prefs.getBooleanPreference("nonZeroFixed", true))
            // The negative button puts text naming the reset cards on the clipboard.
            notice.requireView().findViewById<Button>(R.id.wdNegative).performClick()
            val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
            assertTrue(clip.getItemAt(0).text.contains("Jungle 2/64 - Electrode"))
            // A second start does not show the notice again.
            val again = AppStart.startMain()
            assertNull(again.supportFragmentManager.findFragmentByTag("NonZero"))
        } finally {
            // The card, its entry and its counts exist only because of this test, so all three are
            // deleted.
            Data.write { r ->
                r.where(Card::class.java).equalTo("id", "base2-2").findAll().deleteAllFromRealm()
                r.where(Collection::class.java).equalTo("cardId", "base2-2").findAll().deleteAllFromRealm()
                r.where(CollectionCounts::class.java).equalTo("cardId", "base2-2").findAll().deleteAllFromRealm()
            }
        }
    }

    @Test fun reverseFixTakesTheReverseOptionFromASecretRareAndMovesItsCopyToUnlimited() {
        // Zacian V (Secret Rare) as an older version stored it, with a reverse option and a reverse copy
        Data.write { r ->
            val card = r.where(Card::class.java).equalTo("id", "swsh1-211").findFirst()!!
            // The stored Secret Rare is given the reverse option and a reverse copy by hand. After
            // start-up both are off and the copy counts as unlimited.
            card.canBeReverseHolo = true
            card.collectionEntry!!.reverseHolo = true
        }
        AppStart.startMain()
        Data.realm { r ->
            val card = r.where(Card::class.java).equalTo("id", "swsh1-211").findFirst()!!
            assertEquals("false false true", "${card.canBeReverseHolo} ${card.collectionEntry!!.reverseHolo} ${card.collectionEntry!!.unlimited}")
        }
    }
}

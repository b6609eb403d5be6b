/*
 * Robolectric tests of the Settings jobs on the Realm Collection rows: export, import, delete and
 * currency. Every row is reset to zero before and after each test. collect seeds counts in the
 * backup order, and state reads them back in CSV column order, each with its collected flag.
 * import drives the file chooser and the "Import" confirmation. confirm clicks the positive button
 * of a GenericDialog found by tag. openSettings and openTile from SettingsNav open the screens.
 */
package com.valvodex.tcghub_pokemon

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valvodex.tcghub_pokemon.SettingsNav.openSettings
import com.valvodex.tcghub_pokemon.SettingsNav.openTile
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Currency
import com.valvodex.tcghub_pokemon.managers.UserManager
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.customviews.GenericDialog
import com.valvodex.tcghub_pokemon.views.fragments.SettingsFragment
import com.valvodex.tcghub_pokemon.views.fragments.StatsFragment
import com.firebase.ui.auth.KickoffActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings jobs on the collection: currency, export, import and delete, and the CSV rows the import turns down. */
@RunWith(RobolectricTestRunner::class)
class SettingsCollectionTest {
    /**
     * Three key columns, then eight counts. worlds is the eighth count column.
     */
    private val header = "set,name,number,unlimited,reverse,promo,1st,shadowless,1st shadowless,fourth,worlds"

    /**
     * Runs block on every Collection in one transaction. use closes the Realm afterwards.
     */
    private fun all(block: (Collection) -> Unit) = Realm.getDefaultInstance().use { r ->
        r.executeTransaction { r.where(Collection::class.java).findAll().forEach(block) }
    }

    @Before @After
    fun resetCollection() = all { it.resetToZero() }

    /** Stores counts for [cardId] in the backup order first,unlimited,reverse,shadowless,1st shadowless,promo,fourth. */
    private fun collect(cardId: String, counts: String) = all { if (it.cardId == cardId) it.setCollectedFromString(counts) }

    /** The counts of [cardId] in CSV column order, each with its collected flag ("2+" collected, "0-" not). */
    private fun state(cardId: String): String = Realm.getDefaultInstance().use { r ->
        val c = r.where(Collection::class.java).equalTo("cardId", cardId).findFirst()!!
        // The order here differs from collect's. For example, "1,2,3,4,5,6,7" stores first=1,
        // unlimited=2, reverse=3, shadowless=4, 1st shadowless=5, promo=6, fourth=7, so state
        // gives "2+,3+,6+,1+,4+,5+,7+".
        val n = c.cardCounts!!
        listOf(n.unlimitedCount to c.unlimited, n.reverseHoloCount to c.reverseHolo, n.promoCount to c.promo,
            n.firstEditionCount to c.firstEdition, n.shadowlessCount to c.shadowless,
            n.firstEditionShadowlessCount to c.firstEditionShadowless, n.fourthCount to c.fourth)
            .joinToString(",") { (count, flag) -> "$count" + if (flag) "+" else "-" }
    }

    /**
     * Runs the tasks that are due now without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun confirm(settings: SettingsFragment, tag: String) {
        idle()
        // The cast fails if no GenericDialog with this tag has been added after idling.
        val dialog = settings.childFragmentManager.findFragmentByTag(tag) as GenericDialog
        dialog.requireView().findViewById<View>(R.id.wdPositive).performClick()
        idle()
    }

    /** Import button, pick a file holding [csv] in the chooser, confirm. */
    private fun import(main: MainActivity, settings: SettingsFragment, csv: String) {
        settings.requireView().findViewById<View>(R.id.importButton).performClick()
        // The chooser must have been started for a result. Its wrapped intent must be
        // ACTION_GET_CONTENT.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val uri = Uri.parse("content://downloads/picked.csv")
        // The stream is registered first, so that reading the returned uri yields csv.
        shadowOf(main.contentResolver).registerInputStream(uri, csv.byteInputStream())
        // An OK result carrying the uri is handed back as the picked file.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        confirm(settings, "Import")
    }

    @Test
    fun exportWritesHeaderAndOneRowPerCollectedCardAndSharesIt() {
        // In CSV order this becomes 2,3,6,1,4,5,7 plus 0 for worlds, which is the Pikachu row
        // checked below.
        collect("base1-58", "1,2,3,4,5,6,7")
        collect("base2-10", "0,0,1,0,0,0,0")
        // Alakazam's only count is the last one before worlds.
        collect("base1-1", "0,0,0,0,0,0,1") // a 4th print only
        val (main, settings) = openSettings()
        settings.requireView().findViewById<View>(R.id.csvButton).performClick()
        val chooser = AppStart.idleUntil { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/csv", send.action to send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared uri must come from the app's own FileProvider authority.
        assertEquals("${main.packageName}.fileprovider", uri.authority)
        val file = File(main.getExternalFilesDir(null), "files_inner/tcghub_collection.csv")
        // columns: unlimited, reverse, promo, 1st, shadowless, 1st shadowless, fourth, worlds (always 0)
        assertEquals(listOf(header, "Base,Alakazam,1,0,0,0,0,0,0,1,0", "Base,Pikachu,58,2,3,6,1,4,5,7,0", "Jungle,Scyther,10,0,1,0,0,0,0,0,0"), file.readLines())
    }

    @Test
    fun importReplacesTheCollectionWithTheConfirmedFile() {
        collect("base1-1", "0,1,0,0,0,0,0")
        val (main, settings) = openSettings()
        import(main, settings, "$header\nJungle,Scyther,10,1,2,3,4,5,6,7,8\n")
        assertEquals("1+,2+,3+,4+,5+,6+,7+", state("base2-10"))
        // Rows not named in the file are cleared.
        assertEquals("0-,0-,0-,0-,0-,0-,0-", state("base1-1"))
    }

    @Test
    fun deleteResetsEveryCountAndFlagAfterBothConfirmations() {
        collect("base1-58", "1,2,3,4,5,6,7")
        collect("swsh1-138", "0,0,1,0,0,0,0")
        val (_, settings) = openSettings()
        settings.requireView().findViewById<View>(R.id.deleteCollectionButton).performClick()
        confirm(settings, "Delete")
        // The first confirmation alone changes nothing.
        assertEquals("2+,3+,6+,1+,4+,5+,7+", state("base1-58"))
        confirm(settings, "AreYouSure")
        assertEquals("0-,0-,0-,0-,0-,0-,0-", state("base1-58"))
        assertEquals("0-,0-,0-,0-,0-,0-,0-", state("swsh1-138"))
        // Passes when the loading dialog was never added or has been removed.
        assertNull(settings.childFragmentManager.findFragmentByTag("DeleteLoading")?.takeIf { it.isAdded })
    }

    @Test
    fun signedInDeleteStoresTheNotificationsChoiceAndTheEmptyCollectionOnTheServer() {
        val main = AppStart.startMain()
        main.findViewById<View>(R.id.accountIcon).performClick()
        idle()
        val home = main.supportFragmentManager.findFragmentById(R.id.mainFrame)!!
        // Accepting the privacy policy starts sign-in for a result.
        home.childFragmentManager.findFragmentByTag("PrivacyPolicy")!!.requireView().findViewById<View>(R.id.wdPositive).performClick()
        val signIn = shadowOf(main).nextStartedActivityForResult.intent
        // KickoffActivity is built with the sign-in intent plus a "uid" extra. Its result is then
        // passed back to main.
        val kickoff = shadowOf(Robolectric.buildActivity(KickoffActivity::class.java, Intent(signIn).putExtra("uid", "i7-user")).setup().get())
        shadowOf(main).receiveResult(signIn, kickoff.resultCode, kickoff.resultIntent)
        idle()
        try {
            val (_, settings) = openSettings(main)
            settings.requireView().findViewById<View>(R.id.notificationsSwitch).performClick()
            settings.requireView().findViewById<View>(R.id.deleteCollectionButton).performClick()
            confirm(settings, "Delete")
            confirm(settings, "AreYouSure")
            var user: DataSnapshot? = null
            FirebaseDatabase.getInstance().reference.child("users/i7-user").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { user = snapshot }
                override fun onCancelled(error: DatabaseError) {}
            })
            // After the delete, the user's node holds notification false and an empty collection
            // string.
            assertEquals(false to "", AppStart.idleUntil { user }.let { it.child("notification").value to it.child("collection").value })
        } finally {
            // Resets the signed-in user in both places so later tests start signed out.
            UserManager.get().user = null
            FirebaseAuth.getInstance().currentUser = null
        }
    }

    @Test
    fun importSkipsRowsNotMatchingACardBySetNameAndNumberTogether() {
        val (main, settings) = openSettings()
        import(main, settings, listOf(header, "Base,Pikachu,1,5,0,0,0,0,0,0,0", "Jungle,Pikachu,58,5,0,0,0,0,0,0,0",
            "Wizards Black Star Promos,Pikachu,1,0,0,2,0,0,0,0,0").joinToString("\n"))
        // The promo count 2 sits in the third column and comes back as "2+" in the promo slot.
        assertEquals("0-,0-,2+,0-,0-,0-,0-", state("basep-1"))
        assertEquals(listOf("0-,0-,0-,0-,0-,0-,0-"), listOf("base1-58", "base2-60", "base1-1").map(::state).distinct())
    }

    @Test
    fun importOfARowWithoutElevenColumnsFailsAndStopsTheImport() {
        collect("base1-4", "0,1,0,0,0,0,0")
        val (main, settings) = openSettings()
        import(main, settings, "$header\nJungle,Scyther,10,1,0,0,0,0,0,0,0\nBase,Charizard,4,1,0,0,0,0,0,0\n")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Collection import failed."))
        // the row above the bad one is rolled back with the whole transaction
        assertEquals("0-,0-,0-,0-,0-,0-,0-", state("base2-10"))
        // the old collection was cleared before the file was read
        assertEquals("0-,0-,0-,0-,0-,0-,0-", state("base1-4"))
    }

    @Test
    fun currencyPickerListsStoredRatesAndStatsFollowThePick() {
        collect("base1-4", "0,2,0,0,0,0,0") // two unlimited Charizards at market 375.50 USD
        val (main, settings) = openSettings()
        val button = settings.requireView().findViewById<TextView>(R.id.currency)
        button.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        val stored = Realm.getDefaultInstance().use { r -> r.where(Currency::class.java).findAll().map { it.code }.toSet() }
        // Each list item starts with its currency code, followed by a space.
        assertEquals(stored, items.map { it.substringBefore(' ') }.toSet())
        val eur = items.indexOfFirst { it.startsWith("EUR") }
        dialog.listView.performItemClick(null, eur, eur.toLong())
        idle()
        assertEquals("Euro", button.text)
        assertEquals("EUR", App.get().currencyManager().currencyCode)
        // The "exRate" preference stores the currency code.
        assertEquals("EUR", SettingsNav.prefs(main).getString("exRate", null))
        main.onBackPressed()
        val stats = openTile(main, "My Stats") as StatsFragment
        val rate = Realm.getDefaultInstance().use { it.where(Currency::class.java).equalTo("code", "EUR").findFirst()!!.exRate }
        // 751.0 is 2 × 375.50 USD. The value is converted with the stored EUR rate and shown with
        // a euro sign and two decimals. The wait skips the "..." placeholder.
        assertEquals("€%.2f".format(751.0 * rate), AppStart.idleUntil { stats.collectionValue.get()?.takeIf { it != "..." } })
    }
}

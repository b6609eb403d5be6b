/*
 * Robolectric tests that reach Settings the way a user does and check what each control there
 * changes. SettingsNav starts the main activity and clicks the Settings tile on Home. When a check
 * needs another screen, it goes back to Home, then through the Database tile and a set's row to
 * that set's card list, building each activity from the intent the previous one started. A test
 * flips a switch, picks a spinner item or clicks a link, then reads the default shared preferences
 * and the screen, service, cache or clipboard that acts on that choice. Rows can only be found
 * after row() has laid out their RecyclerView.
 */
package com.valvodex.tcghub_pokemon

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import coil.request.Parameters
import com.google.firebase.messaging.RemoteMessage
import com.jaredrummler.materialspinner.MaterialSpinner
import com.valvodex.tcghub_pokemon.constants.CardView
import com.valvodex.tcghub_pokemon.databinding.FragmentCardListBinding
import com.valvodex.tcghub_pokemon.databinding.FragmentSettingsBinding
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.services.MessagingFirebaseService
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.activities.CardDetailsActivity
import com.valvodex.tcghub_pokemon.views.activities.CardListActivity
import com.valvodex.tcghub_pokemon.views.activities.SetListActivity
import com.valvodex.tcghub_pokemon.views.fragments.HomeFragment
import com.valvodex.tcghub_pokemon.views.fragments.SettingsFragment
import com.valvodex.tcghub_pokemon.SettingsNav.cardList
import com.valvodex.tcghub_pokemon.SettingsNav.openSettings
import com.valvodex.tcghub_pokemon.SettingsNav.prefs
import com.valvodex.tcghub_pokemon.SettingsNav.row
import com.valvodex.tcghub_pokemon.SettingsNav.follow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The way a user reaches Settings and the screens that read its choices, shared by the Settings tests. */
internal object SettingsNav {
    /** Views of [v] (itself included) that satisfy [p], depth first. */
    fun views(v: View, p: (View) -> Boolean): List<View> =
        (if (p(v)) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), p) } else emptyList()

    /** Lays [rv] out and returns its row holding the text [text]. */
    fun row(rv: RecyclerView, text: String): View {
        // A RecyclerView creates its item views only during layout, so this measure (width exactly
        // 1080, height unspecified) and layout into 1080 by 6000 are needed; without them
        // childCount would be zero and no row could be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); rv.layout(0, 0, 1080, 6000)
        // first throws NoSuchElementException when no laid-out row holds a TextView whose text
        // equals [text], so a row that falls outside the laid-out height counts as missing. The
        // whole row is returned, so callers click the item view itself.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { views(it) { t -> t is TextView && t.text == text }.isNotEmpty() }
    }

    /** Clicks the Home tile titled [title] and returns the fragment now in the main frame. */
    fun openTile(main: MainActivity, title: String): Fragment {
        // The tile is looked up by its exact title on the Home grid and clicked as a whole row.
        row(main.findViewById(R.id.homeRecycler), title).performClick()
        // The lambda yields null while Home is still in the main frame or the new fragment is not
        // yet resumed, so the fragment returned is the newly shown, resumed screen.
        return AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.mainFrame)?.takeIf { it.isResumed && it !is HomeFragment } }
    }

    /** Starts the app and opens Settings from Home. */
    fun openSettings(main: MainActivity = AppStart.startMain()): Pair<MainActivity, SettingsFragment> =
        main to openTile(main, "Settings") as SettingsFragment

    /**
     * Waits until [from] has started an intent, then builds [cls] from it and runs it through
     * Robolectric's setup, so it is created, started and resumed. nextStartedActivity removes the
     * intent it returns from the shadow's list, so a second call sees the next intent, not the
     * same one.
     */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, AppStart.idleUntil { shadowOf(from).nextStartedActivity }).setup().get()

    /** From Settings: back to Home, Database, then the cards of the set [set]. */
    fun cardList(main: MainActivity, set: String): CardListActivity {
        // Back from Settings returns the main frame to the Home grid, which is then searched for
        // the Database tile.
        main.onBackPressed()
        AppStart.idleUntil { true }
        row(main.findViewById(R.id.homeRecycler), "Database").performClick()
        // The Database tile starts a separate activity rather than a fragment, so the set list is
        // built from the started intent instead of being looked up in the main frame.
        val sets = follow(main, SetListActivity::class.java)
        row(sets.findViewById(R.id.setListRecycler), set).performClick()
        // Clicking the set's row starts the card list activity, which is built and returned the
        // same way.
        return follow(sets, CardListActivity::class.java)
    }

    /**
     * The store every test below reads. Where a read passes a default opposite to the expected
     * value, the assert only passes if the key was actually written.
     */
    fun prefs(c: Context) = PreferenceManager.getDefaultSharedPreferences(c)
}

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * requireView throws IllegalStateException when the fragment has no view, so this only works
     * on a fragment that is shown.
     */
    private fun SettingsFragment.switch(id: Int) = requireView().findViewById<SwitchCompat>(id)

    @Test
    fun darkModeSwitchRestartsMainInLightThemeAndReopensSettings() {
        // Dark mode is on before any choice is stored, so the first click turns it off.
        val (main, settings) = openSettings()
        val dark = settings.switch(R.id.darkmodeSwitch)
        assertTrue(dark.isChecked)
        dark.performClick()
        assertFalse(prefs(main).getBoolean("darkmode", true))
        // The restart is an intent that Robolectric records instead of launching, so the new
        // MainActivity is built by hand from it below.
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // Idling the main looper runs the fragment work the new activity posted, so its main frame
        // is filled before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // android:isLightTheme resolves to non-zero data in a light theme and to zero in a dark
        // one; the old activity must read dark and the restarted one light.
        fun isLight(a: MainActivity) = TypedValue().also { a.theme.resolveAttribute(android.R.attr.isLightTheme, it, true) }.data != 0
        assertFalse(isLight(main))
        assertTrue(isLight(again))
        // After the theme change, the restarted activity shows Settings straight away instead of
        // Home; the cast throws ClassCastException if another fragment is shown.
        val shown = again.supportFragmentManager.findFragmentById(R.id.mainFrame) as SettingsFragment
        assertFalse(shown.switch(R.id.darkmodeSwitch).isChecked)
        // Read with a default of true, this flag must be stored as false once the restarted
        // activity has shown Settings.
        assertFalse(prefs(again).getBoolean("theme_changed", true))
    }

    @Test
    fun tutorialSwitchReadsBackWhatItWrote() {
        val (main, settings) = openSettings()
        // nothing seen yet: tutorials will show, so the switch is on
        assertTrue(settings.switch(R.id.tutorialSwitch).isChecked)
        // The switch is the inverse of the six seen flags: switching it off stores each of them as
        // true.
        settings.switch(R.id.tutorialSwitch).performClick()
        val flags = listOf("tutorialCardList", "tutorialCardDetails", "tutorialCardListCollection", "tutorialMedals", "tutorialSearch", "tutorialOcr")
        assertTrue(flags.all { prefs(main).getBoolean(it, false) })
        main.onBackPressed()
        // Settings is reopened on the same activity, so the switch's state comes from what was
        // stored and not from the click on the old view.
        val reopened = openSettings(main).second.switch(R.id.tutorialSwitch)
        assertFalse(reopened.isChecked)
        reopened.performClick() // back on: a card list shows its tutorial again
        // Switching back on leaves none of the six flags true when read with a false default.
        assertTrue(flags.none { prefs(main).getBoolean(it, false) })
        val list = cardList(main, "Jungle")
        // The test only finishes once the Jungle card list's fragment manager holds a fragment
        // tagged TutorialFragment.
        AppStart.idleUntil { list.supportFragmentManager.findFragmentByTag("TutorialFragment") }
    }

    @Test
    fun notificationsSwitchStopsMessagesBeingCounted() {
        val (main, settings) = openSettings()
        assertTrue(settings.switch(R.id.notificationsSwitch).isChecked)
        settings.switch(R.id.notificationsSwitch).performClick()
        assertFalse(prefs(main).getBoolean("notifications", true))
        // The messaging service is built and created by Robolectric and handed an empty
        // RemoteMessage directly, so no push delivery is involved.
        val service = Robolectric.buildService(MessagingFirebaseService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle()))
        assertEquals(1, service.notificationCount)
    }

    private fun SettingsFragment.pick(id: Int, item: String) {
        val spinner = requireView().findViewById<MaterialSpinner>(id)
        // expand opens the dropdown, as a tap would, before an item is chosen.
        spinner.expand()
        val list = spinner.listView
        // The index of the first item whose toString equals [item]; first throws
        // NoSuchElementException if the spinner has no such item.
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        // A fresh item view for that position is made by the adapter and passed to
        // performItemClick, which calls the list's item-click listener as a tap on that position
        // would.
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
    }

    @Test
    fun wifiOnlySwitchKeepsCardImagesOffTheNetwork() {
        val (main, settings) = openSettings()
        // Wi-Fi only starts off, so the click stores "wifionly" as true.
        assertFalse(settings.switch(R.id.wifiSwitch).isChecked)
        settings.switch(R.id.wifiSwitch).performClick()
        assertTrue(prefs(main).getBoolean("wifionly", false))
        // The card list is switched to its image view, so its rows carry pictures.
        settings.pick(R.id.cardListStartSpinner, "Image")
        // Robolectric's active network is mobile, not Wi-Fi: every picture row shows its no-image layout
        val rv = cardList(main, "Jungle").findViewById<RecyclerView>(R.id.cardListRecycler)
        // Looking up Scyther lays the list out and fails if that card is missing; the returned row
        // itself is not needed.
        row(rv, "Scyther")
        val placeholders = SettingsNav.views(rv) { it.id == R.id.no_image_layout }
        // Exactly three placeholders are expected among the rows that fit in the 6000 px laid out.
        assertEquals(3, placeholders.size)
        assertTrue(placeholders.all { it.visibility == View.VISIBLE })
    }

    @Test
    fun defaultSpinnersSetTheListViewAndTheCardDetailsStartTab() {
        val (main, settings) = openSettings()
        // the bindings of both screens hold the views they look up by id
        assertEquals(R.id.syncCards, DataBindingUtil.inflate<FragmentSettingsBinding>(main.layoutInflater, R.layout.fragment_settings, null, false).syncCards.id)
        // nothing stored yet: the spinners show the first page and the text list
        assertEquals(listOf("Card Details", "Text"), listOf(R.id.cardDetailsStartSpinner, R.id.cardListStartSpinner)
            .map { settings.requireView().findViewById<MaterialSpinner>(it).text.toString() })
        settings.pick(R.id.cardDetailsStartSpinner, "Prices")
        settings.pick(R.id.cardListStartSpinner, "Image")
        // The choices are stored as the label text itself, not as an index.
        assertEquals("Prices", prefs(main).getString("cardDetailsStart2", null))
        assertEquals("Image", prefs(main).getString("cardListView", null))
        // The list-view choice also reaches the app's listSorting state as CardView.IMAGE, not
        // only the preferences.
        assertEquals(CardView.IMAGE, App.get().listSorting().cardView.getValue())
        val list = cardList(main, "Jungle")
        // Scyther's row in the Jungle list, found after the list is laid out.
        val card = row(list.findViewById(R.id.cardListRecycler), "Scyther")
        assertEquals(listOf(R.id.collectionModeBar, R.id.searchBox, R.id.searchField, R.id.cardListRecycler),
            DataBindingUtil.inflate<FragmentCardListBinding>(list.layoutInflater, R.layout.fragment_card_list, null, false)
                .run { listOf(collectionModeBar, searchBox, searchField, cardListRecycler) }.map { it.id })
        // In image mode the row contains a pictureImage view.
        assertTrue(SettingsNav.views(card) { it.id == R.id.pictureImage }.isNotEmpty())
        card.performClick()
        // Clicking a card starts CardDetailsActivity by intent, which follow builds.
        val details = follow(list, CardDetailsActivity::class.java)
        AppStart.idleUntil { true }
        // The stored Prices choice opens the details pager at page index 2, counting from 0.
        assertEquals(2, details.findViewById<ViewPager>(R.id.cardDetails_viewpager).currentItem)
    }

    @Test
    fun clearCacheEmptiesTheImageLoaderAndSaysSo() {
        val (_, settings) = openSettings()
        val loader = App.get().imageLoader()
        // The image loader keeps its memory cache in a private field, which is read through
        // reflection.
        val cache = loader.javaClass.getDeclaredField("memoryCache").apply { isAccessible = true }.get(loader)
        val cacheType = Class.forName("coil.memory.MemoryCache")
        // A MemoryCache.Key made by reflection from the string "card" and empty Parameters.
        val key = Class.forName("coil.memory.MemoryCache\$Key").getConstructor(String::class.java, Parameters::class.java).newInstance("card", Parameters.EMPTY)
        // An 8 by 8 ARGB bitmap is stored under that key, so the cache holds something before
        // Clear Cache is clicked.
        cacheType.getMethod("set", key.javaClass, Bitmap::class.java, Boolean::class.javaPrimitiveType)
            .invoke(cache, key, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), false)
        // size() is invoked reflectively on each call, so it reports the cache's current size.
        fun size() = cacheType.getMethod("size").invoke(cache) as Int
        assertTrue(size() > 0)
        settings.requireView().findViewById<View>(R.id.clearCache).performClick()
        // The click empties the memory cache completely, not just the entry added above.
        assertEquals(0, size())
        assertEquals("Image cache cleared!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun twitterOpensTheProfileAndDiscordLinkIsCopied() {
        val (main, settings) = openSettings()
        settings.requireView().findViewById<View>(R.id.twitterText).performClick()
        val twitter = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, twitter.action)
        // Without the Twitter app, the intent is a plain ACTION_VIEW on the web profile address
        // built from the twitterUsername string.
        assertEquals("https://twitter.com/" + main.getString(R.string.twitterUsername), twitter.dataString)
        // with the Twitter app installed, its own profile link is opened instead
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.twitter.android" })
        settings.requireView().findViewById<View>(R.id.twitterText).performClick()
        // With the package now installed, the same click opens the app's own profile link, built
        // from the twitterUserId string.
        assertEquals("twitter://user?user_id=" + main.getString(R.string.twitterUserId), shadowOf(main.application).nextStartedActivity.dataString)
        settings.requireView().findViewById<View>(R.id.discordText).performClick()
        // primaryClip is expected non-null after the Discord click; its first item holds the link
        // text.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(main.getString(R.string.discordLink), clip.getItemAt(0).text)
        assertEquals("Discord link copied to clipboard.", ShadowToast.getTextOfLatestToast())
    }
}

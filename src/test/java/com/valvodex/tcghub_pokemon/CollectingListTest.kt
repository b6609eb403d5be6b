/*
 * Robolectric tests of collection mode on a set's card list and of the card details pager's
 * collection and prices tabs. Each test starts the app pointed at the local server, with the Text
 * list view, Wi-Fi-only images and a chosen currency, then clicks through Home and the set list
 * into Jungle. These helpers measure and lay out recyclers and the pager themselves at fixed
 * sizes, because this class sets no tall-screen qualifier. Checks read stored Collection rows
 * through entry() and the collection manager's cardsToSync map. They compare against values read
 * at the start of the test, and each toggle is clicked twice so the stored flag ends as it began.
 */
package com.valvodex.tcghub_pokemon

import android.app.Activity
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valvodex.tcghub_pokemon.adapters.CardDetailsPagerAdapter
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.views.activities.CardDetailsActivity
import com.valvodex.tcghub_pokemon.views.activities.CardListActivity
import com.valvodex.tcghub_pokemon.views.activities.SetListActivity
import com.valvodex.tcghub_pokemon.views.customviews.TutorialDialogFragment
import com.valvodex.tcghub_pokemon.views.fragments.CardCollectionFragment
import com.valvodex.tcghub_pokemon.views.fragments.CardListFragment
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * A hidden view contributes nothing, even when it is a TextView. The walk is depth first in child
 * order.
 */
internal fun cTexts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { cTexts(v.getChildAt(it)) }
    else -> emptyList()
}

internal fun cRows(rv: RecyclerView): List<View> {
    AppStart.idleUntil { true }
    // The width is fixed at 1080 px and the height is capped at 20000 px, so the recycler lays out
    // as many rows as fit under that cap. Rows beyond the cap would be missing from the result.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    // The height is at least 1, so an empty recycler is still laid out.
    rv.layout(0, 0, 1080, rv.measuredHeight.coerceAtLeast(1))
    return (0 until rv.childCount).map { rv.getChildAt(it) }
}

internal fun cRow(rv: RecyclerView, text: String) = cRows(rv).first { cTexts(it).contains(text) }

/** Text rows, no card image downloads (no Wi-Fi under Robolectric), HTTP to the local server, then the app from its launcher. */
internal fun cStart(currency: String = "USD"): Activity {
    localserver.LocalServer.point()
    // commit() writes synchronously, so the values are stored before startMain. The key "exRate"
    // holds the currency code, "USD" by default.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("cardListView", "Text").putBoolean("wifionly", true).putString("exRate", currency).commit()
    return AppStart.startMain()
}

/** Clicks the Home tile [title] of [main] and returns [main]. */
internal fun cTile(main: Activity, title: String): Activity {
    cRow(main.findViewById(R.id.homeRecycler), title).performClick()
    AppStart.idleUntil { true }
    // Returns the same activity instead of an intent; callers catch the started activity with
    // cFollow.
    return main
}

internal fun <T : Activity> cFollow(from: Activity, cls: Class<T>): T {
    val next = AppStart.idleUntil { shadowOf(from).nextStartedActivity }
    assertEquals(cls.name, next.component!!.className)
    return Robolectric.buildActivity(cls, next).setup().get()
}

/**
 * Reads the stored exchange rate for a currency code; the !! fails if that code is not stored.
 */
internal fun rate(code: String) = Realm.getDefaultInstance().where(com.valvodex.tcghub_pokemon.data.classes.Currency::class.java).equalTo("code", code).findFirst()!!.exRate

/**
 * Queries again on every call, so the tests see writes made since the previous read.
 */
internal fun entry(id: String) = Realm.getDefaultInstance().where(Collection::class.java).equalTo("cardId", id).findFirst()!!

@RunWith(RobolectricTestRunner::class)
class CollectingListTest {
    private fun jungle(currency: String = "USD"): CardListActivity {
        val sets = cFollow(cTile(cStart(currency), "Database"), SetListActivity::class.java)
        cRow(sets.findViewById(R.id.setListRecycler), "Jungle").performClick()
        return cFollow(sets, CardListActivity::class.java)
    }

    @Test
    fun longPressOnASetListTogglesVariantsThenBackLeaves() {
        val list = jungle()
        val rv = list.findViewById<RecyclerView>(R.id.cardListRecycler)
        val frag = list.supportFragmentManager.fragments.first { it is CardListFragment } as CardListFragment
        // The starting flag is read first, so the test holds whatever state the bundled data has.
        val had = entry("base2-10").unlimited
        // The sync queue maps a card id to per-variant deltas, with "u" for unlimited. A missing
        // entry counts as 0.
        val queued = App.get().collectionManager().cardsToSync["base2-10"]?.get("u") ?: 0
        // the row's pokeball for the variant in collection mode (the binding's cardCollectionModeImage)
        val ball = { cRow(rv, "Scyther").findViewById<ViewGroup>(R.id.imageLayout).getChildAt(1) }

        // A long press enters collection mode on the unlimited variant and titles the activity
        // with the variant's name.
        cRow(rv, "Scyther").performLongClick()
        AppStart.idleUntil { true }
        assertEquals("Unlimited", list.title)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.collectionModeBar).visibility)
        assertTrue(frag.menu.findItem(R.id.action_change_collection).isVisible)
        assertTrue(list.supportFragmentManager.fragments.any { it is TutorialDialogFragment && it.layout == R.layout.dialog_tutorial_collectionmode })

        // The log is cleared, so only the event from the coming click is checked.
        ShadowLog.clear()
        assertEquals(View.VISIBLE, ball().visibility)
        ball().performClick()
        // One click flips the flag and sets the count to 0 or 1. For example, with had false the
        // flag becomes true, the count 1 and the queued delta queued+1.
        assertEquals(!had, entry("base2-10").unlimited)
        assertEquals(if (had) 0 else 1, entry("base2-10").cardCounts!!.unlimitedCount)
        assertEquals(queued + if (had) -1 else 1, App.get().collectionManager().cardsToSync["base2-10"]!!["u"])
        // The analytics event logged under the FirebaseAnalytics tag names both the variant event
        // and the card.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("Unlimited_Card_Collected") && "Scyther" in it.msg })
        ball().performClick()
        assertEquals(had, entry("base2-10").unlimited)

        // Jungle cards can be unlimited or 1st edition: the action cycles between the two
        shadowOf(list).clickMenuItem(R.id.action_change_collection)
        assertEquals("1st", list.title)
        shadowOf(list).clickMenuItem(R.id.action_change_collection)
        assertEquals("Unlimited", list.title)

        // Back first leaves collection mode: the set name returns as the title, the bar hides and
        // the activity keeps running.
        list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("Jungle", list.title)
        assertEquals(View.GONE, list.findViewById<View>(R.id.collectionModeBar).visibility)
        assertEquals(false, list.isFinishing)
    }

    /**
     * Opens a card's details from a list; by default this is Scyther in Jungle.
     */
    private fun details(list: Activity = jungle(), card: String = "Scyther"): FragmentActivity {
        cRow(list.findViewById(R.id.cardListRecycler), card).performClick()
        return cFollow(list, CardDetailsActivity::class.java)
    }

    /** Shows tab [index] of the card's pager and returns that page's fragment view. */
    private fun page(details: FragmentActivity, index: Int): View {
        val pager = details.findViewById<ViewPager>(R.id.cardDetails_viewpager)
        // false switches pages without smooth scrolling.
        pager.setCurrentItem(index, false)
        AppStart.idleUntil { true }
        // The pager is given a fixed 1080×1800 size, so the selected page's fragment has a view
        // that requireView can return.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1800)
        return (pager.adapter as CardDetailsPagerAdapter).getRegisteredFragment(index).requireView()
    }

    @Test
    fun collectionTabCountsAreWrittenWhenTheTabIsLeftAndThePokeballTogglesAtOnce() {
        val details = details()
        val stored = { entry("base2-10").cardCounts!!.unlimitedCount }
        val before = stored()
        val queued = App.get().collectionManager().cardsToSync["base2-10"]?.get("u") ?: 0
        // The collection tab has one stamp per variant the card can be, in the order UNLIMITED,
        // then 1ST.
        val stamps = page(details, 1).findViewById<ViewGroup>(R.id.collectionLayout)
        assertEquals(listOf("UNLIMITED", "1ST"), (0 until stamps.childCount).map { cTexts(stamps.getChildAt(it))[0] })
        val (unlimited, first) = stamps.getChildAt(0) to stamps.getChildAt(1)
        unlimited.findViewById<View>(R.id.addButton).performClick()
        unlimited.findViewById<View>(R.id.addButton).performClick()
        // Plus, plus, minus is a net +1.
        unlimited.findViewById<View>(R.id.minusButton).performClick()
        AppStart.idleUntil { true }
        assertEquals((before + 1).toString(), cTexts(unlimited)[1])
        assertEquals("true", unlimited.findViewById<View>(R.id.collectionImage).tag)
        // The shown count is already before+1, but the stored count is unchanged until the tab is
        // left.
        assertEquals(before, stored())

        page(details, 2)
        // Moving to the prices tab writes the held count, sets the flag and queues the +1 delta.
        assertEquals(before + 1, stored())
        assertTrue(entry("base2-10").unlimited)
        assertEquals(queued + 1, App.get().collectionManager().cardsToSync["base2-10"]!!["u"])
        // back on the tab, a further change is written when the tab is left again
        page(details, 1)
        unlimited.findViewById<View>(R.id.minusButton).performClick()
        page(details, 2)
        // The minus made after returning is written at the next leave as well, which brings the
        // count back to before.
        assertEquals(before, stored())

        val had = entry("base2-10").firstEdition
        ShadowLog.clear()
        page(details, 1)
        first.findViewById<View>(R.id.collectionImage).performClick()
        // A click on the 1st-edition image is stored at once, with no tab change and no idle.
        assertEquals(!had, entry("base2-10").firstEdition)
        assertEquals(if (had) 0 else 1, entry("base2-10").cardCounts!!.firstEditionCount)
        first.findViewById<View>(R.id.collectionImage).performClick()
        AppStart.idleUntil { true }
        assertEquals(had, entry("base2-10").firstEdition)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("First_Edition_Card_Collected") })
    }

    @Test
    fun pricesTabShowsEachVariantInTheChosenCurrencyOrTheEmptyView() {
        val list = jungle("GBP")
        val prices = page(details(list), 2)
        val rv = prices.findViewById<RecyclerView>(R.id.pricesRecycler)
        // Scyther's Holofoil and 1st Edition Holofoil prices in dollars, shown in pounds
        val gbp = { usd: Double -> "£%.2f".format(usd * rate("GBP")) }
        // Each row holds a variant label followed by Market, Low, Mid and High pairs. "Holofoil"
        // is labelled "Unlimited" and "1st Edition Holofoil" is labelled "1st Edition".
        assertEquals(listOf(
            listOf("Unlimited", "Market", gbp(16.80), "Low", gbp(12.0), "Mid", gbp(18.0), "High", gbp(30.0)),
            listOf("1st Edition", "Market", gbp(55.40), "Low", gbp(40.0), "Mid", gbp(60.0), "High", gbp(95.0))), cRows(rv).map { cTexts(it) })
        prices.findViewById<View>(R.id.priceInfo).performClick()
        AppStart.idleUntil { true }
        // The info button opens a dialog titled "About prices" with an OK button.
        assertTrue(cTexts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("About prices", "OK")))

        // Snorlax has no prices
        val none = page(details(list, "Snorlax"), 2)
        // A card without prices shows only the header and the empty message in place of the price
        // rows.
        assertEquals(listOf("About prices", "No price data available for this card."), cTexts(none))
    }
}

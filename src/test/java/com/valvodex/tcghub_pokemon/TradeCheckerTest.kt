/*
 * Robolectric tests of Home's Trade Checker, driven through clicks. Each test stores a currency,
 * starts the main activity, seeds card counts in the Realm collection and opens the checker. It
 * then moves between the checker and the two trade list screens with the add and minus buttons,
 * the search field, the menu items, the sort sheet and back. Results are read from the row
 * bindings, the totals line, card counts in Realm and the "trade" JSON in the default preferences.
 * own() keeps each card's first quantity in owned, so reset() can put it back and clear the app's
 * trade after every test, leaving the shared Realm and trade as they were.
 */
package com.valvodex.tcghub_pokemon

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCollectionTradeBinding
import com.valvodex.tcghub_pokemon.databinding.ListLayoutDatabaseTradeBinding
import com.valvodex.tcghub_pokemon.databinding.ListLayoutTradecheckerItemBinding
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.fragments.TradeCheckerFragment
import com.valvodex.tcghub_pokemon.views.fragments.TradeListFragment
import io.realm.Realm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home "Trade Checker": both sides, totals, fairness, Finish, and the trade kept in preferences. */
@RunWith(RobolectricTestRunner::class)
class TradeCheckerTest {
    /**
     * Reassigned by start() and again when a test starts the app a second time, so the helpers act
     * on the newest activity.
     */
    private lateinit var main: MainActivity
    /**
     * Keys are card id and variant; each value is the quantity from before this test first changed
     * it.
     */
    private val owned = mutableMapOf<Pair<String, Variant>, Int>()
    /**
     * A getter, so every read fetches the default preferences of the current application.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private fun start(currency: String = "USD") {
        // commit writes synchronously, so the currency is already stored when startMain runs.
        prefs.edit().putString("exRate", currency).commit()
        main = AppStart.startMain()
    }

    /** The collection the trade draws on: [n] copies of the card's variant (the first count is put back after). */
    private fun own(id: String, v: Variant, n: Int) = Realm.getDefaultInstance().executeTransaction { r ->
        val c = r.where(Collection::class.java).equalTo("cardId", id).findFirst()!!
        // getOrPut records only on the first call for a key, so a later own() on the same card,
        // including the calls from reset, keeps the original quantity.
        owned.getOrPut(id to v) { c.getQuantityForVariant(v) }
        // Incrementing by the difference sets the count to n: with 5 owned and n = 2 the increment
        // is −3. findFirst()!! throws if the card has no Collection record.
        c.cardCounts!!.incrementCountsForVariant(v, n - c.getQuantityForVariant(v)); c.refreshBools(v)
    }

    /**
     * Reads the quantity fresh from a default Realm instance, so it reflects any transaction the
     * trade made.
     */
    private fun count(id: String, v: Variant) =
        Realm.getDefaultInstance().where(Collection::class.java).equalTo("cardId", id).findFirst()!!.getQuantityForVariant(v)

    @After
    fun reset() {
        // Runs after every test, passed or failed. It restores each recorded quantity, then
        // empties the app's trade so the next test starts with none.
        owned.forEach { (k, n) -> own(k.first, k.second, n) }
        App.get().trade().clearTrade()
    }

    /**
     * Runs everything queued on the main looper, so posted UI updates land before the next read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun layout(v: View) {
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // The whole root is measured exactly at 1080 by 4000 and laid out, so every RecyclerView
        // on screen creates its item views; then pending work is run.
        v.rootView.measure(spec(1080), spec(4000)); v.rootView.layout(0, 0, 1080, 4000); idle()
    }

    /**
     * Depth first; only TextViews contribute, each with its full text.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth first, whose text equals [t] exactly.
     */
    private fun withText(v: View, t: String): View = when {
        v is TextView && v.text.toString() == t -> v
        // A child without a match throws, runCatching turns that into null, and firstNotNullOf
        // throws NoSuchElementException when no child matches.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOf { runCatching { withText(v.getChildAt(it), t) }.getOrNull() }
        else -> throw NoSuchElementException(t)
    }

    /** The item views of [rv] with the text [t]; with [t] null, all of them. */
    private fun items(rv: RecyclerView, t: String? = null): List<View> {
        // The list is laid out first, since before layout it has no item views.
        layout(rv)
        // [t] must equal the whole text of one TextView in the item; a part of a text does not
        // match.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { t == null || t in texts(it) }
    }

    /**
     * getBinding is called by reflection on each view holder. The cast to B is unchecked, so a
     * wrong B fails with ClassCastException only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> rows(rv: RecyclerView): List<B> =
        items(rv).map { v -> rv.getChildViewHolder(v).let { it.javaClass.getMethod("getBinding").invoke(it) as B } }

    private fun click(v: View) { v.performClick(); idle() }

    /**
     * The fragment in the main frame; !! throws when the frame is empty.
     */
    private fun screen(): Fragment = main.supportFragmentManager.findFragmentById(R.id.mainFrame)!!

    private fun openChecker(): TradeCheckerFragment {
        // single() requires exactly one laid-out Home tile holding the text Trade Checker.
        click(items(main.findViewById(R.id.homeRecycler), "Trade Checker").single())
        return screen() as TradeCheckerFragment
    }

    /**
     * Back from a trade list returns to the checker; the cast fails if another screen is shown.
     */
    private fun back(): TradeCheckerFragment { main.onBackPressed(); idle(); return screen() as TradeCheckerFragment }

    /**
     * Only valid while a trade list is the current screen.
     */
    private fun listView(id: Int): View = (screen() as TradeListFragment).requireView().findViewById(id)
    /**
     * The search text narrows the list; idling lets the filtered rows be posted before they are
     * read.
     */
    private fun search(text: String) { (listView(R.id.searchField) as TextView).text = text; idle() }
    private fun <B : ViewDataBinding> listRows(): List<B> = rows(listView(R.id.collectionListRecycler) as RecyclerView)
    private fun toolbar() = (listView(R.id.toolbar_basic_textview) as TextView).text.toString()
    /**
     * Each click of the change-collection menu item moves the list to the next variant: from
     * Unlimited, two steps reach 1st and three more reach Promo.
     */
    private fun nextVariant(times: Int) = repeat(times) { shadowOf(main).clickMenuItem(R.id.action_change_collection); idle() }

    private fun sortBy(name: String) {
        // The sort menu item opens a bottom sheet tagged SortBottomSheet in the list fragment's
        // child fragment manager.
        shadowOf(main).clickMenuItem(R.id.action_sort); idle()
        val sheet = (screen() as TradeListFragment).childFragmentManager.findFragmentByTag("SortBottomSheet") as DialogFragment
        // single() requires exactly one sheet row named [name]; the click goes to that row's
        // bottomSheetItemLayout.
        click(items(sheet.requireView().findViewById(R.id.sortRecycler), name).single().findViewById(R.id.bottomSheetItemLayout))
    }

    private fun TradeCheckerFragment.my() = rows<ListLayoutTradecheckerItemBinding>(binding.myTradeRecycler)
    private fun TradeCheckerFragment.their() = rows<ListLayoutTradecheckerItemBinding>(binding.theirTradeRecycler)
    /**
     * My total, their total and the verdict, joined by spaces, e.g. "$92.30 $0.00 Unfair Trade".
     */
    private fun TradeCheckerFragment.summary() =
        listOf(binding.myTradeValue.text, binding.theirTradeValue.text, binding.tradeSummary.text).joinToString(" ")
    /**
     * Name, quantity, variant label and value, e.g. "Blastoise 1 U $92.3".
     */
    private fun ListLayoutTradecheckerItemBinding.line() =
        "${cardName.text} ${cardQuantity.text} ${cardVariant.text} ${cardValue.text}"

    @Test
    fun checkTradeThenFinishAppliesItToTheCollection() {
        // Prices are shown in euros here, so the expected totals are converted with the loaded
        // exchange rate.
        start("EUR")
        // Blastoise (base1-2) is owned twice, Alakazam (base1-1) not at all, and base2-11 once,
        // all as Unlimited.
        own("base1-2", Variant.UNLIMITED, 2); own("base1-1", Variant.UNLIMITED, 0); own("base2-11", Variant.UNLIMITED, 1)
        var checker = openChecker()
        assertEquals("€0.00 €0.00 Fair Trade", checker.summary())
        // Converts a dollar amount at the current rate and formats it with a euro sign and two
        // decimals.
        val eur = { usd: Double -> "€%.2f".format(usd * App.get().currencyManager().currency.exRate) }

        click(checker.binding.myTradeAdd)                  // my side lists only what I have collected
        // Cards whose unlimited flag is set in Realm; the list must show exactly these names,
        // compared sorted because the order is checked separately.
        val collected = Realm.getDefaultInstance().where(Collection::class.java).equalTo("unlimited", true).findAll().map { it.name }
        assertEquals(collected.sorted(), listRows<ListLayoutCollectionTradeBinding>().map { it.cardName.text.toString() }.sorted())
        sortBy("Type")                                     // Water before Colorless, in the types' order
        assertEquals(listOf("Blastoise", "Snorlax"), listRows<ListLayoutCollectionTradeBinding>().map { it.cardName.text.toString() }.filter { it == "Blastoise" || it == "Snorlax" })
        search("blastoise")
        // Two taps take both owned copies.
        repeat(2) { click(listRows<ListLayoutCollectionTradeBinding>().single().tradeAdd) }
        checker = back()

        click(checker.binding.theirTradeAdd)
        search("alakazam")
        // Their side draws on the whole database, so four Alakazam can be added although none is
        // owned.
        repeat(4) { click(listRows<ListLayoutDatabaseTradeBinding>().single().tradeAdd) }
        checker = back()
        // substringBeforeLast drops the value, so only name, quantity and variant are compared.
        assertEquals(listOf("Blastoise 2 U"), checker.my().map { it.line().substringBeforeLast(" ") })
        assertEquals(listOf("Alakazam 4 U"), checker.their().map { it.line().substringBeforeLast(" ") })
        // Totals: mine is 2 × 92.3 = 184.6, theirs 4 × 41.2 = 164.8.
        assertEquals("${eur(184.6)} ${eur(164.8)} Fair Trade", checker.summary())   // theirs 10.7 % below mine

        click(checker.their().single().tradeMinus)                       // totals follow at once
        // One Alakazam fewer: theirs is 3 × 41.2 = 123.6, while mine stays 184.6.
        assertEquals("${eur(184.6)} ${eur(123.6)} Unfair Trade", checker.summary())  // 33 % below

        click(withText(checker.requireView(), "Finish"))
        // Finish opens a confirmation dialog tagged "Finish Trade", and wdPositive confirms it.
        val dialog = checker.childFragmentManager.findFragmentByTag("Finish Trade") as DialogFragment
        click(dialog.requireView().findViewById(R.id.wdPositive))
        // Confirming applies the trade to Realm: Blastoise goes from 2 to 0, Alakazam from 0 to 3.
        assertEquals(0, count("base1-2", Variant.UNLIMITED))
        assertEquals(3, count("base1-1", Variant.UNLIMITED))
        // The trade is then emptied on screen and saved as two empty arrays.
        assertEquals("€0.00 €0.00 Fair Trade", checker.summary())
        assertEquals(0, checker.my().size + checker.their().size)
        assertEquals("""{"myTrade":[],"theirTrade":[]}""", prefs.getString("trade", ""))
    }

    @Test
    fun theirListCyclesVariantsSearchesSortsAndPricesEachVariant() {
        start()
        click(openChecker().binding.theirTradeAdd)
        // The database list opens on the Unlimited variant.
        assertEquals("Unlimited", toolbar())
        val names = { listRows<ListLayoutDatabaseTradeBinding>().map { it.cardName.text.toString() } }
        sortBy("Name")
        // Sorting by Name leaves the shown names in alphabetical order.
        assertEquals(names().sorted(), names())
        sortBy("Price")
        // Sorting by Price puts the dearest cards first.
        assertEquals(listOf("Charizard", "Blastoise", "Alakazam"), names().take(3))
        nextVariant(2)
        assertEquals("1st", toolbar())
        // Charizard and Machamp are added as 1st Edition cards, each from a single search result.
        for (card in listOf("charizard", "machamp")) { search(card); click(listRows<ListLayoutDatabaseTradeBinding>().single().tradeAdd) }
        nextVariant(3)
        assertEquals("Promo", toolbar())
        search("pikachu"); click(listRows<ListLayoutDatabaseTradeBinding>().single().tradeAdd)
        val checker = back()
        // 1st Edition by its own price, a card with no price at 0, a promo at its unlimited price
        assertEquals(listOf("Charizard 1 1st $5800.0", "Machamp 1 1st $0.0", "Pikachu 1 P $4.6"), checker.their().map { it.line() })
        // Their total is 5800.0 + 0.0 + 4.6 = 5804.60, against nothing on my side.
        assertEquals("$0.00 $5804.60 Unfair Trade", checker.summary())
    }

    @Test
    fun myQuantityIsCappedAtWhatIOwnTheirsIsNotAndAnEmptiedRowLeavesTheTrade() {
        start()
        own("base1-2", Variant.UNLIMITED, 2)
        var checker = openChecker()
        click(checker.binding.myTradeAdd)
        search("blastoise")
        val row = listRows<ListLayoutCollectionTradeBinding>().single()
        // The minus button is hidden while the row's quantity is 0.
        assertEquals(View.INVISIBLE, row.tradeMinus.visibility)
        repeat(2) { click(row.tradeAdd) }
        // Two taps reach the owned count of 2, and the add button is hidden so no more can be
        // taken.
        assertEquals("2 ${View.INVISIBLE}", "${row.cardQuantity.text} ${row.tradeAdd.visibility}")
        // Tapping minus takes one back out.
        click(row.tradeMinus)
        checker = back()
        val mine = checker.my().single()
        // The checker row holds 1 at $92.3, and its add button shows again since one more copy may
        // be taken.
        assertEquals("Blastoise 1 U $92.3 ${View.VISIBLE}", "${mine.line()} ${mine.tradeAdd.visibility}")
        assertEquals("$92.30 $0.00 Unfair Trade", checker.summary())
        click(mine.tradeAdd)
        // Adding from the checker is capped the same way: at 2 the add button hides.
        assertEquals("2 ${View.INVISIBLE}", "${mine.cardQuantity.text} ${mine.tradeAdd.visibility}")
        click(checker.binding.myTradeAdd)                  // the list shows what the trade holds
        search("blastoise")
        // Reopening the list shows the quantity already in the trade, with its add button hidden.
        assertEquals("2 ${View.INVISIBLE}", listRows<ListLayoutCollectionTradeBinding>().single().let { "${it.cardQuantity.text} ${it.tradeAdd.visibility}" })
        click(back().binding.theirTradeAdd)
        search("charizard")
        val theirs = listRows<ListLayoutDatabaseTradeBinding>().single()
        repeat(3) { click(theirs.tradeAdd) }
        // Their side has no cap: after three taps the add button is still shown.
        assertEquals("3 ${View.VISIBLE}", "${theirs.cardQuantity.text} ${theirs.tradeAdd.visibility}")
        checker = back()
        // Mine is 2 × 92.3 = 184.60; theirs is 3 × 375.5 = 1126.50.
        assertEquals("$184.60 $1126.50 Unfair Trade", checker.summary())
        repeat(2) { click(checker.my().single().tradeMinus) }
        // Two minus taps from 2 bring the row to 0 and remove it from my side.
        assertEquals(0, checker.my().size)
        assertEquals("$0.00 $1126.50 Unfair Trade", checker.summary())
    }

    @Test
    fun tradeIsSavedInTheBackgroundRestoredWhenMainStartsAndSavedEmptyWhenCleared() {
        start()
        own("base1-2", Variant.UNLIMITED, 2)
        var checker = openChecker()
        click(checker.binding.myTradeAdd)
        search("blastoise")
        repeat(2) { click(listRows<ListLayoutCollectionTradeBinding>().single().tradeAdd) }
        click(back().binding.theirTradeAdd)
        // Two variant steps switch the list to 1st Edition before Charizard is searched for.
        nextVariant(2); search("charizard")
        repeat(3) { click(listRows<ListLayoutDatabaseTradeBinding>().single().tradeAdd) }
        back()
        // The app goes to the background: Robolectric runs no process lifecycle, so its events are sent here.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).apply {
            // ON_STOP follows ON_START as a real move to the background would, and the saved trade
            // is read right after.
            handleLifecycleEvent(Lifecycle.Event.ON_START); handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        val saved = JSONObject(prefs.getString("trade", "")!!)
        // Each entry stores card id, variant name and quantity; the restored rows below show
        // base1-2 as Blastoise and base1-4 as Charizard.
        assertEquals("""[{"id":"base1-2","variant":"UNLIMITED","quantity":2}]""", saved.getJSONArray("myTrade").toString())
        assertEquals("""[{"id":"base1-4","variant":"1ST","quantity":3}]""", saved.getJSONArray("theirTrade").toString())

        App.get().trade().clearTrade()                     // a new process starts with no trade in memory
        // Starting the main activity again loads the saved trade back from preferences.
        main = AppStart.startMain()
        checker = openChecker()
        assertEquals(listOf("Blastoise 2 U $184.6"), checker.my().map { it.line() })
        // Restored at the 1st Edition price: 3 × 5800.0 = 17400.0.
        assertEquals(listOf("Charizard 3 1st $17400.0"), checker.their().map { it.line() })
        assertEquals("$184.60 $17400.00 Unfair Trade", checker.summary())
        // Clear empties both sides at once and saves the empty trade.
        click(withText(checker.requireView(), "Clear"))
        assertEquals(0, checker.my().size + checker.their().size)
        assertEquals("$0.00 $0.00 Fair Trade", checker.summary())
        assertEquals("""{"myTrade":[],"theirTrade":[]}""", prefs.getString("trade", ""))
    }
}

/*
 * Robolectric tests that drive the app from its launcher through the Home "Database" tile into the
 * set list, a set's card list and the set's sealed products, and check what each screen shows. The
 * top-level helpers read shown texts from view trees, pick recycler rows by text, click them and
 * capture the intent each click starts. follow and openSets then build the next activity from that
 * intent, so each screen is reached only through the clicks before it. Tests that write to Realm,
 * by toggling a collected variant or adding sets, undo the write in a finally block so the bundled
 * data stays as the other tests expect.
 */
package com.valvodex.tcghub_pokemon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.views.activities.CardListActivity
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.activities.ProductsActivity
import com.valvodex.tcghub_pokemon.views.activities.SetListActivity
import com.valvodex.tcghub_pokemon.views.customviews.TutorialDialogFragment
import com.valvodex.tcghub_pokemon.views.fragments.CardListFragment
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Starts the app with images kept off the network (the app's own Wi-Fi-only setting; no Wi-Fi here). */
internal fun start(): MainActivity {
    // The preference is written before AppStart.startMain, so the app finds it already set on its
    // first launch.
    SharedPreferenceUtils(RuntimeEnvironment.getApplication()).setBooleanPreference("wifionly", true)
    return AppStart.startMain()
}

/**
 * Adapts a Boolean check to idleUntil, which is used in these helpers to return the first non-null
 * result of its lambda. A false result becomes null, so waiting goes on until the check passes.
 */
internal fun waitFor(done: () -> Boolean) = AppStart.idleUntil { if (done()) true else null }

/** Texts of the shown views of a tree, depth first. */
internal fun texts(v: View): List<String> = when {
    // Visibility is checked before type, so a hidden layout hides every TextView under it.
    // INVISIBLE and GONE views are both skipped.
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    // Children are walked in index order, so a row's first shown text comes first. The tests read
    // texts(row)[0] as the row's name.
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The shown rows of a recycler (the test classes run on a tall screen, so every row is laid out). */
internal fun rows(rv: RecyclerView): List<View> {
    // Lets pending main-thread work run before the children are read, so an adapter change from a
    // previous click, tab or search shows up in the result.
    AppStart.idleUntil { true }
    // childCount counts laid-out children, not adapter items. A hidden recycler, such as one for a
    // tab with no sets, yields an empty list.
    return if (rv.visibility != View.VISIBLE) emptyList() else (0 until rv.childCount).map { rv.getChildAt(it) }
}

/**
 * contains compares whole texts, not substrings. first throws when no shown row has the text,
 * which fails the test at this point.
 */
internal fun row(rv: RecyclerView, text: String): View = rows(rv).first { texts(it).contains(text) }

/** Clicks the Home tile [title] and returns the intent it starts. */
internal fun openTile(main: Activity, title: String): Intent {
    row(main.findViewById(R.id.homeRecycler), title).performClick()
    // nextStartedActivity removes the intent from the shadow's queue, so each started intent can
    // be caught only once.
    return AppStart.idleUntil { shadowOf(main).nextStartedActivity }
}

/** Opens the toolbar's search action and types [query]. */
internal fun search(a: Activity, query: String) {
    val item = a.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
    // The search item is expanded before its SearchView gets the query. Because submit is false,
    // the filtering the tests see comes from the query text change alone.
    item.expandActionView()
    (item.actionView as SearchView).setQuery(query, false)
}

/** Starts the activity [from] started last. */
internal fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
    val next = AppStart.idleUntil { shadowOf(from).nextStartedActivity }
    // A wrong target fails here, with both class names in the message, instead of in a later view
    // lookup.
    assertEquals(cls.name, next.component!!.className)
    // Building from the captured intent keeps its extras. setup() takes the activity through
    // create, start and resume before it is returned.
    return Robolectric.buildActivity(cls, next).setup().get()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class BrowsingSetsTest {
    /**
     * Defaults to a fresh start, but accepts a running MainActivity so a test can change data
     * first and then browse from the same launch.
     */
    private fun openSets(main: MainActivity = start()) =
        Robolectric.buildActivity(SetListActivity::class.java, openTile(main, "Database")).setup().get()

    private fun openSet(name: String, main: MainActivity = start()): CardListActivity {
        val sets = openSets(main)
        row(sets.findViewById(R.id.setListRecycler), name).performClick()
        return follow(sets, CardListActivity::class.java)
    }

    /**
     * single() fails if no CardListFragment or more than one is attached.
     */
    private fun fragment(a: CardListActivity) = a.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single()

    /** The drawables a row shows (its rarity icon and completion pokéball). */
    private fun images(v: View): List<Int> = when {
        v.visibility != View.VISIBLE -> emptyList()
        // An ImageView without a drawable adds nothing. The shadow's resource id lets the tests
        // compare what is shown against R.drawable constants.
        v is ImageView -> listOfNotNull(v.drawable?.let { shadowOf(it).createdFromResId })
        v is ViewGroup -> (0 until v.childCount).flatMap { images(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun databaseTileListsSetsWithCountsFiltersAndOpensASet() {
        val sets = openSets()
        val rv = sets.findViewById<RecyclerView>(R.id.setListRecycler)
        // few sets in the bundle: every set sits on the Main tab, each with collected/cards held
        assertEquals(listOf("Base", "Jungle", "Sword & Shield", "Wizards Black Star Promos"), rows(rv).map { texts(it)[0] })
        // A set row shows its name and then collected/total; Base has 9 cards and none collected.
        assertEquals(listOf("Base", "0/9"), texts(rows(rv)[0]))
        // The second tab holds no sets here. Reselecting tab 0 before the search makes the search
        // filter the Main tab.
        sets.findViewById<TabLayout>(R.id.setlist_tabs).getTabAt(1)!!.select()
        assertEquals(0, rows(rv).size)
        sets.findViewById<TabLayout>(R.id.setlist_tabs).getTabAt(0)!!.select()

        // The uppercase query still finds "Jungle", so the filter ignores case.
        search(sets, "JUN")
        assertEquals(listOf("Jungle"), rows(rv).map { texts(it)[0] })
        rows(rv)[0].performClick()
        // The intent is read directly instead of through follow, so its bundle extras can be
        // checked.
        val cards = AppStart.idleUntil { shadowOf(sets).nextStartedActivity }
        assertEquals(CardListActivity::class.java.name, cards.component!!.className)
        val bundle = cards.getBundleExtra("bundle")!!
        // The set's code and the CARD view type travel in a nested bundle under "bundle".
        assertEquals("base2", bundle.getString("setCode"))
        assertEquals(CardListView.CARD, bundle.getSerializable("type"))
    }

    @Test
    fun setRowOpensItsCardsWithHeaderTutorialSortViewAndSearch() {
        val list = openSet("Base")
        val rv = list.findViewById<RecyclerView>(R.id.cardListRecycler)
        assertEquals("Base", list.getTitleString())
        assertEquals(listOf("Collected", "0/9", "Completion", "0%", "Released", "01/09/1999", "0/4", "0/1", "0/4", "Sealed products"),
            texts(list.findViewById(R.id.setDetails)))
        // In the default order the first row is Alakazam, number 1.
        assertEquals(listOf("Alakazam", "1"), texts(rows(rv)[0]))
        assertTrue(images(rows(rv)[0]).contains(R.drawable.ic_pokeball_empty))
        // The tutorial dialog is already attached on the first opening of a card list.
        assertTrue(list.supportFragmentManager.findFragmentByTag("TutorialFragment") is TutorialDialogFragment)

        shadowOf(list).clickMenuItem(R.id.action_sort)
        // The sort sheet is added to the fragment's child manager. The idle gives the add time to
        // complete, so the tag lookup finds it.
        AppStart.idleUntil { true }
        val sheet = fragment(list).childFragmentManager.findFragmentByTag("SortBottomSheet")!!.requireView()
        assertEquals(listOf("Number", "Name", "Rarity", "Price", "Pokedex Number", "Type", "Collected", "Not Collected"),
            rows(sheet.findViewById(R.id.sortRecycler)).map { texts(it)[0] })
        row(sheet.findViewById(R.id.sortRecycler), "Name").performClick()
        // Picking "Name" reorders the list alphabetically at once.
        assertEquals(listOf("Alakazam", "Bill", "Blastoise"), rows(rv).take(3).map { texts(it)[0] })

        // The sheet is opened again to reach its view options in viewRecycler.
        shadowOf(list).clickMenuItem(R.id.action_sort)
        AppStart.idleUntil { true }
        // the bundled start-up default is the Image view (3 columns); Text shows one
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        row(fragment(list).childFragmentManager.findFragmentByTag("SortBottomSheet")!!.requireView().findViewById(R.id.viewRecycler), "Text").performClick()
        AppStart.idleUntil { true }
        assertEquals(1, (rv.layoutManager as GridLayoutManager).spanCount)

        // The lowercase fragment matches two cards of the set.
        search(list, "char")
        assertEquals(2, rows(rv).size)
    }

    @Test
    fun setHeaderCartListsSealedProductsAndOpensProductPage() {
        val list = openSet("Base")
        (list.findViewById<View>(R.id.cart_icon).parent as View).performClick()
        val products = follow(list, ProductsActivity::class.java)
        val rv = products.findViewById<RecyclerView>(R.id.product_recycler)
        assertEquals(listOf("Base Set Booster Box", "Base Set Theme Deck: Overgrowth"), rows(rv).map { texts(it)[0] })
        rows(rv)[0].performClick()
        val page = shadowOf(products).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The product's page address has the sealed-products suffix from Constants appended to it.
        assertEquals("https://shop.example/p/1" + Constants.TCGPLAYER_SEALED_PRODUCTS_AFFILATESUFFIX, page.dataString)
    }

    @Test
    fun collectedCardCountsInSetRowHeaderRarityAndPokeballAndSetWithoutProductsHidesCart() {
        val main = start()
        val db = App.get().realmDatabase()
        // The lambda queries again on every call, so each check reads the entry as currently
        // stored.
        val card = { Realm.getDefaultInstance().where(Card::class.java).equalTo("id", "base1-4").findFirst()!!.collectionEntry!! }
        // The precondition is that the card starts uncollected, so the counts below rise from the
        // bundled state.
        assertFalse(card().hasOneCardCollected())
        db.updateCollectionForCard("base1-4", Variant.UNLIMITED)
        // The toggle's result is waited for instead of being read right away.
        waitFor { card().hasOneCardCollected() }
        try {
            val sets = openSets(main)
            assertEquals(listOf("Base", "1/9"), texts(row(sets.findViewById(R.id.setListRecycler), "Base")))
            row(sets.findViewById(R.id.setListRecycler), "Base").performClick()
            val list = follow(sets, CardListActivity::class.java)
            // Completion derives from Collected: 1 of 9 cards is 11.1%, shown as "11%".
            assertEquals(listOf("Collected", "1/9", "Completion", "11%", "Released", "01/09/1999", "0/4", "0/1", "1/4", "Sealed products"),
                texts(list.findViewById(R.id.setDetails)))
            // one of Charizard's five variants: a quarter pokéball
            assertTrue(images(row(list.findViewById(R.id.cardListRecycler), "Charizard")).contains(R.drawable.ic_pokeball_quarter))
        } finally {
            // Toggling the same variant again clears it, and this runs even when an assertion
            // above fails.
            db.updateCollectionForCard("base1-4", Variant.UNLIMITED)
            waitFor { !card().hasOneCardCollected() }
        }
        // Jungle is opened from the same launch after the cleanup. Its hidden cart shows that it
        // has no sealed products.
        val jungle = openSet("Jungle", main)
        assertEquals(View.GONE, (jungle.findViewById<View>(R.id.cart_icon).parent as View).visibility)
    }

    @Test
    fun manySetsSplitIntoMainPromoOtherTabsByOrder() {
        val realm = Realm.getDefaultInstance()
        // Sets are built from n down to 1, so insertion order runs opposite to order. Codes take
        // the form "t<section><n>" and stay unique across sections.
        val added = listOf("main" to 51, "promo" to 6, "other" to 6).flatMap { (section, n) ->
            (n downTo 1).map { Set(code = "t$section$it", name = "$section $it", section = section, order = it) }
        }
        realm.executeTransaction { r -> added.forEach { r.copyToRealm(it) } }
        try {
            val sets = openSets()
            val rv = sets.findViewById<RecyclerView>(R.id.setListRecycler)
            val tabs = sets.findViewById<TabLayout>(R.id.setlist_tabs)
            // The Main tab sorts by order, which mixes the bundled sets in among the added ones.
            assertEquals(listOf("Base", "main 1", "Jungle", "main 2", "Sword & Shield", "main 3", "main 4"), rows(rv).take(7).map { texts(it)[0] })
            tabs.getTabAt(1)!!.select()
            assertEquals(listOf("Wizards Black Star Promos", "promo 1", "promo 2"), rows(rv).take(3).map { texts(it)[0] })
            tabs.getTabAt(2)!!.select()
            // The Other tab holds only the six added sets, ascending by order even though they
            // were inserted descending.
            assertEquals((1..6).map { "other $it" }, rows(rv).map { texts(it)[0] })
        } finally {
            // Each added set is deleted by its code in one transaction.
            realm.executeTransaction { r -> added.forEach { s -> r.where(Set::class.java).equalTo("code", s.code).findAll().deleteAllFromRealm() } }
        }
    }
}

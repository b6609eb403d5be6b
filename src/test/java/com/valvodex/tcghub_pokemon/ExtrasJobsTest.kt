/*
 * Robolectric tests that start the main screen, tap a Home grid tile and check the screen that
 * tile leads to. Most tests run in the same order: AppStart.startMain, then clickTile, then follow
 * into the activity the tap started, and then checks on that activity's views. The views helper
 * flattens a view tree so that texts can read every TextView in it, and rows lays out a
 * RecyclerView so its row views exist. LocalServer.point runs before each test. The reports helper
 * reads the "card-reporting" node of the Realtime Database once and waits for the answer.
 */
package com.valvodex.tcghub_pokemon

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.anjlab.android.iab.v3.BillingProcessor
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.databinding.FragmentCardguideBinding
import com.valvodex.tcghub_pokemon.views.activities.CardDetailsActivity
import com.valvodex.tcghub_pokemon.views.activities.GuideActivity
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.activities.ReportACardActivity
import com.valvodex.tcghub_pokemon.views.activities.SearchActivity
import com.valvodex.tcghub_pokemon.views.customviews.CardImageDialog
import com.valvodex.tcghub_pokemon.views.fragments.GuideFragment
import io.realm.Realm
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Card guide, Report a card, Coming soon and Tip jar, each reached from the Home grid. */
@RunWith(RobolectricTestRunner::class)
class ExtrasJobsTest {
    @Before
    fun pointAtLocalServer() { LocalServer.point() } // no request leaves for a real or coded host

    /**
     * Walks the tree depth-first, with each parent before its children in child-index order, and a
     * leaf gives only itself. For example, a layout holding two TextViews gives [layout, first
     * text, second text].
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Includes hidden views and every TextView subclass, such as EditText and Button, so a row's
     * text list can hold more than its visible labels.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** The row views (RecyclerView children) of [recycler] after a layout pass. */
    private fun rows(recycler: RecyclerView): List<View> {
        // A RecyclerView creates child views only during layout, so without this pass childCount
        // stays 0. Only rows that fit in the 1080x4000 box become children.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun clickTile(main: MainActivity, title: String) {
        // first throws if no laid-out row shows the title. The tap's work is then given a chance
        // to settle before the caller goes on.
        rows(main.findViewById(R.id.homeRecycler)).first { title in texts(it) }.performClick()
        AppStart.idleUntil { true }
    }

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // The shadow hands back the next recorded start. A missing intent or one without an
        // explicit component fails the test here.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Building the target from the recorded intent passes its extras along. setup drives the
        // activity through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun reports(): Map<*, *> {
        var value: Any? = null
        // This is a one-off read. A missing node has a null value, so an empty map is stored
        // instead, which keeps the wait from spinning. onCancelled leaves value null.
        FirebaseDatabase.getInstance().reference.child("card-reporting").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) { value = dataSnapshot.value ?: emptyMap<String, Any>() }
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        // The cast assumes the node holds a map of entries keyed by their database keys.
        return AppStart.idleUntil { value } as Map<*, *>
    }

    @Test
    fun cardGuideShowsEachVariantAndOpensTappedImage() {
        val main = AppStart.startMain()
        clickTile(main, Constants.HOME_SCREEN_GUIDE)
        val guide = follow(main, GuideActivity::class.java)
        val fragment = guide.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().single()
        // The binding is read from the tag of the fragment's root view.
        val b = fragment.requireView().tag as FragmentCardguideBinding
        val urls = listOf(b.unlimited1, b.unlimited2, b.unlimited3, b.reverse1, b.reverse2, b.reverse3,
            b.first1, b.first2, b.first3, b.shadowless1, b.shadowless2, b.shadowless3)
        // All twelve image fields must be non-null and must differ from one another.
        assertEquals(12, urls.filterNotNull().toSet().size)
        assertTrue(texts(fragment.requireView()).containsAll(listOf("Unlimited", "Reverse holo", "1st edition", "Shadowless")))
        // every example image is fetched (from the local server standing in for its host)
        val paths = urls.map { java.net.URI(it).path }
        // takeIf turns false into null, so the wait goes on until every example path has been
        // requested.
        AppStart.idleUntil { LocalServer.requests.map { it.path }.containsAll(paths).takeIf { it } }
        // The assertion below compares in tree order, so the layout must hold exactly these twelve
        // ImageViews in the same order as urls.
        val images = views(fragment.requireView()).filterIsInstance<ImageView>()
        // each example opens full size with its own image; a tap on the dialog closes it
        assertEquals(urls, images.map { image ->
            image.performClick()
            // The cast is nullable, so the wait goes on while no "CardImage" dialog has been added
            // yet.
            val dialog = AppStart.idleUntil { fragment.childFragmentManager.findFragmentByTag("CardImage") as CardImageDialog? }
            assertTrue(dialog.dialog!!.isShowing)
            dialog.requireView().performClick()
            AppStart.idleUntil { true.takeIf { fragment.childFragmentManager.findFragmentByTag("CardImage") == null } }
            // The dialog's "url" argument is collected per image, which ties each tap to its own
            // image.
            dialog.requireArguments().getString("url")
        })
    }

    @Test
    fun reportACardFromHomeWritesReportAndClearsForm() {
        val main = AppStart.startMain()
        clickTile(main, Constants.HOME_SCREEN_REPORTACARD)
        val report = follow(main, ReportACardActivity::class.java)
        val name = report.findViewById<EditText>(R.id.nameField)
        val set = report.findViewById<EditText>(R.id.setField)
        val comments = report.findViewById<EditText>(R.id.commentsField)
        // The concatenation is empty only when both fields are empty.
        assertEquals("", name.text.toString() + set.text)
        // Keys taken before the submit let the new entry be found by set difference, whatever the
        // database held before.
        val before = reports().keys

        name.setText("Charizard"); comments.setText("wrong HP") // set left empty: nothing is sent
        report.findViewById<View>(R.id.submitButton).performClick()
        AppStart.idleUntil { true }
        assertEquals(before, reports().keys)
        // A refused submit keeps what was typed.
        assertEquals("Charizard", name.text.toString())

        set.setText("Base")
        report.findViewById<View>(R.id.submitButton).performClick()
        // singleOrNull stays null until exactly one new key exists, so the wait also holds if two
        // entries appear.
        val added = AppStart.idleUntil { (reports().keys - before).singleOrNull() }
        // The stored entry must hold exactly these three fields and no others.
        assertEquals(mapOf("cardname" to "Charizard", "set" to "Base", "comments" to "wrong HP"), reports()[added])
        assertTrue(texts(report.window.decorView).any { it.startsWith("You report has been submitted") })
        assertEquals("", name.text.toString() + set.text + comments.text)
    }

    @Test
    fun reportACardFromCardDetailsMenuFillsNameAndSet() {
        val main = AppStart.startMain()
        clickTile(main, Constants.HOME_SCREEN_SEARCH)
        val search = follow(main, SearchActivity::class.java)
        rows(search.findViewById(R.id.cardListRecycler)).first().performClick()
        val details = follow(search, CardDetailsActivity::class.java)
        // The card is looked up by the "cardId" string inside the intent's "bundle" extra, so the
        // expected name and set come from the stored record.
        val card = Realm.getDefaultInstance().where(Card::class.java)
            .equalTo("id", details.intent.getBundleExtra("bundle")!!.getString("cardId")).findFirst()!!
        AppStart.idleUntil { true }
        // The shadow fires the options item as if the report action were picked from the menu.
        shadowOf(details).clickMenuItem(R.id.action_report)
        val report = follow(details, ReportACardActivity::class.java)
        assertEquals(card.name, report.findViewById<EditText>(R.id.nameField).text.toString())
        assertEquals(card.set, report.findViewById<EditText>(R.id.setField).text.toString())
    }

    @Test
    fun comingSoonListsTheUpcomingFeatures() {
        val main = AppStart.startMain()
        clickTile(main, Constants.HOME_SCREEN_COMING_SOON)
        val list = rows(main.findViewById(R.id.comingSoonRecycler))
        // single fails unless each row shows exactly one text.
        assertEquals(Constants.COMING_SOON_ENTRIES, list.map { texts(it).single() })
        // The shadow records which drawable resource each icon was created from.
        val icons = list.map { shadowOf(views(it).filterIsInstance<ImageView>().single().drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_iphone, R.drawable.ic_collection, R.drawable.ic_collection, R.drawable.ic_collection), icons)
    }

    /** Test-only billing: records the calls and reports one subscription as active. */
    class RecordingBilling(main: MainActivity, val active: String) : BillingProcessor(main, "", main) {
        val calls = mutableListOf<String>()
        override fun purchase(activity: Activity?, productId: String?) = calls.add("purchase $productId")
        override fun subscribe(activity: Activity?, productId: String?) = calls.add("subscribe $productId")
        /**
         * Only the one product id equal to active counts as subscribed.
         */
        override fun isSubscribed(productId: String?) = productId == active
    }

    @Test
    fun tipJarTapsReachBillingAndActiveSubscriptionIsTicked() {
        val main = AppStart.startMain()
        // the real anjlab processor: no app store here, so nothing is subscribed
        assertEquals(false, main.checkIfSubscribed("sub_small"))
        // The real processor is released before it is replaced. main.bp is swapped before the tile
        // is opened, so the tip jar screen uses the recording one.
        main.bp!!.release()
        val billing = RecordingBilling(main, "sub_medium")
        main.bp = billing
        clickTile(main, Constants.HOME_SCREEN_TIPJAR)

        val tips = rows(main.findViewById(R.id.tipRecycler))
        val subs = rows(main.findViewById(R.id.subRecycler))
        assertEquals(Constants.TIPJAR_OPTIONS + Constants.SUBJAR_OPTIONS, (tips + subs).map { texts(it).single() })
        // A row counts as ticked when it holds a visible ImageView whose content description is
        // "Subscribed".
        val ticked = (tips + subs).filter { row -> views(row).any { it is ImageView && it.contentDescription == "Subscribed" && it.visibility == View.VISIBLE } }
        assertEquals(listOf(Constants.SUBJAR_PACK), ticked.map { texts(it).single() })

        // two columns: top dividers above the first row, right dividers beside the left column
        val (v, g) = View.VISIBLE to View.GONE
        // Divider views are taken as the instances whose class is exactly View, two per tip row:
        // top first, then right. For example, the third tip sits in the left column of the second
        // row, so it gives (GONE, VISIBLE).
        assertEquals(listOf(v, v, v, g, g, v, g, g), tips.flatMap { row -> views(row).filter { it.javaClass == View::class.java }.map { it.visibility } })

        (tips + subs).forEach { it.performClick() }
        // sub_medium is missing here: tapping the already subscribed row makes no subscribe call.
        // Every other row makes one call, in row order.
        assertEquals(listOf("purchase tip_small", "purchase tip_medium", "purchase tip_large", "purchase tip_verylarge",
            "subscribe sub_small", "subscribe sub_large", "subscribe sub_verylarge"), billing.calls)
    }
}

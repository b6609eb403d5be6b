/*
 * Drives sign-in, sign-out and account deletion from the home screen and checks how the collection
 * moves between the local Realm and two server stores: the Realtime Database node users/u1 and
 * Firestore documents under users. Each test starts with the collection cleared and the local
 * server reset. Afterwards the user is signed out, the Realtime Database node is removed and the
 * cleared collection is put back. signIn and account walk the same UI a user would, waiting
 * through AppStart.idleUntil for each fragment or result before clicking it.
 */
package com.valvodex.tcghub_pokemon

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.KickoffActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.UserObject.User
import com.valvodex.tcghub_pokemon.data.UserObject.UserCard
import com.valvodex.tcghub_pokemon.managers.UserManager
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import localserver.LocalServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataAccountTest {
    private val users = FirebaseDatabase.getInstance().reference.child("users")
    /**
     * Collected strings saved by Data.clearCollection before each test and written back after it.
     */
    private var kept = emptyMap<String, String>()

    @Before fun server() { LocalServer.point(); Data.reset(); kept = Data.clearCollection() }
    @After fun done() {
        // UserManager's cached user is cleared along with FirebaseUI's sign-out, so the next test
        // starts with no user at either level.
        AuthUI.getInstance().signOut(Data.app); UserManager.get().user = null
        users.child("u1").setValue(null)
        Data.restoreCollection(kept); Data.reset()
    }

    private fun home(main: MainActivity): Fragment = main.supportFragmentManager.findFragmentByTag("HomeFragment")!!
    private fun welcome(main: MainActivity) = main.findViewById<TextView>(R.id.welcomeMessage).text.toString()

    /** Account icon, the privacy policy (first time), then FirebaseUI signs in [uid] (none: the user cancels). */
    private fun signIn(main: MainActivity, uid: String?) {
        main.findViewById<View>(R.id.accountIcon).performClick()
        // The privacy policy dialog only appears while privacy_policy_viewed is false, so a second
        // sign-in in the same test skips it.
        if (!Data.prefs.getBooleanPreference("privacy_policy_viewed", false))
            AppStart.idleUntil { home(main).childFragmentManager.findFragmentByTag("PrivacyPolicy")?.view }
                .findViewById<Button>(R.id.wdPositive).performClick()
        // The sign-in request is the activity main started for a result. KickoffActivity is run
        // with that intent plus displayName and, when given, uid, and its result code and intent
        // are handed back to main as the answer.
        val request = AppStart.idleUntil { shadowOf(main).nextStartedActivityForResult }
        val signIn = Intent(request.intent).putExtra("displayName", "Ash Ketchum").apply { uid?.let { putExtra("uid", it) } }
        val kickoff = shadowOf(Robolectric.buildActivity(KickoffActivity::class.java, signIn).setup().get())
        shadowOf(main).receiveResult(request.intent, kickoff.resultCode, kickoff.resultIntent)
        // One more wait through AppStart.idleUntil, so handling of the result can run before the
        // caller asserts.
        AppStart.idleUntil { true }
    }

    /** The account sheet's row [row], then the dialog's confirm button. */
    private fun account(main: MainActivity, row: String) {
        main.findViewById<View>(R.id.accountIcon).performClick()
        // The account icon opens a bottom sheet whose rows are found by text; the confirm dialog
        // opened by a row is tagged with that row's text.
        val sheet = AppStart.idleUntil { home(main).childFragmentManager.findFragmentByTag("BottomSheet")?.view }
        Nav.row(sheet.findViewById<RecyclerView>(R.id.sortRecycler), row).findViewById<View>(R.id.bottomSheetItemLayout).performClick()
        AppStart.idleUntil { home(main).childFragmentManager.findFragmentByTag(row)?.view }.findViewById<Button>(R.id.wdPositive).performClick()
        AppStart.idleUntil { true }
    }

    private fun serverCollection(): Map<String, Any?> {
        // Reads users/u1/collection once. A missing node becomes "{}", so the result is an empty
        // map rather than a wait on null. The node holds one JSON string, turned here into a map
        // from card id to collected string.
        var value: Any? = null
        users.child("u1").child("collection").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) { value = dataSnapshot.value ?: "{}" }
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        val json = JSONObject(AppStart.idleUntil { value } as String)
        return json.keys().asSequence().associateWith { json[it] }
    }

    @Test fun signInLoadsTheServerCopyStoresChangesBackAndIsRestoredAtTheNextStart() {
        // The server copy keeps the collection as one JSON string from card id to a
        // comma-separated collected string, next to the notification and tutorials flags.
        users.child("u1").setValue(hashMapOf("collection" to """{"base1-4":"0,1,0,0,0,0,0"}""", "notification" to false, "tutorials" to false))
        val main = AppStart.startMain()
        signIn(main, "u1")
        assertTrue(Data.prefs.getBooleanPreference("privacy_policy_viewed", false))
        assertEquals("Welcome back, Ash", welcome(main))
        // notification false on the server turns the local notifications preference off once
        // sign-in is done.
        assertFalse(Data.prefs.getBooleanPreference("notifications", true))
        // The server copy reaches Realm some time after sign-in, so the test waits for base1-4 to
        // show it.
        AppStart.idleUntil { Data.realm { r -> Data.entry(r, "base1-4").getCollectedString() == "0,1,0,0,0,0,0" }.takeIf { it } }
        Data.write { r -> Data.entry(r, "base1-58").setCollectedFromString("0,2,0,0,0,0,0") }
        // Sending the process to the background is what uploads the local change to base1-58 next
        // to the loaded base1-4.
        Nav.background()
        assertEquals(mapOf("base1-4" to "0,1,0,0,0,0,0", "base1-58" to "0,2,0,0,0,0,0"), serverCollection())
        // a new process: Firebase Auth still has the user
        UserManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val next = AppStart.startMain()
        assertEquals("Welcome back, Ash", welcome(next))
        // Log Out brings back the plain welcome text and leaves neither UserManager nor Firebase
        // Auth with a user.
        account(next, "Log Out")
        assertEquals(Data.app.getString(R.string.welcome), welcome(next))
        assertFalse(UserManager.get().isUserLoggedIn())
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test fun aCancelledSignInKeepsTheUserOutSignInLoadsTheFirestoreUserAndDeleteAccountSignsOut() {
        val store = FirebaseFirestore.getInstance()
        // Timestamps are in seconds; the user's and the card's are set 60 seconds ahead of now.
        val later = (System.currentTimeMillis() / 1000).toInt() + 60
        // The Firestore user owns base1-46 through a UserCard whose values show up locally as the
        // collected string 1,3,0,0,0,0,0.
        store.batch().set(store.collection("users").document("u1"), User("u1", 1, later, 0, 0, 0, 0, 0, 0))
            .set(store.collection("users").document("u1").collection("collection").document("base1-46"), UserCard(3, 0, 1, 0, 0, 0, 0, 0, later))
            .commit()
        try {
            val main = AppStart.startMain()
            // With a null uid no uid extra is sent, and the flow ends as a cancelled sign-in: the
            // user stays logged out and the plain welcome remains.
            signIn(main, null)
            assertFalse(UserManager.get().isUserLoggedIn())
            assertEquals(Data.app.getString(R.string.welcome), welcome(main))
            signIn(main, "u1")
            assertEquals("Welcome back, Ash", welcome(main))
            AppStart.idleUntil { Data.realm { r -> Data.entry(r, "base1-46").getCollectedString() == "1,3,0,0,0,0,0" }.takeIf { it } }
            // Delete Account goes through the same sheet and confirm dialog and leaves the user
            // signed out.
            account(main, "Delete Account")
            assertFalse(UserManager.get().isUserLoggedIn())
            assertEquals(Data.app.getString(R.string.welcome), welcome(main))
        } finally {
            // Overwrites the user document with an empty User so later tests do not load it.
            store.batch().set(store.collection("users").document("u1"), User()).commit()
        }
    }

    @Test fun theFirestoreCollectionIsMergedAtStartWithItsFlags() {
        val store = FirebaseFirestore.getInstance()
        val now = (System.currentTimeMillis() / 1000).toInt()
        // Nobody signs in here. The document with id test, stamped with the current time, is still
        // merged into Realm at start, and the entry's unlimited and firstEdition flags are set
        // while reverseHolo stays off.
        store.batch().set(store.collection("users").document("test"), User("test", 1, now, 0, 0, 0, 0, 0, 0))
            .set(store.collection("users").document("test").collection("collection").document("base1-46"), UserCard(3, 0, 1, 0, 0, 0, 0, 0, now))
            .commit()
        try {
            AppStart.startMain()
            AppStart.idleUntil { Data.realm { r -> Data.entry(r, "base1-46").getCollectedString() == "1,3,0,0,0,0,0" }.takeIf { it } }
            Data.realm { r -> Data.entry(r, "base1-46").run { assertTrue(unlimited && firstEdition && !reverseHolo) } }
        } finally {
            store.batch().set(store.collection("users").document("test"), User()).commit()
        }
    }
}

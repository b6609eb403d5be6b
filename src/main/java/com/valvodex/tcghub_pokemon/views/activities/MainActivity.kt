/*
 * Hosts the app's main screen. onCreate applies the stored dark or light theme, shows HomeFragment
 * (with SettingsFragment stacked on top after a theme change), loads trades and the user, and
 * creates the BillingProcessor that the BillingInterface methods delegate to. The activity is also
 * the billing callback handler. It receives activity results, passing each first to the billing
 * processor and then handling the sign-in request code. A successful sign-in stores the user,
 * refreshes the visible account views and starts collection sync, whose JSON reply is written into
 * Realm Collection rows.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.firebase.ui.auth.IdpResponse
import com.google.firebase.auth.FirebaseAuth
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.TableFields
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.local.Trade
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.vis
import com.valvodex.tcghub_pokemon.managers.FirebaseDatabaseManager
import com.valvodex.tcghub_pokemon.managers.PreFlightChecks
import com.valvodex.tcghub_pokemon.managers.UserManager
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.views.customviews.NonZeroDialogFragment
import com.valvodex.tcghub_pokemon.views.fragments.HomeFragment
import com.valvodex.tcghub_pokemon.views.fragments.SettingsFragment
import com.valvodex.tcghub_pokemon.views.interfaces.BillingInterface

import io.realm.Realm

import org.json.JSONObject

class MainActivity : BaseActivity(), BillingProcessor.IBillingHandler,
    BillingInterface {

    // Purchase & Subs
    var bp: BillingProcessor? = null
    /**
     * Starts false and is set true only in onBillingInitialized, when the processor is initialised
     * and also reports one-time purchase support.
     */
    var isOneTimePurchaseSupported = false
    var trade: Trade = App.get().trade()

    /**
     * Cleared by reloadCollectionFromServer and set back to true at the end of the Realm write in
     * populateCollectionFromJSON, so it stays false while server data is being written into the
     * collection.
     */
    var shouldListen = true

    override fun onCreate(savedInstanceState: Bundle?) {

        // Apply User Mode (Dark/Light)
        setCustomTheme()

        // The theme is set before super.onCreate so that views inflated afterwards use it.
        super.onCreate(savedInstanceState)

        // Inflate main layout
        setContentView(R.layout.activity_main)

        // Hide toolbar
        findViewById<View>(R.id.toolbar).vis(false)

        // Initialise Billing Processor
        bp = BillingProcessor(this, resources.getString(R.string.appKey), this)

        val sharedPref = SharedPreferenceUtils(applicationContext)
        Log.d("Notification", sharedPref.getStringPreference("NotificationToken"))

        // Inflate Home Fragment
        supportFragmentManager.beginTransaction().replace(R.id.mainFrame, HomeFragment(), "HomeFragment").commit()

        // If theme changed then take back to Settings Fragment
        if (SharedPreferenceUtils(this).getBooleanPreference("theme_changed", false)) {
            // Settings replaces Home and is added to the back stack, so back returns to
            // HomeFragment; the flag is then cleared so this happens once per theme change.
            val fragment = SettingsFragment()
            supportFragmentManager.beginTransaction().replace(R.id.mainFrame, fragment, "SettingsFragment")
                    .addToBackStack(null)
                    .commit()

            SharedPreferenceUtils(this).setBooleanPreference("theme_changed", false)
        }

        // Load trades from shared prefs
        trade.loadFromSharedPrefs(this)
        // With no signed-in user, "test" is passed as the uid.
        App.get().firestoreManager().loadUser(UserManager.get().user?.uid ?: "test")

        // A set nonZeroFixed flag shows the dialog once, then the flag is cleared so later
        // launches skip it.
        if (SharedPreferenceUtils(this).getBooleanPreference("nonZeroFixed", false)) {
            val nonZeroDialog = NonZeroDialogFragment.newInstance()
            nonZeroDialog.show(supportFragmentManager, "NonZero")
            SharedPreferenceUtils(this).setBooleanPreference("nonZeroFixed", false)
        }
    }

    private fun setCustomTheme() {
        // Dark mode is the default when the preference has never been written.
        if (PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean("darkmode", true)) {
            this.setTheme(R.style.darkmode)
        } else {
            this.setTheme(R.style.lightmode)
        }
    }

    override fun onBackPressed() {
        // With no fragment on the back stack the default back behaviour runs. Otherwise the top
        // fragment is popped, and an IllegalStateException from the pop is ignored.
        if (supportFragmentManager.backStackEntryCount == 0)
            super.onBackPressed()
        else {
            try{
                supportFragmentManager.popBackStackImmediate()
            } catch (stateError: IllegalStateException){}
        }
    }

    override fun onStop() {
        super.onStop()
    }

    // BILLING PROCESSOR
    override fun onDestroy() {
        // Releases the billing processor before the activity is torn down.
        if (bp != null) bp!!.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The follow-up checks run in the callback of checkForNewData, but the flag is cleared as
        // soon as that call returns, not after the callback runs.
        if (SharedPreferenceUtils(this).getBooleanPreference("configUpdated", false)) {
            // Run all Pre Flight Checks
            val checks = PreFlightChecks(this)
            checks.checkForNewData {
                checks.checkForNoCollectionEntries()
                checks.checkIfAlternateArtsNeedFixing()
                checks.checkIfHiddenFatesNeedFixing()
            }
            SharedPreferenceUtils(this).setBooleanPreference("configUpdated", false)
        }

        // Check if any new products have been added
        val checks = PreFlightChecks(this)
        // Runs on every resume, whether or not the config flag was set.
        checks.checkForProducts()

    }

    override fun onBillingInitialized() {
        /*
         * Called when BillingProcessor was initialized and it's ready to purchase
         */
        isOneTimePurchaseSupported = bp != null && bp!!.isInitialized
        // Example: an initialised processor without one-time purchase support ends with the flag
        // false and no log line.
        if (isOneTimePurchaseSupported) {
            isOneTimePurchaseSupported = bp?.isOneTimePurchaseSupported ?: false
            if (isOneTimePurchaseSupported) {
                Log.d("Billing", "SUCCESSFULLY INITIALISED")
            }
        }
    }

    override fun onPurchaseHistoryRestored() {
        /*
         * Called when purchase history was restored and the list of all owned PRODUCT ID's 
         * was loaded from Google Play
         */
        Log.d("Billing","PURCHASE HISTORY RESTORED")
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        Log.d("Billing", "PRODUCT PURCHASED: $productId")
        // Product Purchased so consume it, allowing user to purchase it again
        consumePurchase(productId)
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Log.d("Billing", "BILLING ERROR")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result the billing processor handles skips super, but the sign-in branch below is
        // checked for every result either way.
        if (!bp!!.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }

        // Sign-in request
        if (requestCode == 123) {
            IdpResponse.fromResultIntent(data)

            if (resultCode == Activity.RESULT_OK){
                // User signed in successfully
                val auth = FirebaseAuth.getInstance()
                // A successful result is taken to mean FirebaseAuth has a current user; the !!
                // throws otherwise.
                val currentUser = auth.currentUser!!
                UserManager.get().user = currentUser
                App.get().firestoreManager().checkUserIsStoredInFirestore(currentUser)
                App.get().firestoreManager().loadUser(currentUser.uid)
                // These views are looked up each time and updated only when present in the current
                // layout.
                if (findViewById<TextView>(R.id.welcomeMessage) != null) findViewById<TextView>(R.id.welcomeMessage).text = UserManager.get().getUserMessage(this)
                if (findViewById<ImageView>(R.id.accountIcon) != null) findViewById<ImageView>(R.id.accountIcon).setImageResource(R.drawable.ic_account_tick)
                // If sync is cancelled, the user is logged out and the account views are reset. On
                // completion, a non-empty JSON string replaces the local collection counts.
                FirebaseDatabaseManager.get().onInitialSignIn(this, currentUser.uid,
                    onCancelled = {
                        Toast.makeText(this, "Collection Sync Failed. To avoid overwriting your collection, you will be signed out.", Toast.LENGTH_LONG).show()
                        UserManager.get().logOut(this) {
                            if (findViewById<TextView>(R.id.welcomeMessage) != null) findViewById<TextView>(R.id.welcomeMessage).text = UserManager.get().getUserMessage(this)
                            if (findViewById<ImageView>(R.id.accountIcon) != null) findViewById<ImageView>(R.id.accountIcon).setImageResource(R.drawable.ic_account)
                        }
                    },
                    onComplete =  { jsonString: String? ->
                        if (!jsonString.isNullOrEmpty()) reloadCollectionFromServer(jsonString!!)
                    })
            }
            else{
                // User failed to sign in
                Log.d("FirebaseAuth", "FAILED :(")
            }
        }
    }

    fun reloadCollectionFromServer(collection: String) {
        shouldListen = false
        // JSONObject throws if the string is not a valid JSON object.
        val collectionJSON = JSONObject(collection)
        populateCollectionFromJSON(this, collectionJSON)
        // The medals follow the reloaded collection; this also turns listening back on.
        App.get().realmDatabase().updateMedalsAsync(this)
    }

    /**
     * Each key is matched against Collection rows by card id. Values must be JSON strings, because
     * the cast fails otherwise, and keys with no matching row are skipped. The write runs in an
     * async transaction, and shouldListen returns to true inside it after the loop.
     */
    fun populateCollectionFromJSON(activity: MainActivity, json: JSONObject) {
        Realm.getDefaultInstance().use {

            // Cards Table
            it.executeTransactionAsync { bgRealm ->
                val keys = json.keys()
                while (keys.hasNext()){
                    val key = keys.next()
                    val count = json.get(key) as String
                    val collectionCard = bgRealm.where(Collection::class.java).equalTo(TableFields.COLLECTION_CARDID, key).findFirst()
                    collectionCard?.setCollectedFromString(count)
                }
                activity.shouldListen = true
            }

        }
    }

    // ----------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------
    override fun makePurchase(productId: String) {
        bp?.purchase(this, productId)
    }

    override fun makeSubscription(productId: String) {
        // Subscribes only when the processor exists and isSubscribed reports false for the
        // product.
        if (bp != null){
            // Subscribe to product if not currently subscribed
            if (!bp!!.isSubscribed(productId)) bp?.subscribe(this,productId)
        }
    }

    override fun consumePurchase(productId: String) {
        bp?.consumePurchase(productId)
    }

    override fun checkIfSubscribed(productId: String): Boolean? {
        // Returns null when the billing processor was never created, which callers can tell apart
        // from false.
        return bp?.isSubscribed(productId)
    }
}

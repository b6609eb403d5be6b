/*
 * Reacts to the whole app process moving to the foreground or background. When the app comes to
 * the foreground it fetches Remote Config, copies the values into the domain object and sets a
 * preference flag. When it goes to the background it writes the collected cards as JSON, either to
 * the server for a logged-in user or to shared preferences otherwise. It then saves the trade if
 * needed and starts a collection sync.
 */
package com.valvodex.tcghub_pokemon

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.managers.FirebaseDatabaseManager
import com.valvodex.tcghub_pokemon.managers.UserManager
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import io.realm.Realm
import io.realm.RealmResults
import org.json.JSONObject
import com.valvodex.tcghub_pokemon.data.local.Trade

class TCGHubLifecycleObserver(val context: Context) : LifecycleObserver {

    /**
     * Both dependencies are resolved once, when the observer is constructed.
     */
    var trade: Trade = App.get().trade()
    var remoteConfig: FirebaseRemoteConfig = App.get().remoteConfig()


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Update remote config
        remoteConfig.fetch(300)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {

                    // Set the new config
                    App.domain().remoteConfigDomain
                        .remoteConfig = remoteConfig.all.toMutableMap()

                    // Mark that the config has been updated
                    SharedPreferenceUtils(context).setBooleanPreference("configUpdated", true)

                }
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {

        // The collection snapshot is written first, then the trade, and the server sync is started
        // last.
        storeCollectionInSharedPrefs()

        if (trade.shouldSave()) {
            trade.saveToSharedPrefs(MyApplication.get())
        }

        // Sync the collection data to the server
        App.get().firestoreManager().updateCollection()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removes the instance held in MyApplication.observer rather than this, which asserts that
        // the field has been set.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(MyApplication.observer!!)
    }

    fun storeCollectionInSharedPrefs() {
        Realm.getDefaultInstance().use { realm ->

            val collection = getCollectionWithCollected(realm)

            val jsonObject = JSONObject()

            // Only cards with at least one variant collected become JSON keys, each mapped from
            // cardId to its collected string.
            for (item in collection) {
                if (item.hasOneCardCollected())
                    jsonObject.put(item.cardId, item.getCollectedString())
            }

            Log.d("collection", jsonObject.toString())

            // True when the JSON differs from the last locally stored "Collection" string, for
            // example "{}" stored against a new non-empty object. When the user is logged in, that
            // stored string is not updated here.
            val appendAll = SharedPreferenceUtils(MyApplication.get()).getStringPreference("Collection") != jsonObject.toString()

            if (UserManager.get().isUserLoggedIn()) {
                FirebaseDatabaseManager
                        .get()
                        .storeCollectionOnServer(
                                MyApplication.get(),
                                UserManager.get().user!!.uid,
                                jsonObject.toString(),
                                appendAll
                        )
            } else {
                SharedPreferenceUtils(MyApplication.get()).setStringPreference("Collection", jsonObject.toString())
            }
        }
    }

    /**
     * Returns Collection rows where at least one of the seven variant flags is true, or empty
     * results if none are. When sortBy names a field, the results are re-sorted by that field in
     * ascending order.
     */
    fun getCollectionWithCollected(realm: Realm, sortBy: String? = null) : RealmResults<Collection> {
        val collection = realm.where(Collection::class.java)
            .beginGroup()
            .equalTo("firstEdition", true)
            .or().equalTo("unlimited", true)
            .or().equalTo("reverseHolo", true)
            .or().equalTo("shadowless", true)
            .or().equalTo("firstEditionShadowless", true)
            .or().equalTo("promo", true)
            .or().equalTo("fourth", true)
            .endGroup()
            .findAll()

        return if (sortBy != null) {
            collection.sort(sortBy)
        } else {
            collection
        }
    }

}

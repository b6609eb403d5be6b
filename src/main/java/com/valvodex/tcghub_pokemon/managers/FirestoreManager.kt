/*
 * Loads the signed-in user's Firestore profile, pulls their card collection when the profile says
 * a sync is due, and pushes local collection changes through a REST call. loadUser stores the user
 * id that the private load methods query with, so it must run before them. Sync timestamps live in
 * default shared preferences and are passed to the Firestore queries. checkUserIsStoredInFirestore
 * creates an empty profile for a new account and asks the collection manager to convert the local
 * collection.
 */
package com.valvodex.tcghub_pokemon.managers

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.valvodex.tcghub_pokemon.data.UserObject.User
import com.valvodex.tcghub_pokemon.data.UserObject.UserCard
import com.valvodex.tcghub_pokemon.data.UserObject.UserCollection
import com.valvodex.tcghub_pokemon.data.UserObject.UserEnum
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.cardCollection
import com.valvodex.tcghub_pokemon.extensions.deck
import com.valvodex.tcghub_pokemon.extensions.followers
import com.valvodex.tcghub_pokemon.extensions.following
import com.valvodex.tcghub_pokemon.extensions.success
import com.valvodex.tcghub_pokemon.extensions.user

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a DI singleton, one instance shares firebaseUserId, currentUser and collection across its
 * callers.
 */
@Singleton
class FirestoreManager @Inject constructor(
    var context: Context
) {
    var preferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    var firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Empty until loadUser runs; the load methods query with whatever is held here.
     */
    var firebaseUserId = ""
    var currentUser: User? = null
    /**
     * Only a transient holder: loadCollection fills cards, hands them on, then empties the list
     * again.
     */
    var collection = UserCollection(ArrayList())

    val COLLECTION_SYNC = "latestCollectionSync"
    val DECK_SYNC = "latestDeckSync"
    val FOLLOWER_SYNC = "latestFollowerSync"
    val FOLLOWING_SYNC = "latestFollowingSync"

    /**
     * The profile read is asynchronous; loadCollection is reached only from its success callback,
     * and only when shouldSync accepts the stored timestamp.
     */
    fun loadUser(userId: String) {
        this.firebaseUserId = userId
        firestore.user(firebaseUserId).success {
            currentUser = it.toObject(User::class.java)
            currentUser?.let {
                // On a fresh install the preference is absent, so latestCollectionSync reads as 0.
                if(it.shouldSync(UserEnum.COLLECTION, latestCollectionSync)) loadCollection()
            }
        }
    }

    private fun loadCollection() {
        firestore.cardCollection(firebaseUserId, latestCollectionSync).success {
            // Each snapshot is mapped to a UserCard, and the snapshot's document id is then set on
            // the card.
            this.collection.cards = it.map {
                val card: UserCard = it.toObject(UserCard::class.java)
                card.id = it.id
                card
            }

            App.get().collectionManager().collectCardsFromFirestore(collection.cards)
            // Emptied after the hand-off so the singleton keeps no card list between loads.
            collection.cards = emptyList()
            // Stamped only after the cards are handed off, so the next loadUser passes this newer
            // time to shouldSync and the query.
            latestCollectionSync = 1
        }
    }


    private fun loadDecks() {
        firestore.deck(firebaseUserId, latestDeckSync).success { }
    }

    private fun loadFollowers() {
        firestore.followers(firebaseUserId, latestFollowerSync).success { }
    }

    private fun loadFollowing() {
        firestore.following(firebaseUserId, latestFollowingSync).success {  }
    }

    fun updateCollection() {
        // Does nothing unless the remote config flag is on.
        if(!App.domain().remoteConfigDomain.firestoreFlag) return
        // use closes the Realm instance after counting, even if the count throws.
        val cardCount = Realm.getDefaultInstance().use { realm ->
            App.get().realmDatabase().getCollectionCount(realm)
        }
        val latestCards = App.get().collectionManager()
            .cardsToSync

        val collection = CollectionObject(cardCount, latestCards)
        // The request runs on the io scheduler and both callbacks run on the main thread.
        App.get().restApi().firebase_storeCollection(collection)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                Log.d("Firebase", "COMPLETE")
                // The sent deltas are applied on the server, so they are not sent again.
                latestCards.clear()
            }, Consumer {
                // On error latestCards keeps its entries, so they are sent again on the next call.
                Log.e("Firebase", it.message ?: "")
            })
    }

    /*
        Firestore Collection Methods
     */

    fun checkUserIsStoredInFirestore(firebaseUser: FirebaseUser?) {
        // A null user is ignored.
        firebaseUser ?: return
        firestore.user(firebaseUser.uid).success {
            // Only a missing document leads to creation; an existing profile is left untouched.
            if(!it.exists()) {
                val batch = firestore.batch()
                val user = User()
                batch.set(
                    firestore.user(firebaseUser.uid),
                    user)
                batch.commit()

                // Runs right after commit is requested, without waiting for the write to finish.
                App.get().collectionManager().convertCollectionForFirestore()
            }
        }
    }

    /*
        Shared Preference Reference Methods
        Setters ignore the assigned value and store the current time in seconds.
     */

    var latestCollectionSync: Int
        get() = preferences.getInt(COLLECTION_SYNC, 0)
        set(value) {
            // Seconds are narrowed to Int; the getter's default of 0 stands for never synced.
            preferences.edit().putInt(COLLECTION_SYNC, (System.currentTimeMillis() / 1000).toInt()).apply()
        }

    var latestDeckSync: Int
        get() = preferences.getInt(DECK_SYNC, 0)
        set(value) {
            preferences.edit().putInt(DECK_SYNC, (System.currentTimeMillis() / 1000).toInt()).apply()
        }

    var latestFollowingSync: Int
        get() = preferences.getInt(FOLLOWER_SYNC, 0)
        set(value) {
            preferences.edit().putInt(FOLLOWER_SYNC, (System.currentTimeMillis() / 1000).toInt()).apply()
        }

    var latestFollowerSync: Int
        get() = preferences.getInt(FOLLOWING_SYNC, 0)
        set(value) {
            preferences.edit().putInt(FOLLOWING_SYNC, (System.currentTimeMillis() / 1000).toInt()).apply()
        }
}

/*
 * Reads and writes per-user data in the Firebase Realtime Database under users/<uid>, and card
 * reports under card-reporting. Every method first does a single-value read of a node and does its
 * work inside the callback, so results and writes happen asynchronously after the method returns.
 * onInitialSignIn copies the server's notification and tutorial flags into shared preferences and
 * passes the stored collection string back. The two upload methods push the local collection
 * string with the notification flag and the tutorialCardList flag to the same user node. One
 * instance, created on the first get() call, holds the root database reference used by all
 * methods.
 */
package com.valvodex.tcghub_pokemon.managers

import android.content.Context
import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.valvodex.tcghub_pokemon.data.local.ReportACard
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils

class FirebaseDatabaseManager
{
    // Root reference, and every path below is built from it with child().
    private var mDatabase: DatabaseReference = FirebaseDatabase.getInstance().reference

    fun onInitialSignIn(context: Context, uid: String, onCancelled: () -> Unit, onComplete: (collection: String?) -> Unit) {
        mDatabase.child("users").child(uid).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing collection node gives null, which is passed on unchanged to
                // onComplete.
                val collection = dataSnapshot.child("collection").value as String?
                SharedPreferenceUtils(context).setBooleanPreference("notifications", dataSnapshot.child("notification").value as Boolean? ?: true)
                // One server tutorials flag sets all four local tutorial preferences to the same
                // value.
                val tutorial = dataSnapshot.child("tutorials").value as Boolean? ?: true
                SharedPreferenceUtils(context).setBooleanPreference("tutorialCardList", tutorial)
                SharedPreferenceUtils(context).setBooleanPreference("tutorialCardDetails", tutorial)
                SharedPreferenceUtils(context).setBooleanPreference("tutorialCardListCollection", tutorial)
                SharedPreferenceUtils(context).setBooleanPreference("tutorialMedals", tutorial)
                Log.d("Collection", "This is the collection: $collection")
                onComplete(collection)
            }

            // A failed or denied read calls the caller's onCancelled callback, and onComplete is
            // not called.
            override fun onCancelled(databaseError: DatabaseError) {
                onCancelled()
            }
        })
    }

    /** If the user is signed in but has no collection stored on the server, uploads the locally
     * stored collection together with the notification and tutorial preferences.*/
    fun ifUserIsSignedInButHasNoCollectionSynced(context: Context) {
        // Returns without doing anything when no user is logged in, so the uid lookup below only
        // runs for a signed-in user.
        if (!UserManager.get().isUserLoggedIn()) return
        val previewCollection = SharedPreferenceUtils(context).getStringPreference("Collection")
        val uid = UserManager.get().user!!.uid
        // An empty local collection string skips the server read completely.
        if (previewCollection.isNotEmpty()) {
            mDatabase.child("users").child(uid).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val collection = dataSnapshot.child("collection").value as String?
                    if (collection == null) {
                        mDatabase.child("users").child(uid).child("collection").setValue(previewCollection)
                        mDatabase.child("users").child(uid).child("notification").setValue(SharedPreferenceUtils(context).getBooleanPreference("notifications",true))
                        // The server tutorials flag is taken from tutorialCardList alone.
                        mDatabase.child("users").child(uid).child("tutorials").setValue(SharedPreferenceUtils(context).getBooleanPreference("tutorialCardList",true))
                    }
                }
                override fun onCancelled(databaseError: DatabaseError) { }
            })
        }
    }

    /**
     * Store collection for user on server
     *
     * @param uid user id
     */
    fun storeCollectionOnServer(context: Context, uid: String, collectionString:String, hasCollectionChanged : Boolean)
    {
        mDatabase.child("users").child(uid).addListenerForSingleValueEvent(object : ValueEventListener
        {
            override fun onDataChange(dataSnapshot: DataSnapshot)
            {
                val newCol = dataSnapshot.child("collection").value as String?
                if (hasCollectionChanged || newCol == null)
                {
                    // The local preference is updated before the server writes, so it matches the
                    // string being sent.
                    SharedPreferenceUtils(context).setStringPreference("Collection", collectionString)
                    mDatabase.child("users").child(uid).child("collection").setValue(collectionString)
                    mDatabase.child("users").child(uid).child("notification").setValue(SharedPreferenceUtils(context).getBooleanPreference("notifications",true))
                    mDatabase.child("users").child(uid).child("tutorials").setValue(SharedPreferenceUtils(context).getBooleanPreference("tutorialCardList",true))
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        })
    }

    fun reportACard(reportACard : ReportACard) {
        // The read result is not used, and the three fields are written once the read callback
        // fires.
        mDatabase.child("card-reporting").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Each report is stored under its own uuid, so a repeated uuid overwrites that
                // report's fields.
                mDatabase.child("card-reporting").child(reportACard.uuid).child("cardname").setValue(reportACard.cardName)
                mDatabase.child("card-reporting").child(reportACard.uuid).child("set").setValue(reportACard.set)
                mDatabase.child("card-reporting").child(reportACard.uuid).child("comments").setValue(reportACard.additionalComments)
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }

    companion object {
        private var instance: FirebaseDatabaseManager? = null

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        fun get(): FirebaseDatabaseManager {
            if (instance == null) {
                instance = FirebaseDatabaseManager()
            }
            return instance!!
        }
    }

}

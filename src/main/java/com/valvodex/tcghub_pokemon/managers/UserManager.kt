/*
 * Keeps the signed-in Firebase user behind one lazily created shared instance and wraps FirebaseUI
 * sign-in, sign-out and account deletion. isUserLoggedIn and the greeting both read the cached
 * user field. Sign-out and deletion clear that field when their task completes, then call back.
 * Sign-in only launches the FirebaseUI screen, and nothing here reassigns user afterwards.
 */
package com.valvodex.tcghub_pokemon.managers

import android.content.Context

import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.views.activities.MainActivity

class UserManager {

    companion object {

        private var instance : UserManager? = null

        fun get() : UserManager {

            if(instance == null) {
                instance = UserManager()
            }

            return instance!!
        }
    }

    // Restored from Firebase Auth, which keeps the signed-in user across starts.
    var user : FirebaseUser? = FirebaseAuth.getInstance().currentUser

    fun isUserLoggedIn() : Boolean {
        return user != null
    }

    fun getUserMessage(context: Context) : String {

        // Greets by the first word of the display name, e.g. "Ash Ketchum" gives the welcome text
        // plus " Ash"; no user or no display name gives the plain welcome text.
        return user?.displayName?.let { displayName ->

            val name = if (displayName.indexOf(' ') > 0) {

                // A space at index 0 fails the > 0 test, so in that case the whole name is kept.
                displayName.substring(0, displayName.indexOf(' '))

            } else {

                displayName
            }

            context.resources.getString(R.string.welcome_user) + " $name"

        } ?: context.resources.getString(R.string.welcome)
    }

    fun logOut(context: Context, onLogoutComplete : () -> Unit) {

        AuthUI.getInstance()
            .signOut(context)
            .addOnCompleteListener {

                // This runs on completion whether the task succeeded or failed.
                user = null

                onLogoutComplete.invoke()
            }
    }

    fun deleteAccount(context: Context, onDeleteComplete : () -> Unit) {

        AuthUI.getInstance().delete(context).addOnCompleteListener {

            user = null

            onDeleteComplete.invoke()
        }
    }

    fun startSignInScreen(activity : MainActivity) {

        // Configure supported login providers:
        val providers = listOf(
            AuthUI.IdpConfig.EmailBuilder().build(),
            AuthUI.IdpConfig.TwitterBuilder().build(),
            AuthUI.IdpConfig.FacebookBuilder().build(),
            AuthUI.IdpConfig.GoogleBuilder().build())

        // The result returns to the activity's onActivityResult with request code 123.
        activity.startActivityForResult(AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setAvailableProviders(providers)
            .setLogo(R.drawable.ic_tcg_hub_logo)
            .setTheme(R.style.signin)
            .build(), 123)
    }
}

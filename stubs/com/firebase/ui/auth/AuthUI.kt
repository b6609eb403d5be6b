// Stand-in for FirebaseUI Auth (com.firebase.ui:firebase-ui-auth, whose sign-in providers can't be reached from
// here). The sign-in intent (action com.firebase.ui.auth.action.SIGN_IN) opens KickoffActivity, which signs in the user handed to it in its intent extras
// "uid" and "displayName" (cancelled without a uid), and answers with an IdpResponse as the real flow does.
package com.firebase.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class AuthUI private constructor() {
    /**
     * The context is ignored and the task is already complete; the library also signs the user out
     * of the identity providers.
     */
    fun signOut(context: Context): Task<Void> {
        FirebaseAuth.getInstance().currentUser = null
        return Tasks.forResult(null)
    }

    /**
     * No account is deleted: this stub only clears the current user, whereas the library's delete
     * removes the user's account.
     */
    fun delete(context: Context): Task<Void> = signOut(context)

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    class SignInIntentBuilder internal constructor() {
        private var providers = listOf<IdpConfig>()
        private var logo = 0
        private var theme = 0
        fun setAvailableProviders(providers: List<IdpConfig>) = apply { this.providers = providers }
        fun setLogo(logo: Int) = apply { this.logo = logo }
        fun setTheme(theme: Int) = apply { this.theme = theme }
        fun build(): Intent = Intent(KickoffActivity.ACTION)
            .putExtra("providers", providers.map { it.providerId }.toTypedArray())
            .putExtra("logo", logo).putExtra("theme", theme)
    }

    class IdpConfig private constructor(val providerId: String) {
        class EmailBuilder { fun build() = IdpConfig("password") }
        class TwitterBuilder { fun build() = IdpConfig("twitter.com") }
        class FacebookBuilder { fun build() = IdpConfig("facebook.com") }
        class GoogleBuilder { fun build() = IdpConfig("google.com") }
    }

    companion object {
        private val instance = AuthUI()
        @JvmStatic fun getInstance() = instance
    }
}

class IdpResponse private constructor(val providerType: String) {
    companion object {
        @JvmStatic fun fromResultIntent(resultIntent: Intent?): IdpResponse? =
            resultIntent?.getStringExtra("providerType")?.let { IdpResponse(it) }
    }
}

class KickoffActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uid = intent.getStringExtra("uid")
        if (uid == null) setResult(RESULT_CANCELED) else {
            FirebaseAuth.getInstance().currentUser = FirebaseUser(uid, intent.getStringExtra("displayName"))
            setResult(RESULT_OK, Intent().putExtra("providerType",
                intent.getStringArrayExtra("providers")?.firstOrNull() ?: "password"))
        }
        finish()
    }

    companion object { const val ACTION = "com.firebase.ui.auth.action.SIGN_IN" }
}

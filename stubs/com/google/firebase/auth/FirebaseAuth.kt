// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here): holds the signed-in
// user of this process. Users are signed in by the FirebaseUI stand-in (com.firebase.ui.auth).
package com.google.firebase.auth

open class FirebaseUser(val uid: String, val displayName: String?)

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance() = instance
    }
}

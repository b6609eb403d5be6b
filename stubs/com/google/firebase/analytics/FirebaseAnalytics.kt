// Stand-in for Firebase Analytics: events are written to the log under the tag "FirebaseAnalytics" instead of being
// sent. The served firebase-analytics 17.4.0 builds and loads under Robolectric but drops every event: with no
// google_app_id (made from a google-services.json the project lacks) it logs "Missing google_app_id. Firebase
// Analytics disabled.", and its measurement service binds with a null binder here.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    companion object {
        private val instance = FirebaseAnalytics()
        @JvmStatic fun getInstance(context: Context) = instance
    }
}

// Stand-in for Firebase Cloud Messaging (not served here): the service base class the app extends. No push
// server reaches this host; a message or a new token is handed to the service by calling its callbacks.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    open fun onNewToken(token: String) {}
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}
}

class RemoteMessage(val data: Map<String, String> = emptyMap())

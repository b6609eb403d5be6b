/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is saved to the default shared
 * preferences under "NotificationToken". Each incoming message fetches the notification manager
 * and creates the "admin" channel on Android O and later. It then bumps a counter if the
 * "notifications" preference is on, which defaults to true. The manager is assigned only inside
 * onMessageReceived, so setupChannels must run after that assignment.
 */
package com.valvodex.tcghub_pokemon.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import androidx.annotation.RequiresApi

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessagingFirebaseService : FirebaseMessagingService() {

    /**
     * Assigned at the start of each onMessageReceived; reading it before the first message throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager

    private val adminChannelId = "admin"

    val TAG: String = javaClass.simpleName

    var notificationCount = 1

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("NotificationToken", token).apply()
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // NotificationChannel exists only from API 26, hence this check matching the @RequiresApi
        // on setupChannels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels()
        }

        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val showNotifications = prefs.getBoolean("notifications", true)

        if (showNotifications) {
            notificationCount++
        }
    }

    /**
     * Runs on every message; re-creating an existing channel id only updates its name and
     * description, so repeats are harmless.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setupChannels() {
        val adminChannelName = "admin"
        val adminChannelDescription = "Channel for Oreo devices to receive notifications"
        val adminChannelImportance = NotificationManager.IMPORTANCE_LOW
        val adminNotificationChannel = NotificationChannel(adminChannelId, adminChannelName, adminChannelImportance)
        adminNotificationChannel.description = adminChannelDescription
        adminNotificationChannel.enableLights(true)
        adminNotificationChannel.lightColor = Color.RED
        adminNotificationChannel.enableVibration(true)
        notificationManager.createNotificationChannel(adminNotificationChannel)
    }

}

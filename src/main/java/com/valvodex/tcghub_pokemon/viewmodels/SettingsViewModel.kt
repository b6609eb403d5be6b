/*
 * Loads the app's settings from the default shared preferences once, at construction, and exposes
 * that snapshot through the get*OriginalState methods. The on*Changed handlers write the new
 * values straight back to preferences. They do not touch the snapshot fields, so the getters keep
 * returning the values read at startup. The class also builds and fires intents for the Twitter
 * profile, and puts the Discord link on the clipboard.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager
import android.widget.Toast

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.views.activities.MainActivity

class SettingsViewModel(var context: Context, var activity: MainActivity) {

    var sharedPrefs: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)

    // A tutorial* flag means "already shown" (unset: not yet), so the switch is on unless every
    // flag is set, the sense onTutorialCheckedChanged writes. The medals tutorial flag is read but
    // does not count towards the combined state
    var tutorialChecked: Boolean = !(sharedPrefs!!.getBoolean("tutorialCardListCollection", false) and
            sharedPrefs!!.getBoolean("tutorialCardList", false) and
            sharedPrefs!!.getBoolean("tutorialCardDetails", false) and
            sharedPrefs!!.getBoolean("tutorialSearch", false) and
            sharedPrefs!!.getBoolean("tutorialMedals", false).let { true } and
            sharedPrefs!!.getBoolean("tutorialOcr", false))

    /**
     * Notifications and dark mode default to on when unset; wifi-only defaults to off.
     */
    var notificationsChecked: Boolean = sharedPrefs!!.getBoolean("notifications", true)
    var darkMode: Boolean = sharedPrefs!!.getBoolean("darkmode", true)
    var wifiOnly: Boolean = sharedPrefs!!.getBoolean("wifionly", false)

    fun getTutorialOriginalState() : Boolean {
        return tutorialChecked
    }

    fun getNotificationsOriginalState() : Boolean {
        return notificationsChecked
    }

    fun getDarkModeOriginalState() : Boolean {
        return darkMode
    }

    fun getWifiOriginalState() : Boolean {
        return wifiOnly
    }

    /**
     * Each flag is written as the inverse of the switch, so turning the switch on clears every
     * "already shown" flag, including medals.
     */
    fun onTutorialCheckedChanged(checked: Boolean) {
        sharedPrefs!!.edit().apply {
            putBoolean("tutorialCardListCollection", !checked)
            putBoolean("tutorialCardList", !checked)
            putBoolean("tutorialCardDetails", !checked)
            putBoolean("tutorialSearch", !checked)
            putBoolean("tutorialMedals", !checked)
            putBoolean("tutorialOcr", !checked)
        }.apply()
    }

    fun onNotificationsCheckedChanged(checked: Boolean) {
        sharedPrefs!!.edit().apply{
            putBoolean("notifications", checked)
        }.apply()
    }

    /**
     * The theme_changed marker is written in the same edit as darkmode, so both are set before
     * MainActivity is relaunched to pick up the new theme.
     */
    fun onDarkModeCheckedChanged(checked: Boolean) {
        sharedPrefs!!.edit().apply{
            putBoolean("darkmode", checked)
            putBoolean("theme_changed", true)
        }.apply()
        // CLEAR_TOP brings MainActivity to the top, and the zero transition makes the theme swap
        // show no animation.
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        activity.overridePendingTransition(0, 0)
    }

    fun onWifiCheckedChanged(checked: Boolean) {
        sharedPrefs!!.edit().apply{
            putBoolean("wifionly", checked)
        }.apply()
    }

    fun launchTwitter() {
        val userName = context.resources.getString(R.string.twitterUsername)
        val userId = context.resources.getString(R.string.twitterUserId)
        // getPackageInfo throws when the Twitter app is not installed, so the catch falls back to
        // the web profile URL built from the username instead of the user id.
        val intent = try {
            context.packageManager.getPackageInfo("com.twitter.android", 0)
            Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=$userId")).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK)
        } catch (e: Exception) {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$userName"))
        }
        context.startActivity(intent)
    }

    fun copyDiscordLink() {
        val link = context.resources.getString(R.string.discordLink)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("clipboard", link)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Discord link copied to clipboard.", Toast.LENGTH_SHORT).show()
    }

}

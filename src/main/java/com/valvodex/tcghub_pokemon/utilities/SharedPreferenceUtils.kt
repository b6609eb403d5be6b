package com.valvodex.tcghub_pokemon.utilities

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Reads and writes the app's default shared preferences, the same file PreferenceManager uses
 * elsewhere. An unset string reads as the default, "" unless given.
 */
class SharedPreferenceUtils(context: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getStringPreference(key: String, default: String = ""): String = preferences.getString(key, default) ?: default

    fun setStringPreference(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getBooleanPreference(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun setBooleanPreference(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getLongPreference(key: String, default: Long): Long = preferences.getLong(key, default)

    fun setLongPreference(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
}

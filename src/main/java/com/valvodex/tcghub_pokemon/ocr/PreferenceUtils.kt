package com.valvodex.tcghub_pokemon.ocr

import android.content.Context
import android.preference.PreferenceManager

object PreferenceUtils {

    /** Whether the scanner outlines every object and lets the user pick one, instead of following the largest. */
    fun isMultipleObjectsMode(context: Context) =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("multipleObjectsMode", false)
}

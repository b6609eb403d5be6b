/*
 * Holds one injected-singleton string-to-string map, which stays empty until populate replaces it
 * with the caller's own map object rather than a copy.
 */
package com.valvodex.tcghub_pokemon.data.local

import android.util.ArrayMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetLogoDatabase @Inject constructor() {

    var logoUrlMap: ArrayMap<String, String>

    init {
        logoUrlMap = ArrayMap()
    }

    /**
     * Populates the map
     */
    fun populate(map: ArrayMap<String, String>) {
        logoUrlMap = map
    }
}

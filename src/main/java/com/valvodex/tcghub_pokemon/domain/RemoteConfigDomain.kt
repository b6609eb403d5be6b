/*
 * Reads typed flags and release-date strings from a map of Firebase Remote Config values. Each
 * getter falls back to a fixed default when its key is missing or mapped to null.
 */
package com.valvodex.tcghub_pokemon.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class RemoteConfigDomain: BaseDomain(){
    /**
     * Callers fill this map; every getter reads it afresh, so changes show on the next access.
     */
    var remoteConfig: MutableMap<String, FirebaseRemoteConfigValue?> = mutableMapOf()

    val cardScanningFlag: Boolean
        get() = remoteConfig["card_scanning_flag"]?.asBoolean() ?: true

    val firestoreFlag: Boolean
        get() = remoteConfig["firestore_flag"]?.asBoolean() ?: false

    val dataReleaseDate: String
        get() = remoteConfig["data_release_date"]?.asString() ?: "01/01/1970 00:00:00"

    val testDataReleaseDate: String
        get() = remoteConfig["testdata_release_date"]?.asString() ?: "01/01/1970 00:00:00"

    override fun clearMembers() {
        super.clearMembers()
    }
}

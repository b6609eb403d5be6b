// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here). The values the
// console would publish are kept in serverValues; fetch() takes a copy of them and activate() makes that copy the
// active config that getAll() returns, as the real client does.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    val serverValues = mutableMapOf<String, String>()
    private var fetched: Map<String, String>? = null
    private var active = mapOf<String, String>()
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = active.mapValues { FirebaseRemoteConfigValue(it.value) }

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        fetched = HashMap(serverValues)
        return Tasks.forResult(null)
    }

    fun activate(): Task<Boolean> {
        val changed = fetched?.let { it != active } ?: false
        fetched?.let { active = it }
        fetched = null
        return Tasks.forResult(changed)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseRemoteConfig()
        @JvmStatic fun getInstance() = instance
    }
}

class FirebaseRemoteConfigValue(private val value: String) {
    fun asString() = value
    fun asBoolean() = when (value.lowercase()) {
        "true", "1", "yes", "on" -> true
        "false", "0", "no", "off", "" -> false
        else -> throw IllegalArgumentException("[$value] cannot be converted to a boolean")
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 43200L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

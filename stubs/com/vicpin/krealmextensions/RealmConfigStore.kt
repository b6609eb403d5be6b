// Stand-in for com.vicpin.krealmextensions (RealmConfigStore and RealmConfiguration.realm()), not on Maven Central.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel

/** Configurations registered per model class; classes without one use the default Realm. */
object RealmConfigStore {
    private val configurations = HashMap<Class<*>, RealmConfiguration>()

    @Synchronized fun <T : RealmModel> init(modelClass: Class<T>, configuration: RealmConfiguration) {
        configurations[modelClass] = configuration
    }

    @Synchronized fun <T : RealmModel> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? = configurations[modelClass]
}

fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)

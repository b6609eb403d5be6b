/*
 * Provides RealmDatabase with no scope, so every request constructs a new instance.
 */
package com.valvodex.tcghub_pokemon.di.modules

import com.valvodex.tcghub_pokemon.data.RealmDatabase

import dagger.Module
import dagger.Provides

@Module
class DatabaseModules {

    @Provides
    fun realmDatabase(): RealmDatabase {
        return RealmDatabase()
    }
}

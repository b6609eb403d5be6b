/*
 * Exposes FirebaseRemoteConfig's shared default instance as a singleton binding; it needs no
 * Context, so it does not include ContextModule.
 */
package com.valvodex.tcghub_pokemon.di.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Remote configuration module
 */
@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun remoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }
}

/*
 * Supplies one FirestoreManager per component, built from the Context in ContextModule; @Singleton
 * makes every later request reuse that first instance.
 */
package com.valvodex.tcghub_pokemon.di.modules

import android.content.Context

import com.valvodex.tcghub_pokemon.managers.FirestoreManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the Firestore manager
 */
@Module(includes = [ContextModule::class])
class FirestoreModule {
    @Provides
    @Singleton
    fun firestoreManager(context: Context): FirestoreManager {
        return FirestoreManager(context)
    }
}

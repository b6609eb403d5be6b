/*
 * Supplies one CollectionManager per component, built from the Context held by ContextModule;
 * because of @Singleton, later requests reuse the first instance.
 */
package com.valvodex.tcghub_pokemon.di.modules

import android.content.Context

import com.valvodex.tcghub_pokemon.managers.CollectionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the collection manager
 */
@Module(includes = [ContextModule::class])
class CollectionModule {

    @Provides
    @Singleton
    fun collectionManager(context: Context): CollectionManager {
        return CollectionManager(context)
    }
}

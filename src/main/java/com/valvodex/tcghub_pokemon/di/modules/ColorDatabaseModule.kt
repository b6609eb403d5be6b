/*
 * Supplies one ColorDatabase per component, built from the Context in ContextModule; @Singleton
 * makes every later request reuse that first instance.
 */
package com.valvodex.tcghub_pokemon.di.modules

import android.content.Context

import com.valvodex.tcghub_pokemon.data.local.ColorDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the color database
 */
@Module(includes = [ContextModule::class])
class ColorDatabaseModule {

    @Provides
    @Singleton
    fun colorDatabase(context: Context): ColorDatabase {
        return ColorDatabase(context)
    }

}

/*
 * Supplies one PokemonApi per component, built from the Context in ContextModule; @Singleton makes
 * every later request reuse that first instance.
 */
package com.valvodex.tcghub_pokemon.di.modules

import android.content.Context

import com.valvodex.tcghub_pokemon.constants.PokemonApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the Pokemon API
 */
@Module(includes = [ContextModule::class])
class PokemonApiModule {

    @Provides
    @Singleton
    fun pokemonApi(context: Context): PokemonApi {
        return PokemonApi(context)
    }

}

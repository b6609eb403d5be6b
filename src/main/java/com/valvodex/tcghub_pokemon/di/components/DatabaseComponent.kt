/*
 * Declares the singleton-scoped Dagger graph built from the listed modules, with one provision
 * method per dependency so callers such as App can fetch objects directly. Bindings marked
 * @Singleton in their modules are created once per component and shared after that. Several
 * modules include ContextModule, whose constructor takes a Context, so Dagger requires an instance
 * of that module to be supplied when the component is built.
 */
package com.valvodex.tcghub_pokemon.di.components

import coil.ImageLoader

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valvodex.tcghub_pokemon.api.RestApi
import com.valvodex.tcghub_pokemon.constants.PokemonApi
import com.valvodex.tcghub_pokemon.data.RealmDatabase
import com.valvodex.tcghub_pokemon.data.local.ColorDatabase
import com.valvodex.tcghub_pokemon.data.local.CurrencyManager
import com.valvodex.tcghub_pokemon.data.local.ListSorting
import com.valvodex.tcghub_pokemon.data.local.SetLogoDatabase
import com.valvodex.tcghub_pokemon.data.local.Trade
import com.valvodex.tcghub_pokemon.di.modules.CoilModule
import com.valvodex.tcghub_pokemon.di.modules.CollectionModule
import com.valvodex.tcghub_pokemon.di.modules.ColorDatabaseModule
import com.valvodex.tcghub_pokemon.di.modules.DatabaseModules
import com.valvodex.tcghub_pokemon.di.modules.FirestoreModule
import com.valvodex.tcghub_pokemon.di.modules.PokemonApiModule
import com.valvodex.tcghub_pokemon.di.modules.RemoteConfigModule
import com.valvodex.tcghub_pokemon.di.modules.RestApiModule
import com.valvodex.tcghub_pokemon.domain.Domain
import com.valvodex.tcghub_pokemon.managers.CollectionManager
import com.valvodex.tcghub_pokemon.managers.FirestoreManager

import dagger.Component

import javax.inject.Singleton

/**
 * Main Dagger component
 */
@Singleton
@Component(modules = [DatabaseModules::class,
    RestApiModule::class,
    PokemonApiModule::class,
    ColorDatabaseModule::class,
    FirestoreModule::class,
    CollectionModule::class,
    CoilModule::class,
    RemoteConfigModule::class])
interface DatabaseComponent {

    /**
     * DatabaseModules gives this binding no scope, so each call builds a new RealmDatabase rather
     * than returning a shared one.
     */
    fun realmDatabase() : RealmDatabase

    fun restApi(): RestApi

    fun pokemonApi(): PokemonApi

    fun colorDatabase(): ColorDatabase

    fun setLogoDatabase(): SetLogoDatabase

    fun firestoreManager(): FirestoreManager

    fun collectionManager(): CollectionManager

    fun imageLoader(): ImageLoader

    fun trade(): Trade

    fun currencyManager(): CurrencyManager

    fun listSorting(): ListSorting

    /**
     * RemoteConfigModule is the only listed module that uses no Context, and the same instance is
     * returned for the life of the component.
     */
    fun remoteConfig(): FirebaseRemoteConfig

    fun domain(): Domain
}

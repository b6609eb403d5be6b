/*
 * Static shortcuts to the Dagger component: get reads it from the MyApplication singleton, and
 * domain forwards to that component's Domain binding.
 */
package com.valvodex.tcghub_pokemon.di

import com.valvodex.tcghub_pokemon.MyApplication
import com.valvodex.tcghub_pokemon.di.components.DatabaseComponent
import com.valvodex.tcghub_pokemon.domain.Domain

/**
 * Access to the application's Dagger component
 */
class App private constructor() {

    companion object {

        fun get(): DatabaseComponent {
            return MyApplication.get().component
        }

        fun domain(): Domain {
            return get().domain()
        }
    }
}

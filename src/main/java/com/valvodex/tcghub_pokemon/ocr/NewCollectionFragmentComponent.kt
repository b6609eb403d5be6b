/*
 * Dagger component, scoped to ViewScope, that injects a NewCollectionFragment using the bindings
 * of NewCollectionFragmentModule.
 */
package com.valvodex.tcghub_pokemon.ocr

import com.valvodex.tcghub_pokemon.di.scope.ViewScope
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionFragment

import dagger.Component

@ViewScope
@Component(modules = [NewCollectionFragmentModule::class])
interface NewCollectionFragmentComponent {

    fun inject(target: NewCollectionFragment)
}

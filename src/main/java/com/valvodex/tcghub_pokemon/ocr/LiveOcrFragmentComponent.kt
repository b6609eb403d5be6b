/*
 * Dagger component, scoped to ViewScope, that injects a LiveOcrFragment from
 * LiveOcrFragmentModule's bindings.
 */
package com.valvodex.tcghub_pokemon.ocr

import com.valvodex.tcghub_pokemon.di.scope.ViewScope

import dagger.Component

@ViewScope
@Component( modules = [LiveOcrFragmentModule::class])
interface LiveOcrFragmentComponent {

    fun inject(target: LiveOcrFragment)
}

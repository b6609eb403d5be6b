/*
 * Dagger module for the new-collection screen that builds its state, variant adapter and view
 * model once per ViewScope component. Because the state is scoped too, the adapter and the view
 * model receive the same NewCollectionState instance and so work on one shared state object.
 */
package com.valvodex.tcghub_pokemon.ocr

import android.content.Context

import com.valvodex.tcghub_pokemon.di.modules.ContextModule
import com.valvodex.tcghub_pokemon.di.modules.FragmentModule
import com.valvodex.tcghub_pokemon.di.scope.ViewScope
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionState
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionVariantAdapter
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

import dagger.Module
import dagger.Provides

@Module(includes = [ContextModule::class, FragmentModule::class])
class NewCollectionFragmentModule {

    @ViewScope
    @Provides
    fun viewModel(context : Context, collectionVariantAdapter: NewCollectionVariantAdapter, newCollectionState: NewCollectionState) : NewCollectionViewModel {
        return NewCollectionViewModel(context, collectionVariantAdapter, newCollectionState)
    }

    /**
     * The fragment must be bound in the graph. The constructor takes the fragment first, the
     * reverse of this method's parameter order.
     */
    @ViewScope
    @Provides
    fun adapter(newCollectionState: NewCollectionState, fragment : BaseFragment) : NewCollectionVariantAdapter {
        return NewCollectionVariantAdapter(fragment, newCollectionState)
    }

    @ViewScope
    @Provides
    fun state() : NewCollectionState {
        return NewCollectionState()
    }
}

/*
 * Dagger module for the live OCR screen that supplies one search-results adapter and one
 * bottom-sheet view model per ViewScope component. The view model is built with that same adapter
 * instance. The fragment and context it needs must be bound elsewhere in the graph, through the
 * included modules or the component.
 */
package com.valvodex.tcghub_pokemon.ocr

import android.content.Context

import com.valvodex.tcghub_pokemon.di.modules.ContextModule
import com.valvodex.tcghub_pokemon.di.modules.FragmentModule
import com.valvodex.tcghub_pokemon.di.scope.ViewScope
import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

import dagger.Module
import dagger.Provides

@Module(includes = [ContextModule::class, FragmentModule::class])
class LiveOcrFragmentModule {

    @ViewScope
    @Provides
    fun viewModel(fragment : BaseFragment, context : Context, recyclerViewAdapter: OcrSearchResultsAdapter) : OcrCardBottomSheetViewModel {
        return OcrCardBottomSheetViewModel(fragment, context, recyclerViewAdapter)
    }

    @ViewScope
    @Provides
    fun adapter() : OcrSearchResultsAdapter {
        return OcrSearchResultsAdapter()
    }
}

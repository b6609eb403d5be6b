/*
 * Produces OcrCardBottomSheetViewModel by calling the module's viewModel method with a base
 * fragment, a context and an adapter, each read from its provider when get() runs. Nothing is
 * cached here, so each get() pulls all three inputs again and asks the module for a new result.
 * The live OCR component wraps this factory in DoubleCheck to keep one instance.
 */
package com.valvodex.tcghub_pokemon.ocr;

import android.content.Context;

import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel;
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LiveOcrFragmentModule_ViewModelFactory implements Factory<OcrCardBottomSheetViewModel> {
    private final LiveOcrFragmentModule module;

    private final Provider<BaseFragment> fragmentProvider;

    private final Provider<Context> contextProvider;

    private final Provider<OcrSearchResultsAdapter> adapterProvider;

    public LiveOcrFragmentModule_ViewModelFactory(LiveOcrFragmentModule module,
            Provider<BaseFragment> fragmentProvider, Provider<Context> contextProvider,
            Provider<OcrSearchResultsAdapter> adapterProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public OcrCardBottomSheetViewModel get() {
        // Arguments are evaluated left to right, so the fragment is fetched before the context and
        // the adapter. If any of those providers throws, the call stops before the module is
        // reached.
        return viewModel(module, fragmentProvider.get(), contextProvider.get(), adapterProvider.get());
    }

    public static LiveOcrFragmentModule_ViewModelFactory create(LiveOcrFragmentModule module,
            Provider<BaseFragment> fragmentProvider, Provider<Context> contextProvider,
            Provider<OcrSearchResultsAdapter> adapterProvider) {
        return new LiveOcrFragmentModule_ViewModelFactory(module, fragmentProvider, contextProvider, adapterProvider);
    }

    public static OcrCardBottomSheetViewModel viewModel(LiveOcrFragmentModule instance,
            BaseFragment fragment, Context context, OcrSearchResultsAdapter adapter) {
        // A null from the module becomes a NullPointerException with this message instead of a
        // null view model.
        return Preconditions.checkNotNull(instance.viewModel(fragment, context, adapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

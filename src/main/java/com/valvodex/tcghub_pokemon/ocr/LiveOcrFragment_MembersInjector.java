/*
 * Sets the bottomSheetViewModel field of an existing LiveOcrFragment in one of two ways.
 * injectMembers asks the stored provider for a value on each call, while the static
 * injectBottomSheetViewModel takes a value the caller already has.
 */
package com.valvodex.tcghub_pokemon.ocr;

import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LiveOcrFragment_MembersInjector implements MembersInjector<LiveOcrFragment> {
    private final javax.inject.Provider<OcrCardBottomSheetViewModel> bottomSheetViewModelProvider;

    public LiveOcrFragment_MembersInjector(
            javax.inject.Provider<OcrCardBottomSheetViewModel> bottomSheetViewModelProvider) {
        this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
    }

    public static MembersInjector<LiveOcrFragment> create(
            javax.inject.Provider<OcrCardBottomSheetViewModel> bottomSheetViewModelProvider) {
        return new LiveOcrFragment_MembersInjector(bottomSheetViewModelProvider);
    }

    @Override
    public void injectMembers(LiveOcrFragment instance) {
        injectBottomSheetViewModel(instance, bottomSheetViewModelProvider.get());
    }

    public static void injectBottomSheetViewModel(LiveOcrFragment instance,
            OcrCardBottomSheetViewModel bottomSheetViewModel) {
        // This is a plain field write, so the field must be reachable from this package, and any
        // value already set on the fragment is overwritten.
        instance.bottomSheetViewModel = bottomSheetViewModel;
    }
}

/*
 * Calls the module's adapter() on every get() to obtain an OcrSearchResultsAdapter, with no
 * caching. The live OCR component wraps this factory in DoubleCheck to keep a single adapter.
 */
package com.valvodex.tcghub_pokemon.ocr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LiveOcrFragmentModule_AdapterFactory implements Factory<OcrSearchResultsAdapter> {
    private final LiveOcrFragmentModule module;

    public LiveOcrFragmentModule_AdapterFactory(LiveOcrFragmentModule module) {
        this.module = module;
    }

    @Override
    public OcrSearchResultsAdapter get() {
        return adapter(module);
    }

    public static LiveOcrFragmentModule_AdapterFactory create(LiveOcrFragmentModule module) {
        return new LiveOcrFragmentModule_AdapterFactory(module);
    }

    public static OcrSearchResultsAdapter adapter(LiveOcrFragmentModule instance) {
        // A null from adapter() is rejected at once with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies NewCollectionState by calling the module's state() on every get(), keeping no copy. A
 * single shared state exists only when a caller wraps this factory in DoubleCheck, as the
 * new-collection component does.
 */
package com.valvodex.tcghub_pokemon.ocr;

import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewCollectionFragmentModule_StateFactory implements Factory<NewCollectionState> {
    private final NewCollectionFragmentModule module;

    public NewCollectionFragmentModule_StateFactory(NewCollectionFragmentModule module) {
        this.module = module;
    }

    @Override
    public NewCollectionState get() {
        return state(module);
    }

    public static NewCollectionFragmentModule_StateFactory create(
            NewCollectionFragmentModule module) {
        return new NewCollectionFragmentModule_StateFactory(module);
    }

    public static NewCollectionState state(NewCollectionFragmentModule instance) {
        // A null state is turned into a NullPointerException with this message, so callers never
        // receive null.
        return Preconditions.checkNotNull(instance.state(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds a NewCollectionVariantAdapter by giving the module a NewCollectionState and a
 * BaseFragment, both read from providers when get() runs. The factory caches nothing itself, so
 * sharing depends on the providers. In the new-collection component the state provider is cached,
 * so every adapter sees the same state, and the adapter provider is cached as well.
 */
package com.valvodex.tcghub_pokemon.ocr;

import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionState;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionVariantAdapter;
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewCollectionFragmentModule_AdapterFactory implements Factory<NewCollectionVariantAdapter> {
    private final NewCollectionFragmentModule module;

    private final Provider<NewCollectionState> stateProvider;

    private final Provider<BaseFragment> fragmentProvider;

    public NewCollectionFragmentModule_AdapterFactory(NewCollectionFragmentModule module,
            Provider<NewCollectionState> stateProvider, Provider<BaseFragment> fragmentProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public NewCollectionVariantAdapter get() {
        // State is fetched before the fragment. With a cached state provider, the first call here
        // may be the one that creates the state.
        return adapter(module, stateProvider.get(), fragmentProvider.get());
    }

    public static NewCollectionFragmentModule_AdapterFactory create(
            NewCollectionFragmentModule module, Provider<NewCollectionState> stateProvider,
            Provider<BaseFragment> fragmentProvider) {
        return new NewCollectionFragmentModule_AdapterFactory(module, stateProvider, fragmentProvider);
    }

    public static NewCollectionVariantAdapter adapter(NewCollectionFragmentModule instance,
            NewCollectionState state, BaseFragment fragment) {
        // A null adapter from the module throws a NullPointerException here with this message.
        return Preconditions.checkNotNull(instance.adapter(state, fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

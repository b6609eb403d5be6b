/*
 * Builds NewCollectionViewModel by passing the module a Context, a NewCollectionVariantAdapter and
 * a NewCollectionState, all read from providers when get() runs. It keeps no instance itself; in
 * the new-collection component it sits behind DoubleCheck. Because the adapter there is built from
 * the same cached state, the view model and its adapter work on one shared state object.
 */
package com.valvodex.tcghub_pokemon.ocr;

import android.content.Context;

import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionState;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionVariantAdapter;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewCollectionFragmentModule_ViewModelFactory implements Factory<NewCollectionViewModel> {
    private final NewCollectionFragmentModule module;

    private final Provider<Context> contextProvider;

    private final Provider<NewCollectionVariantAdapter> adapterProvider;

    private final Provider<NewCollectionState> stateProvider;

    public NewCollectionFragmentModule_ViewModelFactory(NewCollectionFragmentModule module,
            Provider<Context> contextProvider, Provider<NewCollectionVariantAdapter> adapterProvider,
            Provider<NewCollectionState> stateProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public NewCollectionViewModel get() {
        // Fetch order is context, adapter, state. Fetching the adapter may create the shared state
        // first, so when the state provider is cached, the later state lookup returns that same
        // object.
        return viewModel(module, contextProvider.get(), adapterProvider.get(), stateProvider.get());
    }

    public static NewCollectionFragmentModule_ViewModelFactory create(
            NewCollectionFragmentModule module, Provider<Context> contextProvider,
            Provider<NewCollectionVariantAdapter> adapterProvider,
            Provider<NewCollectionState> stateProvider) {
        return new NewCollectionFragmentModule_ViewModelFactory(module, contextProvider, adapterProvider, stateProvider);
    }

    public static NewCollectionViewModel viewModel(NewCollectionFragmentModule instance,
            Context context, NewCollectionVariantAdapter adapter, NewCollectionState state) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.viewModel(context, adapter, state),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

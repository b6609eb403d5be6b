/*
 * Fills the viewModel and state fields of an existing NewCollectionFragment. injectMembers asks
 * each provider for one value and writes it into the fragment's fields, view model first, then
 * state. The static inject methods let a component set those fields with values it already holds,
 * without building this injector.
 */
package com.valvodex.tcghub_pokemon.features.new_collection;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewCollectionFragment_MembersInjector implements MembersInjector<NewCollectionFragment> {
    private final javax.inject.Provider<NewCollectionViewModel> viewModelProvider;

    private final javax.inject.Provider<NewCollectionState> stateProvider;

    public NewCollectionFragment_MembersInjector(
            javax.inject.Provider<NewCollectionViewModel> viewModelProvider,
            javax.inject.Provider<NewCollectionState> stateProvider) {
        this.viewModelProvider = viewModelProvider;
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<NewCollectionFragment> create(
            javax.inject.Provider<NewCollectionViewModel> viewModelProvider,
            javax.inject.Provider<NewCollectionState> stateProvider) {
        return new NewCollectionFragment_MembersInjector(viewModelProvider, stateProvider);
    }

    @Override
    public void injectMembers(NewCollectionFragment instance) {
        // Each call asks the provider again, so whether two injections share an instance depends
        // on the provider passed in, not on this class.
        injectViewModel(instance, viewModelProvider.get());
        injectState(instance, stateProvider.get());
    }

    public static void injectViewModel(NewCollectionFragment instance, NewCollectionViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectState(NewCollectionFragment instance, NewCollectionState state) {
        instance.state = state;
    }
}

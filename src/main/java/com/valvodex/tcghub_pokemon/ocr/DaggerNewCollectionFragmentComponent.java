/*
 * Wires up the new-collection fragment's dependencies and injects them. The Builder gathers three
 * modules, and build() checks them and constructs the component. initialize chains providers so
 * that one cached NewCollectionState feeds both the variant adapter and the view model, and the
 * adapter also feeds the view model. The fragment then receives that view model and the same state
 * object, so the fragment, adapter and view model share one state per component.
 */
package com.valvodex.tcghub_pokemon.ocr;

import android.content.Context;

import com.valvodex.tcghub_pokemon.di.modules.ContextModule;
import com.valvodex.tcghub_pokemon.di.modules.ContextModule_ContextFactory;
import com.valvodex.tcghub_pokemon.di.modules.FragmentModule;
import com.valvodex.tcghub_pokemon.di.modules.FragmentModule_BaseFragmentFactory;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionFragment;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionFragment_MembersInjector;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionState;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionVariantAdapter;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel;
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerNewCollectionFragmentComponent implements NewCollectionFragmentComponent {
    private Provider<Context> contextProvider;

    private Provider<NewCollectionState> stateProvider;

    private Provider<BaseFragment> baseFragmentProvider;

    private Provider<NewCollectionVariantAdapter> adapterProvider;

    private Provider<NewCollectionViewModel> viewModelProvider;

    private DaggerNewCollectionFragmentComponent(
            NewCollectionFragmentModule newCollectionFragmentModuleParam,
            ContextModule contextModuleParam, FragmentModule fragmentModuleParam) {

        initialize(newCollectionFragmentModuleParam, contextModuleParam, fragmentModuleParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(
            final NewCollectionFragmentModule newCollectionFragmentModuleParam,
            final ContextModule contextModuleParam, final FragmentModule fragmentModuleParam) {
        this.contextProvider = ContextModule_ContextFactory.create(contextModuleParam);
        // Cached by DoubleCheck: the first get() calls the module's state(), and every later get()
        // on this component returns that same object.
        this.stateProvider = DoubleCheck.provider(NewCollectionFragmentModule_StateFactory.create(newCollectionFragmentModuleParam));
        this.baseFragmentProvider = FragmentModule_BaseFragmentFactory.create(fragmentModuleParam);
        // Built from the cached state and a fresh BaseFragment lookup. DoubleCheck then keeps this
        // adapter, so it is created at most once per component.
        this.adapterProvider = DoubleCheck.provider(NewCollectionFragmentModule_AdapterFactory.create(newCollectionFragmentModuleParam, stateProvider, baseFragmentProvider));
        // Assigned last because it takes the context, adapter and state providers, which must
        // already be set when create() stores them.
        this.viewModelProvider = DoubleCheck.provider(NewCollectionFragmentModule_ViewModelFactory.create(newCollectionFragmentModuleParam, contextProvider, adapterProvider, stateProvider));
    }

    @Override
    public void inject(NewCollectionFragment fragment) {
        injectNewCollectionFragment(fragment);
    }

    private NewCollectionFragment injectNewCollectionFragment(NewCollectionFragment instance) {
        // The view model is fetched first, which also creates the state and adapter if they do not
        // exist yet. The state injected next is therefore the one already cached.
        NewCollectionFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        NewCollectionFragment_MembersInjector.injectState(instance, stateProvider.get());
        return instance;
    }

    public static final class Builder {
        private NewCollectionFragmentModule newCollectionFragmentModule;

        private ContextModule contextModule;

        private FragmentModule fragmentModule;

        private Builder() {
        }

        public Builder newCollectionFragmentModule(
                NewCollectionFragmentModule newCollectionFragmentModule) {
            this.newCollectionFragmentModule = Preconditions.checkNotNull(newCollectionFragmentModule);
            return this;
        }

        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public NewCollectionFragmentComponent build() {
            // Only the new-collection module has a default. The context and fragment modules must
            // be set, or checkBuilderRequirement throws.
            if (newCollectionFragmentModule == null) {
                this.newCollectionFragmentModule = new NewCollectionFragmentModule();
            }
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            return new DaggerNewCollectionFragmentComponent(newCollectionFragmentModule, contextModule, fragmentModule);
        }
    }
}

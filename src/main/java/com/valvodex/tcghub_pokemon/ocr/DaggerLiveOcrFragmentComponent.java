/*
 * Wires up the live OCR fragment's dependencies and injects them. The Builder collects three
 * modules, and build() checks them and constructs the component. initialize then chains providers
 * so that the bottom-sheet view model is built from the base fragment, the context and the
 * adapter. The adapter and view model are cached once per component, so repeated inject calls on
 * one component give every fragment the same view model.
 */
package com.valvodex.tcghub_pokemon.ocr;

import android.content.Context;

import com.valvodex.tcghub_pokemon.di.modules.ContextModule;
import com.valvodex.tcghub_pokemon.di.modules.ContextModule_ContextFactory;
import com.valvodex.tcghub_pokemon.di.modules.FragmentModule;
import com.valvodex.tcghub_pokemon.di.modules.FragmentModule_BaseFragmentFactory;
import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel;
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerLiveOcrFragmentComponent implements LiveOcrFragmentComponent {
    private Provider<BaseFragment> baseFragmentProvider;

    private Provider<Context> contextProvider;

    private Provider<OcrSearchResultsAdapter> adapterProvider;

    private Provider<OcrCardBottomSheetViewModel> viewModelProvider;

    private DaggerLiveOcrFragmentComponent(LiveOcrFragmentModule liveOcrFragmentModuleParam,
            ContextModule contextModuleParam, FragmentModule fragmentModuleParam) {

        initialize(liveOcrFragmentModuleParam, contextModuleParam, fragmentModuleParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final LiveOcrFragmentModule liveOcrFragmentModuleParam,
            final ContextModule contextModuleParam, final FragmentModule fragmentModuleParam) {
        // The fragment and context providers are not wrapped in DoubleCheck, so each get() on them
        // goes back to their module factories.
        this.baseFragmentProvider = FragmentModule_BaseFragmentFactory.create(fragmentModuleParam);
        this.contextProvider = ContextModule_ContextFactory.create(contextModuleParam);
        // DoubleCheck makes the adapter a single instance per component, and the view model below
        // is built with that one cached adapter.
        this.adapterProvider = DoubleCheck.provider(LiveOcrFragmentModule_AdapterFactory.create(liveOcrFragmentModuleParam));
        // This must run after the three providers it takes are assigned, because create() stores
        // the field values as they are at this point; any field not yet assigned would be passed
        // as null.
        this.viewModelProvider = DoubleCheck.provider(LiveOcrFragmentModule_ViewModelFactory.create(liveOcrFragmentModuleParam, baseFragmentProvider, contextProvider, adapterProvider));
    }

    @Override
    public void inject(LiveOcrFragment fragment) {
        injectLiveOcrFragment(fragment);
    }

    private LiveOcrFragment injectLiveOcrFragment(LiveOcrFragment instance) {
        // Only bottomSheetViewModel is set. The first call creates the view model and its adapter,
        // and later calls return the cached one.
        LiveOcrFragment_MembersInjector.injectBottomSheetViewModel(instance, viewModelProvider.get());
        return instance;
    }

    public static final class Builder {
        private LiveOcrFragmentModule liveOcrFragmentModule;

        private ContextModule contextModule;

        private FragmentModule fragmentModule;

        private Builder() {
        }

        public Builder liveOcrFragmentModule(LiveOcrFragmentModule liveOcrFragmentModule) {
            this.liveOcrFragmentModule = Preconditions.checkNotNull(liveOcrFragmentModule);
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

        public LiveOcrFragmentComponent build() {
            // The OCR module is optional and a default is built when it is missing. The context
            // and fragment modules have no default, so the checks below throw if either was never
            // set.
            if (liveOcrFragmentModule == null) {
                this.liveOcrFragmentModule = new LiveOcrFragmentModule();
            }
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            return new DaggerLiveOcrFragmentComponent(liveOcrFragmentModule, contextModule, fragmentModule);
        }
    }
}

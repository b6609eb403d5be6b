/*
 * Binds the settings screen to a SettingsViewModel. It loads the view model's four original switch
 * states into four SwitchCompat views, and it sends switch toggles and taps on two texts back to
 * view-model methods. mDirtyFlags is a bit mask of pending work: 0x1 means the included toolbar
 * changed, 0x2 means the view model was replaced, and 0x4 means a full invalidation.
 * executeBindings takes and clears the mask under a lock and applies only the groups whose bits
 * are set. The listener objects carry source ids 1–6, which the two _internalCallback methods
 * switch on to pick the view-model call.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener, com.valvodex.tcghub_pokemon.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 view slots that mapBindings fills; the root (slot 0) includes
        // toolbar_basic at slot 7, which the constructor casts to ToolbarBasicBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_basic"},
            new int[] {7},
            new int[] {com.valvodex.tcghub_pokemon.R.layout.toolbar_basic});
        // Views that have ids but no bound expressions get slots 8–21, so mapBindings can find
        // them and the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.syncLayout, 8);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.syncCards, 9);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.sync_button, 10);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.csvLayout, 11);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.StorageWriteOnAppBtn, 12);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.save_condition, 13);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.storageLayout, 14);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.exportButton, 15);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.sort_rarity, 16);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.sort_condition, 17);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.StorageWriteOffAppBtn, 18);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.exitButton, 19);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.welcomeLayout, 20);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.WelcomeMessageSettingsBtn, 21);
    }
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback23;
    /**
     * Each listener wraps this binding with a source id. Ids 1–4 are switch toggles and 5–6 are
     * clicks, and the _internalCallback switches below match on them.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback21;
    private final android.view.View.OnClickListener mCallback26;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback24;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 22 views or included
        // bindings, indexed by the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, as local id 0 in
        // onFieldChange. Slot indexes must match the static tables; slots 1–6 hold the four
        // switches and the two texts that expressions touch.
        super(bindingComponent, root, 1
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[16]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[17]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        // Clears the layout tags that marked the bound views, now that mapBindings has located
        // them.
        this.darkmodeSwitch.setTag(null);
        this.discordText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationsSwitch.setTag(null);
        this.tutorialSwitch.setTag(null);
        this.twitterText.setTag(null);
        this.wifiSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.valvodex.tcghub_pokemon.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback21 = new com.valvodex.tcghub_pokemon.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback26 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.valvodex.tcghub_pokemon.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback22 = new com.valvodex.tcghub_pokemon.generated.callback.OnCheckedChangeListener(this, 2);
        // Sets the mask to 0x4 so the first executeBindings loads switch states, attaches
        // listeners and sets the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. 0x4 passes both the 0x6 and the 0x4 tests in
                // executeBindings, so a full invalidation reloads switch states and also
                // reattaches listeners and the title.
                mDirtyFlags = 0x4L;
        }
        settingsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set; otherwise the answer comes from the
            // included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted and routed to setViewModel, where the value is cast to
        // SettingsViewModel; any other id returns false so the caller knows nothing was set.
        if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x6 is non-zero but 0x2 & 0x4 is zero, so a new view model reloads the four
            // switch states without touching listeners or the title.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified with the same id 39 before the rebind is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar's bindings follow this fragment's
        // lifecycle.
        settingsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only local field given to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsToolbar((com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsToolbar(com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding SettingsToolbar, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true; any other field id is
        // reported unhandled and leaves the mask alone.
        if (fieldId == com.valvodex.tcghub_pokemon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while binding runs sets new
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four defaults are false, so a null view model leaves every switch unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWifiOriginalState = false;
        com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDarkModeOriginalState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsOriginalState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTutorialOriginalState = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // Without a view model the four getters are skipped and the false defaults stay.
                if (viewModel != null) {
                    // read viewModel.wifiOriginalState
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWifiOriginalState = viewModel.getWifiOriginalState();
                    // read viewModel.darkModeOriginalState
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDarkModeOriginalState = viewModel.getDarkModeOriginalState();
                    // read viewModel.notificationsOriginalState
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsOriginalState = viewModel.getNotificationsOriginalState();
                    // read viewModel.tutorialOriginalState
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTutorialOriginalState = viewModel.getTutorialOriginalState();
                }
        }
        // switch states are applied before the listeners are attached
        if ((dirtyFlags & 0x6L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only touches the view when the value differs
            // from its current checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.darkmodeSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkModeOriginalState);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsOriginalState);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tutorialSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelTutorialOriginalState);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wifiSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelWifiOriginalState);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // On the first pass no listener is attached yet when setChecked runs, so loading the
            // initial states never reaches the view model. On later passes with only 0x2 set, the
            // listeners are already attached, so a state that differs fires the matching
            // on…CheckedChanged.
            this.darkmodeSwitch.setOnCheckedChangeListener(mCallback23);
            this.discordText.setOnClickListener(mCallback26);
            this.notificationsSwitch.setOnCheckedChangeListener(mCallback22);
            // The title is read from the string resource on full invalidation only.
            this.settingsToolbar.setTitle(getRoot().getResources().getString(R.string.settings));
            this.tutorialSwitch.setOnCheckedChangeListener(mCallback21);
            this.twitterText.setOnClickListener(mCallback25);
            this.wifiSwitch.setOnCheckedChangeListener(mCallback24);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(settingsToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 5 is wired to twitterText and 6 to discordText in the constructor.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel viewModel = mViewModel;


                // mViewModel is read once into a local; if it is null the tap is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.launchTwitter();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyDiscordLink();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Source 1 is the tutorial switch, 2 notifications, 3 dark mode and 4 wifi, as wired in
        // executeBindings. callbackArg_1 is the new checked state passed straight through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTutorialCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNotificationsCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDarkModeCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWifiCheckedChanged(callbackArg_1);
                }
                break;
            }
        }
    }
}

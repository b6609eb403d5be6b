/*
 * Binds the new-collection screen. The model supplies an adapter, layout manager, snap helper and
 * scroll listener for collectionVariantRecycler, plus a LiveData<Boolean> that enables two of the
 * four SquareButtons. All four buttons report clicks to the model. Dirty bits are 0x1 for a
 * negativeEnabled value change, 0x2 for a new model and 0x4 for a full invalidate. Each
 * executeBindings pass re-reads the LiveData and re-registers it in slot 0 so later values set
 * 0x1. Clicks share one callback that switches on source id.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewCollectionLayoutBindingImpl extends NewCollectionLayoutBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valvodex.tcghub_pokemon.views.customviews.SquareButton mboundView2;
    @NonNull
    private final com.valvodex.tcghub_pokemon.views.customviews.SquareButton mboundView3;
    @NonNull
    private final com.valvodex.tcghub_pokemon.views.customviews.SquareButton mboundView4;
    @NonNull
    private final com.valvodex.tcghub_pokemon.views.customviews.SquareButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    public NewCollectionLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout at 0, the recycler at 1 and the four buttons at 2 to 5;
        // sViewsWithIds is null since every mapped view has a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewCollectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, used for the negativeEnabled LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.collectionVariantRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.valvodex.tcghub_pokemon.views.customviews.SquareButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valvodex.tcghub_pokemon.views.customviews.SquareButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.valvodex.tcghub_pokemon.views.customviews.SquareButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.valvodex.tcghub_pokemon.views.customviews.SquareButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x7 masks, so the first pass binds the
                // recycler, the listeners and the enabled state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the model variable id; any other id returns false.
        if (17 == variableId) {
            setModel((com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel Model) {
        // No observer is registered here; the LiveData is picked up and registered inside
        // executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the negativeEnabled LiveData, so the unchecked cast
                // matches what executeBindings registers.
                return onChangeModelNegativeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNegativeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNegativeEnabled, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNegativeEnabled = null;
        com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionVariantAdapter modelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager modelLayoutManager = null;
        boolean modelNegativeEnabledGetValue = false;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListener = null;
        androidx.recyclerview.widget.LinearSnapHelper modelSnapHelper = null;
        java.lang.Boolean modelNegativeEnabledJavaLangBooleanGetValue = null;
        com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel model = mModel;
        boolean viewModelNegativeEnabledModelNegativeEnabledBooleanFalseViewModelModelNegativeEnabledJavaLangBooleanUnboxViewModelModelNegativeEnabledGetValueInt0 = false;

        // 0x7 means any flag, so the enabled state is recomputed on every pass. The recycler
        // objects are read only under 0x6, so a pure LiveData change (0x1) leaves them null and
        // their block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                        // read model.layoutManager
                        modelLayoutManager = model.getLayoutManager();
                        // read model.scrollListener
                        modelScrollListener = model.getScrollListener();
                        // read model.snapHelper
                        modelSnapHelper = model.getSnapHelper();
                    }
            }


                if (model != null) {
                    // read model.negativeEnabled
                    modelNegativeEnabled = model.getNegativeEnabled();
                }
                // Runs on every pass with whatever was just read, so after a model swap the slot
                // follows the new model's LiveData, or null when there is no model.
                updateLiveDataRegistration(0, modelNegativeEnabled);


                // A null LiveData leaves the Boolean null; safeUnbox then turns a null Boolean
                // into false.
                if (modelNegativeEnabled != null) {
                    // read model.negativeEnabled.getValue()
                    modelNegativeEnabledJavaLangBooleanGetValue = modelNegativeEnabled.getValue();
                }

                // read safeUnbox(model.negativeEnabled.getValue())
                modelNegativeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelNegativeEnabledJavaLangBooleanGetValue);


                // The ternary keeps the unboxed value as is; e.g. a null model, a null LiveData or
                // a null value all end as false and disable both buttons.
                viewModelNegativeEnabledModelNegativeEnabledBooleanFalseViewModelModelNegativeEnabledJavaLangBooleanUnboxViewModelModelNegativeEnabledGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(modelNegativeEnabledGetValue))?true:false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Three RecyclerViewBindings.adapter overloads are picked by static type (adapter,
            // snap helper, layout manager), followed by the scroll listener.
            com.valvodex.tcghub_pokemon.binding.RecyclerViewBindings.adapter(this.collectionVariantRecycler, modelAdapter);
            com.valvodex.tcghub_pokemon.binding.RecyclerViewBindings.adapter(this.collectionVariantRecycler, modelSnapHelper);
            com.valvodex.tcghub_pokemon.binding.RecyclerViewBindings.adapter(this.collectionVariantRecycler, modelLayoutManager);
            com.valvodex.tcghub_pokemon.binding.RecyclerViewBindings.scrollListener(this.collectionVariantRecycler, modelScrollListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids: 1 is mboundView2 (zero), 2 is mboundView3 (minus), 3 is mboundView4
            // (plus), 4 is mboundView5 (playset); the listeners are set only on a full invalidate.
            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView3.setOnClickListener(mCallback32);
            this.mboundView4.setOnClickListener(mCallback33);
            this.mboundView5.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the zero and minus buttons follow negativeEnabled; plus and playset are never
            // disabled here.
            this.mboundView2.setEnabled(viewModelNegativeEnabledModelNegativeEnabledBooleanFalseViewModelModelNegativeEnabledJavaLangBooleanUnboxViewModelModelNegativeEnabledGetValueInt0);
            this.mboundView3.setEnabled(viewModelNegativeEnabledModelNegativeEnabledBooleanFalseViewModelModelNegativeEnabledJavaLangBooleanUnboxViewModelModelNegativeEnabledGetValueInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel once and does nothing when it is null; an unknown source id falls
        // through the switch untouched.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onPlaysetClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onMinusClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onPlusClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onZeroClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.negativeEnabled
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

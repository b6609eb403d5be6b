/*
 * Binds one variant row from a NewCollectionItemViewModel. Three LiveData values drive the row:
 * scale and alpha set the root's scale and transparency, and liveCountString sets a count text.
 * Plain tint and variant values drive the circle and the name. Bits 0x1, 0x2 and 0x4 mark the
 * three LiveData, 0x8 a new model and 0x10 a full invalidate. Each LiveData has its own observed
 * slot, so a change to one refreshes only the views that use it.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewCollectionVariantItemBindingImpl extends NewCollectionVariantItemBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NewCollectionVariantItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root ConstraintLayout at 0, variantName at 1, collectionCircle at 2 and the
        // count TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewCollectionVariantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 scale, 1 liveCountString, 2 alpha, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.collectionCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.variantName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used below (0x19, 0x1a, 0x18, 0x1c), so the first pass
                // binds every view.
                mDirtyFlags = 0x10L;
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
        if (17 == variableId) {
            setModel((com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is also inside every mask, so a new model rereads all values and moves all three
            // observer slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id maps to its own dirty bit; fieldId 0 marks a change, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelScale((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeModelLiveCountString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelScale(androidx.lifecycle.LiveData<java.lang.Float> ModelScale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLiveCountString(androidx.lifecycle.LiveData<java.lang.String> ModelLiveCountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlpha(androidx.lifecycle.LiveData<java.lang.Float> ModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.LiveData<java.lang.Float> modelScale = null;
        java.lang.String modelLiveCountStringGetValue = null;
        float modelAlphaGetValue = 0.0f;
        float modelScaleGetValue = 0.0f;
        com.valvodex.tcghub_pokemon.data.local.Variant modelVariant = null;
        java.lang.Float modelAlphaJavaLangFloatGetValue = null;
        java.lang.String modelVariantLocal = null;
        androidx.lifecycle.LiveData<java.lang.String> modelLiveCountString = null;
        java.lang.Float modelScaleJavaLangFloatGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> modelAlpha = null;
        int modelTintUnboxed = 0;
        java.lang.Integer modelTint = null;
        com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionItemViewModel model = mModel;

        // Masks group a bit with model and invalidate; e.g. an alpha change sets 0x4, and 0x4 &
        // 0x19 and 0x4 & 0x18 are 0, so only the 0x1c alpha block runs and the scale and text
        // values stay unread.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is scale, model or invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.scale
                    modelScale = model.getScale();
                }
                updateLiveDataRegistration(0, modelScale);


                if (modelScale != null) {
                    // read model.scale.getValue()
                    modelScaleJavaLangFloatGetValue = modelScale.getValue();
                }

                // read safeUnbox(model.scale.getValue())
                modelScaleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelScaleJavaLangFloatGetValue);
            }
            // 0x1a is liveCountString, model or invalidate; a null LiveData or value leaves the
            // count text null.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.liveCountString
                    modelLiveCountString = model.getLiveCountString();
                }
                updateLiveDataRegistration(1, modelLiveCountString);


                if (modelLiveCountString != null) {
                    // read model.liveCountString.getValue()
                    modelLiveCountStringGetValue = modelLiveCountString.getValue();
                }
            }
            // Tint and variant are not observed, so 0x18 (model or invalidate) is the only
            // trigger; a null tint unboxes to 0.
            if ((dirtyFlags & 0x18L) != 0) {


                if (model != null) {
                    // read model.tint
                    modelTint = model.getTint();
                    // read model.variant
                    modelVariant = model.getVariant();
                }

                // read safeUnbox(model.tint)
                modelTintUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelTint);


                // A null variant leaves the name text null.
                if (modelVariant != null) {
                    // read model.variant.local
                    modelVariantLocal = modelVariant.getLocal();
                }
            }
            // 0x1c is alpha, model or invalidate; a null alpha value unboxes to 0.0f.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.alpha
                    modelAlpha = model.getAlpha();
                }
                updateLiveDataRegistration(2, modelAlpha);


                if (modelAlpha != null) {
                    // read model.alpha.getValue()
                    modelAlphaJavaLangFloatGetValue = modelAlpha.getValue();
                }

                // read safeUnbox(model.alpha.getValue())
                modelAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAlphaJavaLangFloatGetValue);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The tint int goes to the project's gone adapter with the circle; what a given tint
            // does to visibility is decided there.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.gone(this.collectionCircle, modelTintUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variantName, modelVariantLocal);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The alpha and scale setters are guarded by the platform version check, which
            // View.setAlpha and setScaleX need. A null value yields 0.0f, making the row fully
            // transparent.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(modelAlphaGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (getBuildSdkInt() >= 11) {
                // X and Y both take the same value, so the row scales uniformly; a null scale
                // gives 0.0f and shrinks it to nothing.
                this.mboundView0.setScaleX(modelScaleGetValue);
                this.mboundView0.setScaleY(modelScaleGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only 0x1a triggers this, so the count text changes without touching alpha, scale or
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLiveCountStringGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.scale
        flag 1 (0x2L): model.liveCountString
        flag 2 (0x4L): model.alpha
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}

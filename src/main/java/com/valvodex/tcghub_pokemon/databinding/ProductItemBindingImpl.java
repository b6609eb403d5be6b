/*
 * Fills a product row from an item view model and sends clicks on the row to that model. The model
 * is a plain object, not LiveData, so nothing is observed: setModel sets bit 0x1 and requests a
 * rebind, and executeBindings copies five string properties into the image and text views. Bit
 * 0x2, set only by invalidateAll, also attaches the click listener. The listener reads the current
 * model at click time, so it does not need to be attached again when the model changes.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.generated.callback.OnClickListener;

public class ProductItemBindingImpl extends ProductItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five child views at 1 to 5; no id map is needed because
        // every view is tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.productSubtitle.setTag(null);
        this.productSubtitle2.setTag(null);
        this.productTitle.setTag(null);
        this.setImage.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covering both the click listener and, through mask
                // 0x3, the model reads.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is handled; any other id returns false.
        if (17 == variableId) {
            setModel((com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model sets only 0x1, which triggers the reads but not the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every call returns false.
        switch (localFieldId) {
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
        com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetItemViewModel Model = mModel;
        java.lang.String ModelCardImage = null;
        java.lang.String ModelSet = null;
        java.lang.String ModelName = null;
        java.lang.String ModelSetSymbol = null;
        java.lang.String ModelNumber = null;

        // 0x3 combines the model bit and the full-refresh bit. All five values are read together
        // because the model has no per-property bits, and a null model leaves all five null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read Model.cardImage
                    ModelCardImage = Model.getCardImage();
                    // read Model.set
                    ModelSet = Model.getSet();
                    // read Model.name
                    ModelName = Model.getName();
                    // read Model.number
                    ModelNumber = Model.getNumber();
                    // read Model.setSymbol
                    ModelSetSymbol = Model.getSetSymbol();
                }
        }
        // Only a full refresh attaches the listener; a pass with just 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.productImage, ModelCardImage, false, (androidx.constraintlayout.widget.ConstraintLayout) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubtitle, ModelSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubtitle2, ModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, ModelName);
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.setImage, ModelSetSymbol, false, (androidx.constraintlayout.widget.ConstraintLayout) null);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetItemViewModel Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;

        ModelJavaLangObjectNull = (Model) != (null);
        // A click with no model set does nothing.
        if (ModelJavaLangObjectNull) {
            Model.onSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

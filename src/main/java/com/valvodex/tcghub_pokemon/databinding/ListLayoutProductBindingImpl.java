/*
 * Keeps a ProductViewModel on the product row and copies its name and hi-res image address into
 * the views. setViewModel marks a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object's lock, and touches only the work those bits cover. The row's
 * click listener is built once in the constructor and attached on a full-rebind pass.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a ProductViewModel to the product row. Bit 0x1 is the view model and 0x2 a full rebind.
 */
public class ListLayoutProductBindingImpl extends ListLayoutProductBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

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
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    public ListLayoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root, 1 product image and 2 product name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListLayoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already found these views, so their layout tags are cleared. setRootTag
        // then stores this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first pass fills both views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than viewModel return false, telling the caller this layout has no such
        // variable.
        if (com.valvodex.tcghub_pokemon.BR.viewModel == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.ProductViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valvodex.tcghub_pokemon.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.viewmodels.ProductViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelImageUrlHiRes = null;

        // 0x3 covers a new view model or a full rebind. Example: after only setViewModel the bits
        // are 0x1, so 0x1 & 0x3 reads name and image, while 0x1 & 0x2 is 0 and the listener is
        // left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both strings stay null, and null is passed to the image
                // and text adapters.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.imageUrlHiRes
                    viewModelImageUrlHiRes = viewModel.getImageUrlHiRes();
                }
        }
        // The listener reads mViewModel when tapped, so it is attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.productImage, viewModelImageUrlHiRes, true, (androidx.constraintlayout.widget.ConstraintLayout) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.ProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model, before any set or after setting null, makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

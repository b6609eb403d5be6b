/*
 * Concrete binding for the prices layout. It finds the root, the included empty-state binding, the
 * price button and the recycler, then drives the included binding. A full refresh hands the
 * included binding the noPriceDataAvailable string for both of its text setters, and every pass
 * then runs the included binding's own pending work. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to emptyLayout so the pair behaves as one.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;

public class FragmentCarddetailsPricesBindingImpl extends FragmentCarddetailsPricesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has four slots: 0 the root, 1 the included layout, 2 priceInfo, 3
        // pricesRecycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, at index 0, holds one include, layout_empty_view, which is bound into slot 1
        // by its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {1},
            new int[] {com.valvodex.tcghub_pokemon.R.layout.layout_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceInfo, 2);
        sViewsWithIds.put(R.id.pricesRecycler, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarddetailsPricesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCarddetailsPricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, field 0, which onFieldChange maps to emptyLayout.
        super(bindingComponent, root, 1
            , (com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so its views are redrawn with this one.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding also counts as pending here.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so it can observe lifecycle-aware data on its
        // own.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding emptyLayout, int fieldId) {
        // field id 0: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 requests a rebind but matches no branch in executeBindings; that
                    // pass still runs executeBindingsOn for the included layout.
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
        // Only the 0x2 full-refresh bit sets the strings: 0x2 from invalidateAll passes the check,
        // while 0x1 alone does not.
        if ((dirtyFlags & 0x2L) != 0) {
            // Strings are read from the root view's resources, so they follow the current
            // configuration.
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.noPriceDataAvailable));
            this.emptyLayout.setTextSearch(getRoot().getResources().getString(R.string.noPriceDataAvailable));
        }
        // Runs after the setters, so binding work they queued on emptyLayout is carried out in
        // this same pass.
        executeBindingsOn(emptyLayout);
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

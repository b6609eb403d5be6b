/*
 * Shows statName in the toolbar's TextView and gives the included empty layout its two empty-state
 * messages. mDirtyFlags bits are 0x1 for an empty-layout change, 0x2 for a new statName and 0x4
 * for a full invalidation. executeBindings snapshots and clears them under a lock, applies only
 * the affected parts, then runs the included binding.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

public class FragmentStatListBindingImpl extends FragmentStatListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is 0 and includes layout_empty_view at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {com.valvodex.tcghub_pokemon.R.layout.layout_empty_view});
        // The toolbar and the recycler have ids but no expressions, so they take slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.statlist_toolbar, 3);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.statList_recycler, 4);
    }
    private long mDirtyFlags = -1L;

    public FragmentStatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, emptyLayout at local id 0; slot 1 is the TextView bound to statName.
        super(bindingComponent, root, 1
            , (com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) bindings[2]
            , (com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.statlistMainlayout.setTag(null);
        this.toolbarBasicTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x6 is non-zero, so a full invalidation sets the title text as well as the
                // empty messages.
                mDirtyFlags = 0x4L;
        }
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
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted; its value is cast to String, and any other id returns false.
        if (37 == variableId) {
            setStatName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatName(@Nullable java.lang.String StatName) {
        this.mStatName = StatName;
        synchronized(this) {
            // Bit 0x2 alone updates the title text but leaves the empty-state messages as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeEmptyLayout(com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding EmptyLayout, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids are reported unhandled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the mask is cleared; a null name is passed on as is.
        java.lang.String statNameString = mStatName;

        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setStatName gives mask 0x2; 0x2 & 0x6 = 2, so the text is set, while 0x2 &
            // 0x4 = 0 skips the block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarBasicTextview, statNameString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both messages come from string resources and are set only on full invalidation.
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.cardlist_empty));
            this.emptyLayout.setTextSearch(getRoot().getResources().getString(R.string.cardlist_search_empty));
        }
        // Runs the empty layout's own pending bindings on every pass.
        executeBindingsOn(emptyLayout);
    }
}

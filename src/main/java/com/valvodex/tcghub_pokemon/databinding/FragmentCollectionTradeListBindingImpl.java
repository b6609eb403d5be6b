/*
 * Maps the trade list layout's views into the base binding and fills the included empty view with
 * two fixed messages. The constructor finds every view once, then calls invalidateAll, which marks
 * a full rebind on both this binding and the included one and asks for a pass. executeBindings
 * reads and clears the dirty flags under the lock, sets the messages only when the full-rebind bit
 * is up, and then always runs the included binding's own pass. A whole-binding change reported by
 * the included binding sets only its own bit, which re-runs that pass without setting the text
 * again.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

/**
 * No variables: fills the empty-state messages of the included empty view on a full rebind.
 */
public class FragmentCollectionTradeListBindingImpl extends FragmentCollectionTradeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 root, 1 toolbar text, 2 included empty view, 3 toolbar, 4 recycler, 5 search
        // box and 6 search field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares the empty-view include at the root (group 0), which mapBindings places in slot
        // 2 as a LayoutEmptyViewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {com.valvodex.tcghub_pokemon.R.layout.layout_empty_view});
        // Views found by id land in slots 3 to 6; slot 1 is not listed here, so it is found
        // through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.collection_toolbar, 3);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.collectionListRecycler, 4);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.searchBox, 5);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.searchField, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCollectionTradeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 7 views in one pass over the tree before the base constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionTradeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags once the views are mapped; setRootTag then records this binding
        // on the root so a later bind on it finds the same instance.
        this.mboundView0.setTag(null);
        this.toolbarBasicTextview.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, which sets
        // the empty-state messages.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its own views are redrawn in the same pass.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set here, and otherwise asks the included
            // binding.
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
        // Takes any id and stores nothing: with no declared variables there is nothing to set, and
        // true comes back regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same owner.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included empty-view binding.
            case 0 :
                return onChangeEmptyLayout((com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding EmptyLayout, int fieldId) {
        // Only a whole-binding change (_all) marks bit 0x1; any single-property change returns
        // false and leaves the flags as they are.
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
        // The empty-state messages are fixed strings, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: flags of 0x2 after invalidateAll pass this test and set both messages;
            // flags of 0x1 from a child change fail it and go straight to the child pass.
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.cardlist_empty));
            this.emptyLayout.setTextSearch(getRoot().getResources().getString(R.string.cardlist_search_empty));
        }
        // Runs after the setters so the child's pass shows the messages set just above.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the collection layout. The constructor finds the root ConstraintLayout and
 * collectionLayout in the view tree, then marks everything for a first binding pass. Only the card
 * variable exists, and the binding pass writes to no view, so a pass just takes and clears the
 * dirty flags. mDirtyFlags is shared with the rebind scheduling and is read and written only under
 * the object lock.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;

public class FragmentCarddetailsCollectionBindingImpl extends FragmentCarddetailsCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // collectionLayout is found by its view id and goes into slot 1 of the bindings array;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.collectionLayout, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarddetailsCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root and collectionLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCarddetailsCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the full-refresh bit 0x2 instead of OR-ing it
                // in.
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
        // 40: card
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        }
        else {
            // Any id other than 40 leaves state untouched and returns false, so the caller learns
            // that the variable is unknown.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        // Only stores the card. It sets no flag and requests no rebind, because executeBindings
        // writes nothing that depends on it.
        this.mCard = Card;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that bits set by another thread afterwards
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set, and the constructor's invalidateAll then overwrites them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}

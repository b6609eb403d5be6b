/*
 * Drives the card list screen's bindings and forwards work to its two included layouts. The
 * empty-view binding gets its two message strings on a full refresh, and the set-details binding
 * gets the SetDetailsViewModel whenever that changes. Setters and change callbacks raise bits in
 * mDirtyFlags, and executeBindings consumes them, then runs each child's pending bindings through
 * executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner each cover this
 * binding and both children, so callers can treat the three as one unit.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

public class FragmentCardListBindingImpl extends FragmentCardListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the CoordinatorLayout in slot 1 holds the include placed at index 4 and the
        // toolbar in slot 2 the include at index 3, so the nested bindings land in bindings[4] and
        // bindings[3].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view"},
            new int[] {4},
            new int[] {R.layout.layout_empty_view});
        sIncludes.setIncludes(2, 
            new String[] {"layout_set_details"},
            new int[] {3},
            new int[] {R.layout.layout_set_details});
        // Views that have ids but no expressions take slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collectionModeBar, 5);
        sViewsWithIds.put(R.id.searchBox, 6);
        sViewsWithIds.put(R.id.searchField, 7);
        sViewsWithIds.put(R.id.cardListRecycler, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragmentCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the slots in onFieldChange: 0 for setDetails, 1 for the view
        // model and 2 for emptyLayout.
        super(bindingComponent, root, 3
            , (com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.valvodex.tcghub_pokemon.databinding.LayoutSetDetailsBinding) bindings[3]
            );
        this.cardlistMainlayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the force bit; it is also in the 0x12 mask, so the next pass writes both
                // the empty-view strings and the view model.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        setDetails.invalidateAll();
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
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (setDetails.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id that setSetDetailsViewModel sends through notifyPropertyChanged, and 1
        // selects the set name; any other id returns false.
        if (34 == variableId) {
            setSetDetailsViewModel((com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel) variable);
        }
        else if (1 == variableId) {
            setSetName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetDetailsViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel SetDetailsViewModel) {
        updateRegistration(1, SetDetailsViewModel);
        this.mSetDetailsViewModel = SetDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSetName(@Nullable java.lang.String SetName) {
        // Stores the value without setting a dirty bit or requesting a rebind, so this call alone
        // refreshes no view.
        this.mSetName = SetName;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so the included bindings observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        setDetails.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler raises its own bit (0x1, 0x2 or 0x4) only for fieldId 0, the all-properties
        // notification; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSetDetails((com.valvodex.tcghub_pokemon.databinding.LayoutSetDetailsBinding) object, fieldId);
            case 1 :
                return onChangeSetDetailsViewModel((com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetDetails(com.valvodex.tcghub_pokemon.databinding.LayoutSetDetailsBinding SetDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetDetailsViewModel(com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel SetDetailsViewModel, int fieldId) {
        // Reuses 0x2, so setDetails receives the current view model again on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding EmptyLayout, int fieldId) {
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
            // Snapshot and clear under the lock, so bits set while the children update are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel setDetailsViewModel = mSetDetailsViewModel;

        // Runs only on a full invalidation, because the strings come from resources and depend on
        // no variable.
        if ((dirtyFlags & 0x10L) != 0) {
                emptyLayout.setText(getRoot().getResources().getString(R.string.cardlist_empty));
                emptyLayout.setTextSearch(getRoot().getResources().getString(R.string.cardlist_search_empty));
        }
        // 0x12 is the view model bit (0x2) or the force bit (0x10); for example, after
        // setSetDetailsViewModel alone the flags are 0x2, so only setDetails is updated and the
        // strings are not reloaded.
        if ((dirtyFlags & 0x12L) != 0) {
                setDetails.setViewModel(setDetailsViewModel);
        }
        // Runs after the view model is handed down, so setDetails evaluates its expressions
        // against the new value in this same pass.
        executeBindingsOn(setDetails);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setDetails
        flag 1 (0x2L): setDetailsViewModel
        flag 2 (0x4L): emptyLayout
        flag 4 (0x10L): null
        flag mapping end*/
}

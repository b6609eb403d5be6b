/*
 * Binds one set row: a SetObject variable supplies the set's symbol image, name and a progress
 * string to three child views, and a SetViewModel receives clicks on the row. Each setter records
 * a dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose inputs changed. The view model is also observed
 * through local slot 0, so a whole-object change notification from it marks the binding dirty.
 * Clicks read the current variables at click time rather than values captured during binding.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.generated.callback.OnClickListener;

public class ListLayoutSetBindingImpl extends ListLayoutSetBinding implements OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback56;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListLayoutSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 4 views, and mapBindings returns them in an array. Index 0 is the root
        // ConstraintLayout, and indices 1 to 3 are the image, name and progress views passed to
        // the base constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListLayoutSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setViewModel uses slot 0 for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then stores this binding on the root so it can be fetched from that view later.
        this.mboundView0.setTag(null);
        this.setImage.setTag(null);
        this.setName.setTag(null);
        this.setProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // Without this first invalidateAll, bit 0x4 would never be set, so the root would never
        // get its click listener and the views would not be filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, overwriting the initial -1 with 0x4, the
                // full-rebind bit. Both masks in executeBindings include 0x4, so this one bit
                // refreshes the click listener and all three views.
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
        // Variable ids 25 (set) and 39 (viewModel) are the only ones this layout accepts. Any
        // other id returns false so the caller can tell the variable does not belong here, and a
        // value of the wrong type fails the cast.
        if (25 == variableId) {
            setSet((com.valvodex.tcghub_pokemon.data.local.SetObject) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSet(@Nullable com.valvodex.tcghub_pokemon.data.local.SetObject Set) {
        this.mSet = Set;
        synchronized(this) {
            // Bit 0x2 marks the set as changed. executeBindings tests it with mask 0x6, so this
            // refreshes the image, name and progress but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.SetViewModel ViewModel) {
        // Moves observation in slot 0 from the previous view model to this one, or drops it when
        // null, so only the current model's notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new view model rewrites no view.
            // It takes effect only through the click handler, which reads mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.SetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.SetViewModel ViewModel, int fieldId) {
        // Only a fieldId of 0 counts as a change; notifications for other property ids return
        // false and request no rebind.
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
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.local.SetObject set = mSet;
        com.valvodex.tcghub_pokemon.viewmodels.SetViewModel viewModel = mViewModel;
        // read set.set
        com.valvodex.tcghub_pokemon.data.classes.Set setSet = null;
        // read set.progress_2
        java.lang.String setProgress2 = null;
        // read set.set.symbolUrl
        java.lang.String setSetSymbolUrl = null;
        // read set.set.name
        java.lang.String setSetName = null;

        // Example: after setSet the flags are 0x2, and 0x2 & 0x6 is non-zero, so the set is read
        // here. A null set leaves every string null, and a null inner Set leaves the symbol URL
        // and name null, which then reach the views as null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (set != null) {
                setSet = set.getSet();
                setProgress2 = set.getProgress_2();
            }
            if (setSet != null) {
                setSetSymbolUrl = setSet.getSymbolUrl();
                setSetName = setSet.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // pass local variables to expressions
            this.mboundView0.setOnClickListener(mCallback56);
        }
        // The listener above is attached only on a full rebind (bit 0x4), since mCallback56 never
        // changes. The image and texts below are rewritten whenever 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // pass local variables to expressions
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.setImage, setSetSymbolUrl, false, (androidx.constraintlayout.widget.ConstraintLayout) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setName, setSetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setProgress, setProgress2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // set
        com.valvodex.tcghub_pokemon.data.local.SetObject set = mSet;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.SetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // set != null
        boolean setJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        setJavaLangObjectNull = (set) != (null);
        // sourceId is not checked because mCallback56, created with id 1, is the only click
        // source. The call needs both locals non-null, but set.getSet() may still hand null to
        // onClick.
        if (viewModelJavaLangObjectNull && setJavaLangObjectNull) {




            viewModel.onClick(set.getSet());
        }
    }

}

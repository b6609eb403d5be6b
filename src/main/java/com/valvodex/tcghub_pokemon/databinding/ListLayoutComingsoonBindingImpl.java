/*
 * Binds a coming-soon list row: a title string goes into a TextView and, through the
 * ComingSoonViewModel's setIcon, picks the drawable shown in an ImageView. Each setter stores its
 * value, sets its bit in mDirtyFlags under the object lock and calls requestRebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The constructor maps three views from the root, clears their tags and calls
 * invalidateAll so that the first pass fills every view.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListLayoutComingsoonBindingImpl extends ListLayoutComingsoonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListLayoutComingsoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 3 views (the root layout, the image and the set name
        // text) and returns them in an array indexed the way the private constructor below reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListLayoutComingsoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this row is observed, so onFieldChange
        // always returns false; index 1 is the image and index 2 the set name text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setName.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super returned; invalidateAll
        // replaces that with 0x4, so the first executeBindings does a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 9 and 39 are the ones setTitle and setViewModel pass to notifyPropertyChanged; any
        // other id changes nothing and returns false so the caller knows the variable was not
        // taken.
        if (9 == variableId) {
            setTitle((String) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.ComingSoonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.ComingSoonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int viewModelSetIconTitleViewModelIconCommingsoonViewModelSetIconGetTitleIconCommingsoonViewModelSetIcon = 0;
        com.valvodex.tcghub_pokemon.viewmodels.ComingSoonViewModel viewModel = mViewModel;

        // Mask 0x7 covers title, viewModel and a full refresh, since the icon depends on both;
        // with a null viewModel the resource id stays 0 and 0 is passed to setImageResource.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setIcon(title)
                    viewModelSetIconTitleViewModelIconCommingsoonViewModelSetIconGetTitleIconCommingsoonViewModelSetIcon = viewModel.setIcon(title);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.image.setImageResource(viewModelSetIconTitleViewModelIconCommingsoonViewModelSetIconGetTitleIconCommingsoonViewModelSetIcon);
        }
        // Mask 0x5 leaves out the viewModel bit: after setViewModel alone (flags 0x2) only the
        // image is reset and the text keeps its value.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setName, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

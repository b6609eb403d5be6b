/*
 * Binds a home list row: a title string goes into a TextView and, through HomeViewModel.setIcon,
 * picks the image's drawable. The view model also sets the visibility of a top divider and of
 * verticalRight. Setters set a dirty bit and request a rebind, and executeBindings takes the bits
 * and touches only the views whose inputs changed. A click anywhere on the root layout calls the
 * view model's onClick with the title current at click time.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListLayoutHomeBindingImpl extends ListLayoutHomeBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback19;

    public ListLayoutHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 5 views: the root layout at index 0, the top divider at 1,
        // verticalRight at 2, the icon at 3 and the title text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListLayoutHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed here (count 0), so onFieldChange always returns false and only the
        // two setters trigger rebinds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.verticalRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x4, so the first pass fills every view and
        // attaches the click listener.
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
        // 9 and 39 are the ids setTitle and setViewModel notify with; any other id returns false.
        if (9 == variableId) {
            setTitle((String) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.HomeViewModel) variable);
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
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.HomeViewModel ViewModel) {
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
        int viewModelRightDividerVisibility = 0;
        int viewModelTopDividerVisibility = 0;
        com.valvodex.tcghub_pokemon.viewmodels.HomeViewModel viewModel = mViewModel;
        int viewModelSetIconTitleViewModelIconHomeViewModelSetIconGetTitleIconHomeViewModelSetIcon = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // Divider visibilities depend on the view model only, so a title change alone
                    // (0x1) skips this read, and the 0x6 block below leaves both dividers as they
                    // were while the icon and text still refresh.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.rightDividerVisibility()
                        viewModelRightDividerVisibility = viewModel.rightDividerVisibility();
                        // read viewModel.topDividerVisibility()
                        viewModelTopDividerVisibility = viewModel.topDividerVisibility();
                    }
                    // read viewModel.setIcon(title)
                    viewModelSetIconTitleViewModelIconHomeViewModelSetIconGetTitleIconHomeViewModelSetIcon = viewModel.setIcon(title);
                }
        }
        // Bit 0x4 is set only by invalidateAll and the initial all-ones value, so the listener is
        // attached on a full refresh and not on each title or view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(viewModelTopDividerVisibility);
            this.verticalRight.setVisibility(viewModelRightDividerVisibility);
        }
        // With a null view model the icon resource and both visibilities stay 0; the dividers are
        // then set to 0, which is View.VISIBLE, and 0 goes to setImageResource.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setImageResource(viewModelSetIconTitleViewModelIconHomeViewModelSetIconGetTitleIconHomeViewModelSetIcon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // title
        java.lang.String title = mTitle;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.HomeViewModel viewModel = mViewModel;



        // Only one listener exists, so sourceId is not checked; the title is read from mTitle when
        // the click happens and passed on even if null, and with no view model the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(title);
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

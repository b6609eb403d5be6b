/*
 * Binds one tip-jar option: the title text, an icon and a tick whose visibility the view model
 * derives from the title, two dividers whose visibility it supplies, and a row click that sends
 * the title to the view model. Bit 0x1 tracks the title, 0x2 the view model and 0x4 a full refresh
 * that also attaches the click listener. executeBindings takes and clears the bits under the lock,
 * then applies each group of views only when one of its inputs changed.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.generated.callback.OnClickListener;

public class ListLayoutTipjarBindingImpl extends ListLayoutTipjarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map every bound view is found by tag: the root in slot 0, the top divider in
        // 1, the right divider in 2, the shouldShowTick view in 3, the icon in 4 and the title
        // text in 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListLayoutTipjarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListLayoutTipjarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the view model is stored but never observed, so the
        // dividers only refresh when setViewModel is called again.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.verticalRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone gives a full rebind because each mask tested in executeBindings (0x7,
                // 0x6, 0x5, 0x4) includes it.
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
            // 9 and 39 match the ids the setters pass to notifyPropertyChanged; other ids return
            // false.
            if (9 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (39 == variableId) {
                setViewModel((com.valvodex.tcghub_pokemon.viewmodels.TipJarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.TipJarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String title = mTitle;
        com.valvodex.tcghub_pokemon.viewmodels.TipJarViewModel viewModel = mViewModel;
        int viewModelSetIconTitle = 0;
        int viewModelRightDividerVisibility = 0;
        int viewModelTopDividerVisibility = 0;
        int viewModelShowTickSetterVisibilityINVISIBLEViewGONEViewModelSShTwo = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Divider visibility depends only on the view model, so a title-only change (0x1)
                // skips these reads, and the 0x6 block below also skips applying them, leaving the
                // dividers as they were.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topDividerVisibility()
                        viewModelTopDividerVisibility = viewModel.topDividerVisibility();
                        // read viewModel.rightDividerVisibility()
                        viewModelRightDividerVisibility = viewModel.rightDividerVisibility();
                    }
                }
                // Tick visibility and icon depend on both title and view model, so any change
                // under 0x7 recomputes them; with no view model they stay 0, which makes the tick
                // View.VISIBLE and passes resource id 0 to the icon.
                if (viewModel != null) {
                    // read viewModel.shouldShowTick(title)
                    viewModelShowTickSetterVisibilityINVISIBLEViewGONEViewModelSShTwo = viewModel.shouldShowTick(title);
                    // read viewModel.setIcon(title)
                    viewModelSetIconTitle = viewModel.setIcon(title);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelShowTickSetterVisibilityINVISIBLEViewGONEViewModelSShTwo);
            this.mboundView4.setImageResource(viewModelSetIconTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(viewModelTopDividerVisibility);
            this.verticalRight.setVisibility(viewModelRightDividerVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback60);
        }
        // Example: setTitle alone gives flags 0x1; 0x7 and 0x5 match, so the tick, icon and title
        // text update, while 0x6 and 0x4 do not.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Title and view model are read when the click happens, so the current title is sent;
        // without a view model the click is ignored.
        com.valvodex.tcghub_pokemon.viewmodels.TipJarViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(title);
        }
    }
}

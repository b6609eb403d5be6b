/*
 * Binds one statistic tile: a title string fills one text view, and a StatsViewModel supplies a
 * stat count and the visibility of a top and a right divider, and receives clicks with the title.
 * Two observable slots are kept: slot 0 follows the view model's statCount ObservableField and
 * slot 1 the view model itself. A change in either, or a setter call, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits and reapplies only the view
 * properties whose inputs are in the taken set.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.generated.callback.OnClickListener;

public class ListLayoutStatsBindingImpl extends ListLayoutStatsBinding implements OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback45;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListLayoutStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five views: index 0 is the root RelativeLayout, 1 the top divider, 2
        // verticalRight, 3 statValue and 4 the title text. The 2 passed to super below is the
        // number of observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListLayoutStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.statValue.setTag(null);
        this.verticalRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 statCount value, 0x2 view model, 0x4 title and 0x8 full
                // rebind. Every mask in executeBindings includes 0x8, so this bit alone refreshes
                // everything, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Ids 9 and 39 map to title and viewModel; any other id returns false.
        if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.StatsViewModel ViewModel) {
        // Re-points slot 1 to the new view model and drops the old one's listener. Slot 0 for
        // statCount is re-pointed later, in executeBindings, once the new model's field is read.
        updateRegistration(1, ViewModel);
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
            case 0 :
                return onChangeViewModelStatCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.StatsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatCount(androidx.databinding.ObservableField<java.lang.String> ViewModelStatCount, int fieldId) {
        // Only fieldId 0 is accepted. Setting bit 0x1 makes the next pass re-read the stat text
        // without recomputing divider visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.StatsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets updates that land mid-pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.valvodex.tcghub_pokemon.viewmodels.StatsViewModel viewModel = mViewModel;
        java.lang.String viewModelStatCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatCount = null;
        int viewModelRightDividerVisibility = 0;
        int viewModelTopDividerVisibility = 0;

        // Example: a statCount change gives flags 0x1. Since 0x1 & 0xb is non-zero, the count is
        // re-read, but 0x1 & 0xa is zero, so the visibility calls are skipped and the dividers are
        // left untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null view model both visibilities stay 0, which is View.VISIBLE, so both
                // dividers show.
                if (viewModel != null) {
                    // read viewModel.topDividerVisibility()
                    viewModelTopDividerVisibility = viewModel.topDividerVisibility();
                    // read viewModel.rightDividerVisibility()
                    viewModelRightDividerVisibility = viewModel.rightDividerVisibility();
                }
            }
            if (viewModel != null) {
                // read viewModel.statCount
                viewModelStatCount = viewModel.getStatCount();
            }
            // Runs on every pass through this block, even with a null view model. A null field
            // clears slot 0, and a new field object replaces the old one so later count changes
            // come from the current model.
            updateRegistration(0, viewModelStatCount);

            if (viewModelStatCount != null) {
                // read viewModel.statCount.get()
                viewModelStatCountGet = viewModelStatCount.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // pass local variables to expressions
            this.mboundView0.setOnClickListener(mCallback45);
        }
        // The view writes use the same masks as the reads above, so a divider or the stat text is
        // written only in passes where its value was recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            // pass local variables to expressions
            this.mboundView1.setVisibility(viewModelTopDividerVisibility);
            this.verticalRight.setVisibility(viewModelRightDividerVisibility);
        }
        // The title goes straight into the fifth view's text, and a null title passes through as
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            // pass local variables to expressions
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // pass local variables to expressions
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statValue, viewModelStatCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // title
        java.lang.String title = mTitle;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.StatsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The fields were read into locals, so this click sees one consistent pair. Nothing
        // happens without a view model, while a null title is still passed to onClick.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(title);
        }
    }
}

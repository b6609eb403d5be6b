/*
 * Connects the trade checker layout to a TradeCheckerViewModel. It finds the layout's views,
 * observes the view model and three of its ObservableField strings, and records each change as a
 * bit in mDirtyFlags. A later executeBindings pass copies those bits and re-reads only the
 * view-model values whose masks match. It then pushes them into the two trade RecyclerViews and
 * three text views. Four click listeners share one callback that forwards button taps to the view
 * model by source id.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTradecheckerBindingImpl extends FragmentTradecheckerBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each value is that view's slot in
        // the 13-entry bindings array. Slots 0 to 9 are taken by the views the constructor casts
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.checkerBar, 10);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.tradeSummaryTitle, 11);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.tradeSummaryBar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button clearButton;
    @NonNull
    private final android.widget.Button finishButton;
    // listeners
    private final android.view.View.OnClickListener finishTradeListener;
    private final android.view.View.OnClickListener theirTradeAddListener;
    private final android.view.View.OnClickListener myTradeAddListener;
    private final android.view.View.OnClickListener clearTradeListener;

    /**
     * mapBindings walks the view tree once and fills a 13-slot array, which the private
     * constructor splits into typed fields.
     */
    public FragmentTradecheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTradecheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching onFieldChange cases 0 to 3. The
        // view arguments must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.clearButton = (android.widget.Button) bindings[1];
        // Each bound view's tag is cleared once the view has been found, so the layout's binding
        // markers do not stay on the views.
        this.clearButton.setTag(null);
        this.finishButton = (android.widget.Button) bindings[3];
        this.finishButton.setTag(null);
        this.myTradeAdd.setTag(null);
        this.myTradeRecycler.setTag(null);
        this.myTradeValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.theirTradeAdd.setTag(null);
        this.theirTradeRecycler.setTag(null);
        this.theirTradeValue.setTag(null);
        this.tradeSummary.setTag(null);
        setRootTag(root);
        // listeners
        this.finishTradeListener = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 2);
        this.theirTradeAddListener = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 4);
        this.myTradeAddListener = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 3);
        this.clearTradeListener = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // This runs last so every field, including the listeners, exists before the first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is part of every mask in executeBindings, so
                // the next pass rebinds every view and reattaches the click listeners.
                mDirtyFlags = 0x100L;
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
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel) variable);
        }
        else {
            // Any variable id other than 39 returns false, telling the caller this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel ViewModel) {
        // Local field slot 3 now observes the new view model, so its property changes reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in the masks for both lists and all three texts, so a new view model
            // refreshes every bound view on the next pass. It does not reattach the click
            // listeners, which need 0x100.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 tradeStatus, 1 theirTradeValue,
        // 2 myTradeValue and 3 the view model itself. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTradeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTheirTradeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMyTradeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTradeStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelTradeStatus, int fieldId) {
        // fieldId 0 means the whole field changed, which is what an ObservableField reports when
        // set. Only then is flag 0 raised and true returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheirTradeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTheirTradeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyTradeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMyTradeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel ViewModel, int fieldId) {
        // Property id 0 (all properties) sets flag 3 and so refreshes every bound view. Ids 2, 21,
        // 29 and 10 set flags 4 to 7: only the my-trade list mask includes flags 4 and 5, and only
        // the their-trade list mask includes flags 6 and 7. Other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start null and stay null when there is no view model. In that case the texts
        // are set to null and both lists are bound with a null adapter and null data.
        java.lang.String viewModelMyTradeValueGet = null;
        com.valvodex.tcghub_pokemon.adapters.TradeItemListAdapter viewModelTheirTradeAdapter = null;
        java.lang.String viewModelTradeStatusGet = null;
        com.valvodex.tcghub_pokemon.adapters.TradeItemListAdapter viewModelMyTradeAdapter = null;
        java.util.List<com.valvodex.tcghub_pokemon.data.local.TradeItem> viewModelTheirTradeData = null;
        java.lang.String viewModelTheirTradeValueGet = null;
        com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel viewModel = mViewModel;
        java.util.List<com.valvodex.tcghub_pokemon.data.local.TradeItem> viewModelMyTradeData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTheirTradeValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyTradeValue = null;

        // 0x1ff covers flags 0 to 8, so when no bit is set nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x138 is flags 3, 4, 5 and 8: a new view model, either my-trade list property, or a
            // full invalidation.
            if ((dirtyFlags & 0x138L) != 0) {
                    if (viewModel != null) {
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.myTradeAdapter
                        viewModelMyTradeAdapter = viewModel.getMyTradeAdapter();
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.myTradeData
                        viewModelMyTradeData = viewModel.getMyTradeData();
                    }
            }
            // 0x109 is flags 0, 3 and 8. Example: if only tradeStatus changed, dirtyFlags is 0x1
            // and 0x1 & 0x109 is nonzero, so the summary text is re-read. Meanwhile 0x1 & 0x138
            // and 0x1 & 0x1c8 are zero, so neither list is rebound.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.tradeStatus
                        viewModelTradeStatus = viewModel.getTradeStatus();
                    }
                    // This runs even when the view model is null, so slot 0 is pointed at whatever
                    // tradeStatus object is current. If the view model returns a different
                    // ObservableField, the observation follows it.
                    updateRegistration(0, viewModelTradeStatus);


                    if (viewModelTradeStatus != null) {
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.tradeStatus.get()
                        viewModelTradeStatusGet = viewModelTradeStatus.get();
                    }
            }
            // 0x10a is flags 1, 3 and 8, which feed the their-trade value text.
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (viewModel != null) {
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.theirTradeValue
                        viewModelTheirTradeValue = viewModel.getTheirTradeValue();
                    }
                    updateRegistration(1, viewModelTheirTradeValue);


                    if (viewModelTheirTradeValue != null) {
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.theirTradeValue.get()
                        viewModelTheirTradeValueGet = viewModelTheirTradeValue.get();
                    }
            }
            // 0x10c is flags 2, 3 and 8, which feed the my-trade value text.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (viewModel != null) {
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.myTradeValue
                        viewModelMyTradeValue = viewModel.getMyTradeValue();
                    }
                    updateRegistration(2, viewModelMyTradeValue);


                    if (viewModelMyTradeValue != null) {
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.myTradeValue.get()
                        viewModelMyTradeValueGet = viewModelMyTradeValue.get();
                    }
            }
            // 0x1c8 is flags 3, 6, 7 and 8, which feed the their-trade list.
            if ((dirtyFlags & 0x1c8L) != 0) {
                    if (viewModel != null) {
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.theirTradeAdapter
                        viewModelTheirTradeAdapter = viewModel.getTheirTradeAdapter();
                        // read com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel.theirTradeData
                        viewModelTheirTradeData = viewModel.getTheirTradeData();
                    }
            }
        }
        // The listeners are fixed objects that never read the view model, so they are attached
        // only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clearButton.setOnClickListener(this.clearTradeListener);
            this.finishButton.setOnClickListener(this.finishTradeListener);
            this.myTradeAdd.setOnClickListener(this.myTradeAddListener);
            this.theirTradeAdd.setOnClickListener(this.theirTradeAddListener);
        }
        if ((dirtyFlags & 0x138L) != 0) {

            // The adapter and data are passed together, so a change to either my-trade list
            // property rebinds both.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.bind(this.myTradeRecycler, viewModelMyTradeAdapter, viewModelMyTradeData);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myTradeValue, viewModelMyTradeValueGet);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.bind(this.theirTradeRecycler, viewModelTheirTradeAdapter, viewModelTheirTradeData);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theirTradeValue, viewModelTheirTradeValueGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The trade status text goes into tradeSummary, not into the tradeSummaryTitle view
            // that was found by id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeSummary, viewModelTradeStatusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read into a local once per click, so it cannot change between the null
        // check and the call. With no view model set, a tap does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel viewModel1 = mViewModel;
                boolean viewModelNotNull = (viewModel1) != (null);
                if (viewModelNotNull) {
                    viewModel1.clearTrade();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel viewModel2 = mViewModel;
                boolean viewModelNotNull = (viewModel2) != (null);
                if (viewModelNotNull) {
                    viewModel2.finishTrade();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel viewModel3 = mViewModel;
                boolean viewModelNotNull = (viewModel3) != (null);
                if (viewModelNotNull) {
                    // Case 3 comes from the my-trade add button and case 4 from the their-trade
                    // one. The only difference between them is the true or false passed to
                    // moveForward.
                    viewModel3.moveForward(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel viewModel4 = mViewModel;
                boolean viewModelNotNull = (viewModel4) != (null);
                if (viewModelNotNull) {
                    viewModel4.moveForward(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tradeStatus
        flag 1 (0x2L): viewModel.theirTradeValue
        flag 2 (0x4L): viewModel.myTradeValue
        flag 3 (0x8L): viewModel
        flags 4-5 (0x10L, 0x20L): viewModel properties bound to the my-trade list
        flags 6-7 (0x40L, 0x80L): viewModel properties bound to the their-trade list
        flag 8 (0x100L): null
    flag mapping end*/
}

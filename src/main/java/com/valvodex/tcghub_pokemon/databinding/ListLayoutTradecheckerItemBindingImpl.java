/*
 * Binds one trade-checker list row to a TradeCheckerItemViewModel. The collection name, value,
 * variant and set-symbol visibility come from the view model, while the quantity text and the add
 * and minus button visibilities come from three observable fields; taps on the two buttons go back
 * to the view model as ADD or MINUS changes. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The three observable fields are registered again on
 * each pass that reads them, so a replaced field object is followed.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvodex.tcghub_pokemon.generated.callback.OnClickListener;

public class ListLayoutTradecheckerItemBindingImpl extends ListLayoutTradecheckerItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits of pending work: 0x1 minus visibility, 0x2 quantity, 0x4 plus visibility, 0x10 a new
     * view model, and 0x20 a full refresh that also attaches the click listeners. It starts with
     * every bit set, but the constructor's invalidateAll replaces that value with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Both tap listeners are built once in the constructor. mCallback39 carries source id 1 and is
     * put on tradeMinus; mCallback40 carries id 2 and is put on tradeAdd. _internalCallbackOnClick
     * routes each tap by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ListLayoutTradecheckerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 8 views into the array that the private constructor
        // indexes. The layout declares no includes and no id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListLayoutTradecheckerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding watches, which onFieldChange sees as
        // local field ids 0 to 2. The array indices pick each view; for example, bindings[2] is
        // cardName and bindings[7] is tradeAdd.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
        );
        // Clears the layout tag on each bound view; setRootTag then tags the root view with this
        // binding.
        this.cardName.setTag(null);
        this.cardQuantity.setTag(null);
        this.cardValue.setTag(null);
        this.cardVariant.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setImage.setTag(null);
        this.tradeAdd.setTag(null);
        this.tradeMinus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        // Schedules the first full pass (0x20), so the listeners are attached and every view is
        // filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x20 falls inside every mask that executeBindings
            // tests, so any other pending bit would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are matched as plain numbers: 8 goes to setSymbolUrl and 39 goes to
        // setViewModel. Any other id returns false, so the caller knows this layout lacks that
        // variable.
        if (8 == variableId) {
            setSymbolUrl((java.lang.String) variable);
        } else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSymbolUrl(@Nullable java.lang.String SymbolUrl) {
        this.mSymbolUrl = SymbolUrl;
    }

    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerItemViewModel ViewModel) {
        // The view model is stored before 0x10 is marked, so the rebind pass reads the new object.
        // Bit 0x10 makes executeBindings reread every view-model value and register all three
        // observable fields again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is minus visibility, 1 is
        // quantity and 2 is plus visibility. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMinusVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPlusVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMinusVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMinusVisibility, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1. Any other id is ignored and
        // returns false; the quantity and plus handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlusVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPlusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and clears them under the lock. A change that arrives during
            // the pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVariant = null;
        java.lang.String viewModelItemCollectionName = null;
        com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerItemViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMinusVisibilityGet = 0;
        java.lang.String viewModelQuantityGet = null;
        java.lang.String viewModelValue = null;
        int viewModelSetSymbolUrlSetImage = 0;
        java.lang.Integer viewModelMinusVisibilityGet = null;
        com.valvodex.tcghub_pokemon.data.local.TradeItem viewModelItem = null;
        java.lang.Integer viewModelPlusVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantity = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlusVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMinusVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPlusVisibility = null;
        com.valvodex.tcghub_pokemon.data.classes.Collection viewModelItemCollection = null;


        // 0x37 is the union of every data bit. Example: a quantity change alone gives 0x2. That
        // passes this test but fails the 0x30 test, so the item texts are not read again. It
        // enters only the 0x32 block, so cardQuantity is the only view touched.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // Every read is null-guarded. With no view model, the item, value and variant
                    // stay null and the symbol visibility stays 0. setSymbolUrl receives the
                    // setImage view, and its int result becomes that view's visibility.
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                        // read viewModel.setSymbolUrl(setImage)
                        viewModelSetSymbolUrlSetImage = viewModel.setSymbolUrl(setImage);
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                        // read viewModel.variant
                        viewModelVariant = viewModel.getVariant();
                    }


                    // The name is reached through the item and then its collection. A null at
                    // either step leaves cardName with null text.
                    if (viewModelItem != null) {
                        // read viewModel.item.collection
                        viewModelItemCollection = viewModelItem.getCollection();
                    }


                    if (viewModelItemCollection != null) {
                        // read viewModel.item.collection.name
                        viewModelItemCollectionName = viewModelItemCollection.getName();
                    }
            }

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.minusVisibility
                            viewModelMinusVisibility = viewModel.getMinusVisibility();
                        }
                        // Registers slot 0 on the current field object and replaces any earlier
                        // one. A later change to this field then reaches
                        // onChangeViewModelMinusVisibility.
                        updateRegistration(0, viewModelMinusVisibility);


                        // safeUnbox below turns a null Integer into 0, which setVisibility treats
                        // as VISIBLE. So a missing field or value leaves the minus button shown.
                        if (viewModelMinusVisibility != null) {
                            // read viewModel.minusVisibility.get()
                            viewModelMinusVisibilityGet = viewModelMinusVisibility.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minusVisibility.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMinusVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinusVisibilityGet);
                }

                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.quantity
                            viewModelQuantity = viewModel.getQuantity();
                        }
                        // Slot 1 watches the quantity field. Its text goes straight to
                        // cardQuantity, null included.
                        updateRegistration(1, viewModelQuantity);


                        if (viewModelQuantity != null) {
                            // read viewModel.quantity.get()
                            viewModelQuantityGet = viewModelQuantity.get();
                        }
                }

                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.plusVisibility
                            viewModelPlusVisibility = viewModel.getPlusVisibility();
                        }
                        updateRegistration(2, viewModelPlusVisibility);


                        if (viewModelPlusVisibility != null) {
                            // read viewModel.plusVisibility.get()
                            viewModelPlusVisibilityGet = viewModelPlusVisibility.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.plusVisibility.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPlusVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlusVisibilityGet);
                }
        }
        // These values come from plain getters rather than observable fields. They are written
        // only when a new view model is set or on a full refresh, so a later change inside them
        // shows up only then.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.cardName, viewModelItemCollectionName);
            TextViewBindingAdapter.setText(this.cardValue, viewModelValue);
            TextViewBindingAdapter.setText(this.cardVariant, viewModelVariant);
            this.setImage.setVisibility(viewModelSetSymbolUrlSetImage);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.cardQuantity, viewModelQuantityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tradeAdd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPlusVisibilityGet);
        }
        // The click listeners never change, so they are attached only on a full refresh (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            this.tradeAdd.setOnClickListener(mCallback40);
            this.tradeMinus.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tradeMinus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMinusVisibilityGet);
        }
    }

    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the call use the same
        // object. Taps are dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.quantityChanged(com.valvodex.tcghub_pokemon.viewmodels.TradeChange.MINUS);
        }
    }
    /**
     * Works the same as the minus handler but serves tradeAdd, and reports an ADD change to the
     * view model.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.quantityChanged(com.valvodex.tcghub_pokemon.viewmodels.TradeChange.ADD);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for tradeMinus
        // and 2 for tradeAdd. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
}

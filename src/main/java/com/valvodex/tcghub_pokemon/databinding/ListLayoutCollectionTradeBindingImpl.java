/*
 * Keeps a trade list row in step with a collection entry and a trade view model that exposes
 * observable quantity and plus/minus visibility fields. Setters and field-change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-reads
 * only the groups those bits select, and writes texts, colours and visibilities. Each nested
 * observable field is re-registered during that pass, so swapping the view model moves observation
 * to the new fields. The plus and minus taps call quantityChanged on the current view model with
 * ADD or MINUS. The collection itself is not observed, so changes inside it show only after
 * setCollection or invalidateAll.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListLayoutCollectionTradeBindingImpl extends ListLayoutCollectionTradeBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a bound value, so none has to be found by id;
        // mapBindings fills all seven slots from the layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1, handled as the minus tap; it is set on tradeMinus.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Source id 2, handled as the add tap; it is set on tradeAdd.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListLayoutCollectionTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListLayoutCollectionTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 minus visibility, 1 quantity, 2 plus visibility, 3 the view
        // model. The bindings indexes follow the layout order, not the order of the parameters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.cardQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setImage.setTag(null);
        this.tradeAdd.setTag(null);
        this.tradeMinus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false so the caller knows that the variable belongs to another
        // layout.
        if (30 == variableId) {
            setCollection((com.valvodex.tcghub_pokemon.data.classes.Collection) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollection(@Nullable com.valvodex.tcghub_pokemon.data.classes.Collection Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel ViewModel) {
        // Moves slot 3 from the old view model to the new one. The nested fields in slots 0 to 2
        // are re-registered in the next executeBindings, which reads them from the new view model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed slot. Each handler below sets its bit only for field id 0 and
        // otherwise returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinusVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlusVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinusVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMinusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlusVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPlusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a change that arrives while
            // the views are being written for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Collection collection = mCollection;
        java.lang.String nameCollection = null;
        java.lang.String viewModelQuantityGet = null;
        java.lang.Integer viewModelMinusVisibilityGet = null;
        int viewModelTypeColourCollectionTypesInt1 = 0;
        com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel viewModel = mViewModel;
        int viewModelSetSymbolUrlSetImageSetIdInt2 = 0;
        io.realm.RealmList<com.valvodex.tcghub_pokemon.data.classes.Type> collectionTypes = null;
        java.lang.Integer viewModelPlusVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMinusVisibility = null;
        int viewModelMinusVisibilityGetViewModelResource = 0;
        int viewModelTextColourFromTypesViewModelInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPlusVisibility = null;
        int viewModelPlusVisibilityGetViewModelResource = 0;
        java.lang.String collectionSetId = null;
        java.lang.String numberStringCollection = null;

        // 0x38 means view model, collection or full refresh, which are the inputs of the colour
        // and set-image values computed below.
        if ((dirtyFlags & 0x38L) != 0) {


                if (collection != null) {
                    // Name and number are read only for a collection change or full refresh
                    // (0x30). A view-model change alone leaves them null here, and they are not
                    // written below either.
                    if ((dirtyFlags & 0x30L) != 0) {
                        // read collection.name
                        nameCollection = collection.getName();
                        // read collection.numberString
                        numberStringCollection = collection.getNumberString();
                    }
                    // read collection.types
                    collectionTypes = collection.getTypes();
                    // read collection.setId
                    collectionSetId = collection.getSetId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.minusVisibility
                        viewModelMinusVisibility = viewModel.getMinusVisibility();
                    }



                    // Runs even when the field is null, which drops observation of any field held
                    // by a previous view model.
                    updateRegistration(0, viewModelMinusVisibility);


                    if (viewModelMinusVisibility != null) {
                        // read ViewModel.minusVisibility.get()
                        viewModelMinusVisibilityGet = viewModelMinusVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.minusVisibility.get())
                    viewModelMinusVisibilityGetViewModelResource = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinusVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                    // Without a view model all three values stay 0. That writes colour 0 to the
                    // number and leaves setImage visible.
                    if (viewModel != null) {
                        // read ViewModel.textColourFromTypes( Collection.types)
                        viewModelTextColourFromTypesViewModelInt0 = viewModel.getTextColourFromTypes(collectionTypes);
                        // read ViewModel.typeColour( Collection.types)
                        viewModelTypeColourCollectionTypesInt1 = viewModel.getTypeColour(collectionTypes);
                        // read ViewModel.setSymbolUrl(setImage, Collection.setId)
                        viewModelSetSymbolUrlSetImageSetIdInt2 = viewModel.setSymbolUrl(setImage, collectionSetId);
                    }
        }
        // 0x2a means quantity field, view model or full refresh. Example: when only the quantity
        // field changes, onFieldChange marks 0x2, and 0x2 & 0x2a = 0x2 while 0x2 & 0x38 = 0, so
        // only the quantity text is rewritten.
        if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }



                    updateRegistration(1, viewModelQuantity);


                    if (viewModelQuantity != null) {
                        // read ViewModel.quantity.get()
                        viewModelQuantityGet = viewModelQuantity.get();
                    }
        }
        // 0x2c means plus field, view model or full refresh; as with the minus value, a null value
        // unboxes to 0.
        if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.plusVisibility
                        viewModelPlusVisibility = viewModel.getPlusVisibility();
                    }



                    updateRegistration(2, viewModelPlusVisibility);


                    if (viewModelPlusVisibility != null) {
                        // read ViewModel.plusVisibility.get()
                        viewModelPlusVisibilityGet = viewModelPlusVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.plusVisibility.get())
                    viewModelPlusVisibilityGetViewModelResource = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlusVisibilityGet);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, nameCollection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, numberStringCollection);
            // Runs after setText so that the size is chosen from the same number string just
            // written.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.setTextSizeBasedOnLength(this.cardNumber, numberStringCollection);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Background tint lists exist only from API 21, so older devices keep the default
            // background colour for the number.
            if (getBuildSdkInt() >= 21) {

                    this.cardNumber.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTypeColourCollectionTypesInt1));
            }
            this.cardNumber.setTextColor(viewModelTextColourFromTypesViewModelInt0);
            this.setImage.setVisibility(viewModelSetSymbolUrlSetImageSetIdInt2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardQuantity, viewModelQuantityGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.tradeAdd.setVisibility(viewModelPlusVisibilityGetViewModelResource);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are fixed objects, so they are set only on a full refresh. Add maps to
            // source id 2 and minus to source id 1.
            this.tradeAdd.setOnClickListener(mCallback44);
            this.tradeMinus.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.tradeMinus.setVisibility(viewModelMinusVisibilityGetViewModelResource);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the view model and collection at tap time. Without a view model a tap
        // does nothing, and a null collection is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // collection
                com.valvodex.tcghub_pokemon.data.classes.Collection collection = mCollection;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.quantityChanged(collection, com.valvodex.tcghub_pokemon.viewmodels.TradeChange.MINUS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // collection
                com.valvodex.tcghub_pokemon.data.classes.Collection collection = mCollection;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.quantityChanged(collection, com.valvodex.tcghub_pokemon.viewmodels.TradeChange.ADD);
                }
                break;
            }
        }
    }
}

/*
 * Binds one row of the trade list: a Card supplies the name, number, set symbol and type colours,
 * and a TradeListViewModel supplies the quantity text and the visibility of the plus and minus
 * buttons. The view model and its three ObservableFields take observation slots 3, 0, 2 and 1. A
 * change in any of them, or a call to setCard or setViewModel, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits, re-reads only what they cover,
 * re-registers the observed fields and updates the matching views. Clicks on the plus and minus
 * images come back through _internalCallbackOnClick, which calls quantityChanged on the view
 * model.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.viewmodels.TradeChange;

/**
 * Implements the Listener interface so both click callbacks route back into
 * _internalCallbackOnClick, each carrying its own source id.
 */
public class ListLayoutDatabaseTradeBindingImpl extends ListLayoutDatabaseTradeBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;

    public ListLayoutDatabaseTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views: the root layout at index 0 and the six row views at
        // indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListLayoutDatabaseTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observation slots: 0 minusVisibility, 1 quantity, 2 plusVisibility, 3 the view
        // model itself, matching the cases in onFieldChange. The array is not in field order:
        // index 2 is cardName, 1 cardNumber, 5 cardQuantity, 3 setImage, 6 tradeAdd and 4
        // tradeMinus.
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
        mCallback29 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // Source ids tie each listener to a case in _internalCallbackOnClick: mCallback29 has id 1
        // and is set on tradeMinus, mCallback30 has id 2 and is set on tradeAdd, giving MINUS and
        // ADD.
        mCallback30 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 2);
        // Sets mDirtyFlags to 0x20 only; since 0x20 is inside every mask in executeBindings, the
        // first pass reads every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 40 is the one setCard notifies with and 39 the one setViewModel notifies with; other
        // ids return false.
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel ViewModel) {
        // Registers the new view model in slot 3, replacing any earlier one, so its own change
        // events reach onChangeViewModel; the three field slots are re-pointed on the next
        // executeBindings.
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
        // Dispatches on the slot number given at registration; an unknown slot returns false and
        // marks nothing dirty.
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
        // Only field id 0 marks this slot dirty and returns true; a change reported with any other
        // id is ignored.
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
        // A change with field id 0 sets 0x8, the same bit setViewModel sets; it is in every mask
        // but 0x30 and 0x20, so all three fields, the card colours and the set symbol are read
        // again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        int viewModelPlusVisibilityGet = 0;
        java.lang.String setCardNumberString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMinusVisibility = null;
        com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel viewModel = mViewModel;
        java.lang.String viewModelQuantityGet = null;
        java.lang.String viewModelSymbolUrlCardGetSetCodeCardSetImageCardGetSetCode = null;
        com.valvodex.tcghub_pokemon.data.classes.Collection cardGetCollectionEntry = null;
        java.lang.Integer viewModelPlusVisibilityGetGet = null;
        int viewModelMinusVisibilityGet = 0;
        int viewModelSymbolUrlCardGetSetCodeCardSetImageSymbolCardGetSetCodeCardSetImage = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPlusVisibility = null;
        io.realm.RealmList<com.valvodex.tcghub_pokemon.data.classes.Type> cardGetCollectionEntryTypes = null;
        java.lang.String cardName = null;
        java.lang.Integer viewModelMinusVisibilityGetGet = null;
        int viewModelGetTypeColourCardCollectionEntryTypesViewModelGetTypeColourCardCollectionEntryTypesAndroidContentResColorStateList = 0;
        int viewModelTextColourFromTypesGetTextColourFromTypes = 0;

        // Minus visibility depends on the minusVisibility field (0x1), the view model (0x8) and a
        // full refresh (0x20): 0x1|0x8|0x20 = 0x29. The quantity mask (0x2a) and plus visibility
        // mask (0x2c) are built the same way.
        long flagMinusVisibility = dirtyFlags & 0x29L;



            // read viewModel.minusVisibility
            if (flagMinusVisibility != 0) {

                if (viewModel != null) {
                    // read viewModel.minusVisibility
                    viewModelMinusVisibility = viewModel.getMinusVisibility();
                }
                // Called even with a null field, so the slot drops its listener on a previous view
                // model's field; a null field or value unboxes to 0, which setVisibility takes as
                // visible.
                updateRegistration(0, viewModelMinusVisibility);


                if (viewModelMinusVisibility != null) {
                    // read viewModel.minusVisibility.get()
                    viewModelMinusVisibilityGetGet = viewModelMinusVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minusVisibility.get())
                viewModelMinusVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinusVisibilityGetGet);
            }

        long flagQuantity = dirtyFlags & 0x2aL;



            // read viewModel.quantity
            if (flagQuantity != 0) {

                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                }
                // Re-registers slot 1 on each pass that reads the quantity; with a null view model
                // or field, viewModelQuantityGet stays null and null goes to setText.
                updateRegistration(1, viewModelQuantity);


                if (viewModelQuantity != null) {
                    // read viewModel.quantity.get()
                    viewModelQuantityGet = viewModelQuantity.get();
                }
            }

        long flagPlusVisibility = dirtyFlags & 0x2cL;



            // read viewModel.plusVisibility
            if (flagPlusVisibility != 0) {

                if (viewModel != null) {
                    // read viewModel.plusVisibility
                    viewModelPlusVisibility = viewModel.getPlusVisibility();
                }
                updateRegistration(2, viewModelPlusVisibility);


                if (viewModelPlusVisibility != null) {
                    // read viewModel.plusVisibility.get()
                    viewModelPlusVisibilityGetGet = viewModelPlusVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.plusVisibility.get())
                viewModelPlusVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlusVisibilityGetGet);
            }

        // 0x38 is card, view model or full refresh, since the set symbol and colours need both;
        // setCard alone (0x10) reaches this block and the 0x30 block, but not the quantity or
        // button visibility blocks.
        long flagSetImage = dirtyFlags & 0x38L;

        if (flagSetImage != 0) {
                if (card != null) {
                    // read card.setCode
                    viewModelSymbolUrlCardGetSetCodeCardSetImageCardGetSetCode = card.getSetCode();
                    // read card.getCollectionEntry()
                    cardGetCollectionEntry = card.getCollectionEntry();
                }
                // With a null card, or a card with no collection entry, the types list stays null
                // and is still passed to getTextColourFromTypes and getTypeColour.
                if (cardGetCollectionEntry != null) {
                    // read card.getCollectionEntry().getTypes()
                    cardGetCollectionEntryTypes = cardGetCollectionEntry.getTypes();
                }

                // setSymbolUrl receives the setImage view itself and returns the visibility
                // applied to it below; without a view model the colours and that visibility stay
                // 0.
                if (viewModel != null) {
                    // read viewModel.setSymbolUrl(setImage, card.setCode)
                    viewModelSymbolUrlCardGetSetCodeCardSetImageSymbolCardGetSetCodeCardSetImage = viewModel.setSymbolUrl(this.setImage, viewModelSymbolUrlCardGetSetCodeCardSetImageCardGetSetCode);
                    // read viewModel.getTextColourFromTypes(card.getCollectionEntry().getTypes())
                    viewModelTextColourFromTypesGetTextColourFromTypes = viewModel.getTextColourFromTypes(cardGetCollectionEntryTypes);
                    // read viewModel.getTypeColour(card.getCollectionEntry().getTypes())
                    viewModelGetTypeColourCardCollectionEntryTypesViewModelGetTypeColourCardCollectionEntryTypesAndroidContentResColorStateList = viewModel.getTypeColour(cardGetCollectionEntryTypes);
                }
            }
        // Name and number depend only on the card, so a view model change (0x8) skips this and
        // leaves both texts as they were.
        if ((dirtyFlags & 0x30L) != 0) {
            if (card != null) {
                    // read card.getNumberString()
                    setCardNumberString = card.getNumberString();
                    // read card.name
                    cardName = card.getName();
            }

        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, setCardNumberString);
            // Receives the same string just set as the number text.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.setTextSizeBasedOnLength(this.cardNumber, setCardNumberString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setBackgroundTintList exists from API 21, so on older devices the number's
            // background is left unchanged and only the text colour is set.
            if (getBuildSdkInt() >= 21) {
                this.cardNumber.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetTypeColourCardCollectionEntryTypesViewModelGetTypeColourCardCollectionEntryTypesAndroidContentResColorStateList));
            }
            this.cardNumber.setTextColor(viewModelTextColourFromTypesGetTextColourFromTypes);
            this.setImage.setVisibility(viewModelSymbolUrlCardGetSetCodeCardSetImageSymbolCardGetSetCodeCardSetImage);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardQuantity, viewModelQuantityGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.tradeAdd.setVisibility(viewModelPlusVisibilityGet);
        }
        // Only a full refresh carries 0x20, so the two click listeners are attached on a pass
        // after invalidateAll and not on ordinary rebinds.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tradeAdd.setOnClickListener(mCallback30);
            this.tradeMinus.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.tradeMinus.setVisibility(viewModelMinusVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel viewModel = mViewModel;
        // card
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        // card != null
        boolean cardJavaLangObjectNull = false;

        // mCard and mViewModel are read at click time, not bind time; source id 1 is the minus
        // listener and 2 the plus. A click does nothing unless both are set, and the card's
        // collection entry is passed as it is, even if null.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                cardJavaLangObjectNull = (card) != (null);



                if (cardJavaLangObjectNull && viewModelJavaLangObjectNull) {

                    viewModel.quantityChanged(card.getCollectionEntry(), TradeChange.MINUS);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                cardJavaLangObjectNull = (card) != (null);



                if (cardJavaLangObjectNull && viewModelJavaLangObjectNull) {

                    viewModel.quantityChanged(card.getCollectionEntry(), TradeChange.ADD);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.minusVisibility
        flag 1 (0x2L): viewModel.quantity
        flag 2 (0x4L): viewModel.plusVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): card
        flag 5 (0x20L): null
    flag mapping end*/
}

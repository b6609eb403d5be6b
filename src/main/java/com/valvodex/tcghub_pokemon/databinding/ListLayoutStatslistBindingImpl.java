/*
 * Binds one card row of a stat list. The Card fills the name and number text, the number's tint
 * and text colour, and a rarity icon. The stat name decides the shown value and which of the value
 * and rarity views are visible, and a symbol URL feeds the set image. The CollectionListViewModel
 * computes these derived values and receives clicks with the card. Each setter, and the view
 * model's change notification, sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits and rewrites each group of views only when a bit it depends on is set.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.generated.callback.OnClickListener;

public class ListLayoutStatslistBindingImpl extends ListLayoutStatslistBinding implements OnClickListener.Listener {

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
    private final View.OnClickListener mCallback13;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListLayoutStatslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six views: index 0 is the root ConstraintLayout, 1 setImage, 2 cardNumber, 3
        // cardName, 4 cardValue and 5 rarityImage. That is why the indices passed below are not in
        // field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListLayoutStatslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which is used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.cardValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rarityImage.setTag(null);
        this.setImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 view model, 0x2 card, 0x4 symbol URL, 0x8 stat name and 0x10
                // full rebind. 0x10 is in every mask, so this single bit refreshes all views, and
                // it is the only path that attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Ids 40, 8, 37 and 39 map to card, symbolUrl, statName and viewModel; any other id
        // returns false.
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        }
        else if (8 == variableId) {
            setSymbolUrl((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setStatName((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSymbolUrl(@Nullable java.lang.String SymbolUrl) {
        this.mSymbolUrl = SymbolUrl;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so a new URL rewrites the set image alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setStatName(@Nullable java.lang.String StatName) {
        this.mStatName = StatName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel ViewModel) {
        // Moves slot 0 to the new view model, so its notifications with fieldId 0 set bit 0x1
        // through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a setter that runs mid-pass leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        java.lang.String symbolUrl = mSymbolUrl;
        java.lang.String statName = mStatName;
        com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel viewModel = mViewModel;
        java.lang.String cardNumberString = null;
        java.lang.String cardName = null;
        io.realm.RealmList<com.valvodex.tcghub_pokemon.data.classes.Type> cardTypes = null;
        int viewModelShouldShowValueStatName = 0;
        int viewModelSetRarityImageCard = 0;
        int viewModelGetTypeColourCardTypes = 0;
        int viewModelGetTextColourFromTypesCardTypes = 0;
        int viewModelShouldShowRarityStatName = 0;
        java.lang.String viewModelGetValueCardStatName = null;

        // Example: setStatName alone gives 0x8. 0x8 & 0x1b and 0x8 & 0x19 are non-zero, but 0x8 &
        // 0x12 and 0x8 & 0x13 are zero, so only the visibilities and value text are recomputed
        // while name, number, colours and rarity keep their values. A symbol URL change (0x4)
        // skips this block entirely.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (card != null) {
                    // read card.numberString
                    cardNumberString = card.getNumberString();
                    // read card.name
                    cardName = card.getName();
                }
            }
            // Depends on both the card and view model bits, because the rarity image and colours
            // come from view model methods applied to card data. A null card still reaches those
            // methods, with cardTypes left null.
            if ((dirtyFlags & 0x13L) != 0) {
                if (card != null) {
                    // read card.types
                    cardTypes = card.getTypes();
                }
                if (viewModel != null) {
                    // read viewModel.setRarityImage(card)
                    viewModelSetRarityImageCard = viewModel.setRarityImage(card);
                    // read viewModel.getTypeColour(cardTypes)
                    viewModelGetTypeColourCardTypes = viewModel.getTypeColour(cardTypes);
                    // read viewModel.getTextColourFromTypes(cardTypes)
                    viewModelGetTextColourFromTypesCardTypes = viewModel.getTextColourFromTypes(cardTypes);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A null view model leaves both visibilities at 0, View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.shouldShowValue(statName)
                    viewModelShouldShowValueStatName = viewModel.shouldShowValue(statName);
                    // read viewModel.shouldShowRarity(statName)
                    viewModelShouldShowRarityStatName = viewModel.shouldShowRarity(statName);
                }
            }

            // There is no inner mask here: the value depends on card (0x2), stat name (0x8) and
            // view model (0x1), which together with 0x10 make up the outer 0x1b test.
            if (viewModel != null) {
                // read viewModel.getValue(card, statName)
                viewModelGetValueCardStatName = viewModel.getValue(card, statName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // pass local variables to expressions
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardNumberString);
            // The size adapter gets the same string right after it is set as the text; a null card
            // passes null to both.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.setTextSizeBasedOnLength(this.cardNumber, cardNumberString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // pass local variables to expressions
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the single colour int in a ColorStateList.
                // With a null view model, the tint, the text colour and the rarity resource id all
                // stay 0 and are applied as such.
                this.cardNumber.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetTypeColourCardTypes));
            }
            this.cardNumber.setTextColor(viewModelGetTextColourFromTypesCardTypes);
            this.rarityImage.setImageResource(viewModelSetRarityImageCard);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // pass local variables to expressions
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardValue, viewModelGetValueCardStatName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // pass local variables to expressions
            this.cardValue.setVisibility(viewModelShouldShowValueStatName);
            this.rarityImage.setVisibility(viewModelShouldShowRarityStatName);
        }
        // mCallback13 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // pass local variables to expressions
            this.mboundView0.setOnClickListener(mCallback13);
        }
        // coilImageUrl receives the URL with fixed false and null arguments, and a null URL
        // reaches it unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            // pass local variables to expressions
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.setImage, symbolUrl, false, (androidx.constraintlayout.widget.ConstraintLayout) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // card
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model and card were read once into locals. Only a missing view model blocks the
        // call, so a null card is still passed to onClick.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(card);
        }
    }

}

/*
 * Binds one wish-list row to a Card and a WishListViewModel. The card's name and number string
 * fill two texts. The view model turns the card's types into a background tint and a text colour
 * for the number, and sets the set-symbol image from the card's set code. Tapping the row hands
 * the card to the view model's onClick. Setters and the view model's change callback set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits and refreshes only
 * what they cover.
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

public class ListLayoutWishlistBindingImpl extends ListLayoutWishlistBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits of pending work: 0x1 means the view model was set or changed, 0x2 means the card was
     * set, and 0x4 is a full refresh that also attaches the row click listener. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ListLayoutWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views: index 0 is the root, 1 the number, 2 the name
        // and 3 the set image, matching the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListLayoutWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched objects: only the view model itself, in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 40 goes to setCard and id 39 goes to setViewModel. Any other id returns false.
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        } else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        // Setting the card marks only 0x2. executeBindings still recomputes the colours and the
        // symbol, because those depend on both the card and the view model.
        this.mCard = Card;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel ViewModel) {
        // The view model is watched in slot 0 before it is stored, so a change it reports reaches
        // onChangeViewModel and marks 0x1. Passing a new object replaces the old watch.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel viewModel = mViewModel;
        java.lang.String cardNumberString = null;
        int viewModelTypeColour = 0;
        int viewModelTextColourFromTypes = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSetSymbolUrlSetImageCardGetSetCode = 0;
        java.lang.String cardName = null;
        io.realm.RealmList<com.valvodex.tcghub_pokemon.data.classes.Type> cardTypes = null;
        java.lang.String cardSetCode = null;


        // Bits 0x6 (card or full refresh) gate only the name and number text. The types, the set
        // code and the three view-model calls run on any bit. So a view-model change alone (0x1)
        // recolours the number and redoes the symbol but leaves both texts as they are.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (card != null) {
                        // read card.numberString
                        cardNumberString = card.getNumberString();
                        // read card.name
                        cardName = card.getName();
                    }
            }


                if (card != null) {
                    // read card.types
                    cardTypes = card.getTypes();
                }


                if (card != null) {
                    // read card.setCode
                    cardSetCode = card.getSetCode();
                }


                // With no view model, both colours and the visibility stay 0. With no card, these
                // calls receive null types or a null set code.
                if (viewModel != null) {
                    // read viewModel.getTypeColour(card.types)
                    viewModelTypeColour = viewModel.getTypeColour(cardTypes);
                }
                if (viewModel != null) {
                    // read viewModel.getTextColourFromTypes(card.types)
                    viewModelTextColourFromTypes = viewModel.getTextColourFromTypes(cardTypes);
                }
                if (viewModel != null) {
                    // read viewModel.setSymbolUrl(setImage, card.setCode)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSetSymbolUrlSetImageCardGetSetCode = viewModel.setSymbolUrl(setImage, cardSetCode);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.cardName, cardName);
            TextViewBindingAdapter.setText(this.cardNumber, cardNumberString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background tint lists exist only from API 21. Older devices keep the default
            // background and get only the text colour.
            if (getBuildSdkInt() >= 21) { this.cardNumber.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTypeColour)); }
            this.cardNumber.setTextColor(viewModelTextColourFromTypes);
            // The int returned by setSymbolUrl is used directly as the image's visibility.
            this.setImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSetSymbolUrlSetImageCardGetSetCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback27);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // card
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel viewModel = mViewModel;



        // mCard and mViewModel are copied before the check, so one tap uses a consistent pair. The
        // card is passed even when it is null, but the tap is dropped when there is no view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(card);
        }
    }
}

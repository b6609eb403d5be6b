/*
 * Binds one search-result list row to a Card, a symbol URL and a SearchViewModel. The row shows
 * the card's name, number, rarity, type colours, collection state and set symbol. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later
 * copies and clears those bits under the lock and updates only the views whose inputs changed. Bit
 * 0x1 tracks the view model, 0x2 the card, 0x4 the symbol URL and 0x8 a full refresh, which is
 * part of every mask tested. Clicks and long presses on the row, and clicks on its collection-mode
 * image, go to the view model held at the moment of the event.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardAdapter;

/**
 * Implements both callback listener interfaces so the three listener objects built in the
 * constructor can call back into _internalCallbackOnClick and _internalCallbackOnLongClick with
 * their source ids.
 */
public class ListLayoutSearchBindingImpl extends ListLayoutSearchBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnLongClickListener.Listener, com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views registered by id alone, mapBindings finds every view
     * through its binding slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnLongClickListener mCallback47;
    /**
     * Click listener with source id 3, attached to cardCollectionModeImage in the full-refresh
     * block.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Click listener with source id 1, attached to the row root mboundView0.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Collects the 7 views of the row into an array indexed by binding slot and hands it to the
     * private constructor.
     */
    public ListLayoutSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListLayoutSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which setViewModel uses, and casts slots 1 to 6 to the
        // named views; slot 0 is the root ConstraintLayout kept here as mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags on every bound view; setRootTag then records this binding on the root
        // view.
        this.cardCollectionImage.setTag(null);
        this.cardCollectionModeImage.setTag(null);
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rarityImage.setTag(null);
        this.setImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.valvodex.tcghub_pokemon.generated.callback.OnLongClickListener(this, 2);
        mCallback48 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with the full-refresh bit 0x8 and schedules
        // the first pass, so every view is set once and the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it, which drops other pending bits; nothing is
                // lost because every mask in executeBindings includes 0x8, so the next pass
                // rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the refresh bit 0x8, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 40 to setCard, 8 to setSymbolUrl and 39 to
     * setViewModel. Unknown ids return false and change nothing, and a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        }
        else if (8 == variableId) {
            setSymbolUrl((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 selects the blocks under masks 0xb and 0xa in the next pass; a null card is accepted
     * and leaves the name and number text null.
     */
    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested only by the 0xc block, so a new URL reloads the set symbol without
     * touching the other views.
     */
    public void setSymbolUrl(@Nullable java.lang.String SymbolUrl) {
        this.mSymbolUrl = SymbolUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves the observer in local slot 0 from the old view model to
     * this one, so later changes to it arrive in onFieldChange with localFieldId 0. Bit 0x1
     * selects the blocks under masks 0xb and 0x9.
     */
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Only slot 0, the view model registered in setViewModel, is observed; a true result tells the
     * base class that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty with bit 0x1; any other field id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The three inputs are read once into locals, and each block runs when its mask overlaps the
     * copied bits. For example, after setCard alone the bits are 0x2, so the 0xb and 0xa blocks
     * run while the 0x9 and 0xc blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSetCompletionVisibilityCard = 0;
        boolean viewModelAdapterIndexGt0 = false;
        int viewModelSetCompletionImageCard = 0;
        java.lang.String cardNumberString = null;
        int viewModelAdapterIndex = 0;
        io.realm.RealmList<com.valvodex.tcghub_pokemon.data.classes.Type> cardTypes = null;
        java.lang.String symbolUrl = mSymbolUrl;
        com.valvodex.tcghub_pokemon.data.classes.Rarity cardRarity = null;
        int viewModelSetCompletionForCollectionModeCard = 0;
        com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel viewModel = mViewModel;
        int viewModelGetTextColourFromTypesCardTypes = 0;
        java.lang.String cardName = null;
        int viewModelGetTypeColourCardTypes = 0;
        int viewModelSetRarityImageCardRarity = 0;
        int viewModelAdapterIndexGt0ViewGoneViewVisible = 0;

        // With a null card, the view model is still asked for images and colours and receives null
        // types and rarity. With a null view model, all these ints stay 0. That clears the three
        // image resources, makes cardCollectionModeImage visible (View.VISIBLE is 0) and gives the
        // number a fully transparent text colour.
        if ((dirtyFlags & 0xbL) != 0) {



                if (card != null) {
                    // read card.types
                    cardTypes = card.getTypes();
                    // read card.rarity
                    cardRarity = card.getRarity();
                }


                if (viewModel != null) {
                    // read viewModel.setCompletionForCollectionMode(card)
                    viewModelSetCompletionForCollectionModeCard = viewModel.setCompletionForCollectionMode(card);
                    // read viewModel.setCompletionImage(card)
                    viewModelSetCompletionImageCard = viewModel.setCompletionImage(card);
                    // read viewModel.setCompletionVisibility(card)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSetCompletionVisibilityCard = viewModel.setCompletionVisibility(card);
                    // read viewModel.getTypeColour(cardTypes)
                    viewModelGetTypeColourCardTypes = viewModel.getTypeColour(cardTypes);
                    // read viewModel.getTextColourFromTypes(cardTypes)
                    viewModelGetTextColourFromTypesCardTypes = viewModel.getTextColourFromTypes(cardTypes);
                    // read viewModel.setRarityImage(cardRarity)
                    viewModelSetRarityImageCardRarity = viewModel.setRarityImage(cardRarity);
                }
            }
        // Name and number depend only on the card, so they are reread only when the card changes
        // or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {



                if (card != null) {
                    // read card.numberString
                    cardNumberString = card.getNumberString();
                    // read card.name
                    cardName = card.getName();
                }
        }

        // The collection and rarity images are hidden once the adapter index is above 0. A null
        // view model, a null adapter or an index of 0 or less gives VISIBLE. For example, index 2
        // gives GONE and index 0 gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    IUniversalCardAdapter viewModelAdapter = viewModel.getAdapter();


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.index
                        viewModelAdapterIndex = viewModelAdapter.getIndex();
                        // read viewModel.adapter.index > 0
                        viewModelAdapterIndexGt0 = (viewModelAdapterIndex) > (0);
                    }
                }
                // Bits 0x20 and 0x10 go only into the local copy, and no later mask includes them,
                // so they do not change which views are updated.
                if (viewModelAdapterIndexGt0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }


                // read viewModel.adapter.index > 0 ? View.GONE : View.VISIBLE
                viewModelAdapterIndexGt0ViewGoneViewVisible = (viewModelAdapterIndexGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        if ((dirtyFlags & 0x9L) != 0) {

            this.cardCollectionImage.setVisibility(viewModelAdapterIndexGt0ViewGoneViewVisible);
            this.rarityImage.setVisibility(viewModelAdapterIndexGt0ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.cardCollectionImage.setImageResource(viewModelSetCompletionImageCard);
            this.cardCollectionModeImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSetCompletionVisibilityCard);
            this.cardCollectionModeImage.setImageResource(viewModelSetCompletionForCollectionModeCard);
            this.cardNumber.setTextColor(viewModelGetTextColourFromTypesCardTypes);
            this.rarityImage.setImageResource(viewModelSetRarityImageCardRarity);
            // setBackgroundTintList exists only from API 21, so on older devices the type colour
            // is not applied to the number's background.
            if (getBuildSdkInt() >= 21) {

                this.cardNumber.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetTypeColourCardTypes));
            }
        }
        // The listener objects are final and never replaced, so they are attached only on a full
        // refresh, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardCollectionModeImage.setOnClickListener(mCallback48);
            this.mboundView0.setOnClickListener(mCallback46);
            this.mboundView0.setOnLongClickListener(mCallback47);
        }
        // The number text and its size adjustment both use cardNumberString, so they always follow
        // the same card.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardNumberString);
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.setTextSizeBasedOnLength(this.cardNumber, cardNumberString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // No layout is passed as the last argument here, while the picture row passes its
            // noImageLayout.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.setImage, symbolUrl, false, (androidx.constraintlayout.widget.ConstraintLayout) null);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at the moment of the long press; sourceId is not checked because the
        // long-click listener with id 2 is the only one. Returning false without a view model
        // leaves the long press unconsumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            return viewModel.onLongClick(callbackArg_0);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id: 3 is the collection-mode image and 1 is the row itself. Each
        // case reads mCard and mViewModel at click time, so it uses the current values even when a
        // rebind is still pending, and it does nothing without a view model.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // card
                com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Passes the clicked view as well as the card, which may be null.
                    viewModel.addToCollection(callbackArg_0, card);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // card
                com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only the card is passed for a row click; the view is dropped.
                    viewModel.onClick(card);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

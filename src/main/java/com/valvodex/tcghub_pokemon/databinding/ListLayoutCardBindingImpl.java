/*
 * Binds one card row. It keeps a Card and a CardListViewModel, and on each binding pass asks the
 * view model for the row's images, visibilities, colours and number text, then writes them into
 * the views. Setters and view model change notices only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and updates just the views whose
 * inputs changed. Bit 0x1 tracks the view model, 0x2 the card and 0x4 a full invalidation, which
 * is also the only pass that attaches the click listeners. Clicks reach the view model that is
 * current at click time.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Card;
import com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel;

public class ListLayoutCardBindingImpl extends ListLayoutCardBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener, com.valvodex.tcghub_pokemon.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageLayout is found by id, into slot 6 of the seven-slot array that mapBindings
        // fills; slots 0 to 5 hold the root and the other views, and the casts in the private
        // constructor rely on that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener collectionModeClickCallback;
    private final android.view.View.OnClickListener cardClickCallback;
    private final android.view.View.OnLongClickListener cardLongClickCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListLayoutCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListLayoutCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag below then records
        // this binding on the root view.
        this.cardCollectionImage.setTag(null);
        this.cardCollectionModeImage.setTag(null);
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rarityImage.setTag(null);
        setRootTag(root);
        // listeners
        collectionModeClickCallback = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 3);
        cardClickCallback = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        cardLongClickCallback = new com.valvodex.tcghub_pokemon.generated.callback.OnLongClickListener(this, 2);
        // Sets the flags to 0x4, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes all three masks in
                // executeBindings (0x7, 0x5 and 0x6), so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a 0x1 or 0x2 left by a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 40 and 39, so the caller knows this binding has no such
        // variable; the casts throw if a non-null object of the wrong type is passed.
        boolean variableSet = true;
        // 40: card, 39: viewModel
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks 0x2 dirty; the card is not registered for change notices, so edits inside the
     * same Card object show only after another setCard call or a rebind triggered for another
     * reason.
     */
    public void setCard(@Nullable Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CardListViewModel ViewModel) {
        // Watches the view model in local slot 0, replacing any earlier registration, so its
        // property notices arrive in onFieldChange.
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
        // Only slot 0, the view model, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty, and returning true makes the base class
        // request a rebind; any other field id is ignored.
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
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and triggers a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel viewModel = mViewModel;
        // These defaults reach the views when card or viewModel is null: null text, and 0 for
        // every resource id, colour and visibility, where 0 equals View.VISIBLE.
        java.lang.String cardNameCard = null;
        int viewModelSetCompletionImageCard = 0;
        int viewModelGetTypeColourCardTypes = 0;
        int viewModelSetCompletionForCollectionModeCard = 0;
        int viewModelSetCompletionVisibilityCard = 0;
        int viewModelSetRarityImageCardRarity = 0;
        int viewModelGetTextColourFromTypesCardTypes = 0;
        java.lang.String viewModelGetNumberStringCardNumberString = null;
        io.realm.RealmList<com.valvodex.tcghub_pokemon.data.classes.Type> cardTypes = null;
        com.valvodex.tcghub_pokemon.data.classes.Rarity cardRarity = null;
        com.valvodex.tcghub_pokemon.interfaces.IUniversalCardAdapter viewModelAdapter = null;
        int viewModelAdapterIndex = 0;
        boolean viewModelAdapterIndexInt0 = false;
        int viewModelAdapterIndexInt0ViewGONEViewVISIBLE = 0;
        java.lang.String cardNumberString = null;

        // Worked cases: setCard alone leaves 0x2, which passes 0x7 and 0x6, so the images, number
        // and name update but the adapter check is skipped; setViewModel alone leaves 0x1, which
        // passes 0x7 and 0x5 and leaves the name alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (card != null) {
                    // read card.types
                    cardTypes = card.getTypes();
                    // read card.rarity
                    cardRarity = card.getRarity();
                    // read card.numberString
                    cardNumberString = card.getNumberString();
                }
            // The card is passed even when it is null, so these view model methods receive null
            // for a row with no card.
            if (viewModel != null) {
                // read viewModel.setCompletionForCollectionMode(card)
                viewModelSetCompletionForCollectionModeCard = viewModel.setCompletionForCollectionMode(card);
                // read viewModel.setCompletionImage(card)
                viewModelSetCompletionImageCard = viewModel.setCompletionImage(card);
                // read viewModel.setCompletionVisibility(card)
                viewModelSetCompletionVisibilityCard = viewModel.setCompletionVisibility(card);
            }
            // cardTypes, cardRarity and cardNumberString are still null here when card is null,
            // and the view model is asked with those nulls.
            if (viewModel != null) {
                // read viewModel.getTypeColour(cardTypes)
                viewModelGetTypeColourCardTypes = viewModel.getTypeColour(cardTypes);
                // read viewModel.getTextColourFromTypes(cardTypes)
                viewModelGetTextColourFromTypesCardTypes = viewModel.getTextColourFromTypes(cardTypes);
                // read viewModel.setRarityImage(cardRarity)
                viewModelSetRarityImageCardRarity = viewModel.setRarityImage(cardRarity);
                // read viewModel.getNumberString(cardNumberString)
                viewModelGetNumberStringCardNumberString = viewModel.getNumberString(cardNumberString);
            }
            // The name depends only on the card, so it is read on a card change or a full
            // invalidation (0x6), not when only the view model changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (card != null) {
                        // read card.name
                        cardNameCard = card.getName();
                    }
            }
            // The collection image's visibility depends only on the view model's adapter index: an
            // index of 2 gives GONE, while an index of 0, a negative index or a null adapter
            // (index left at 0) gives VISIBLE.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                    }


                    if (viewModelAdapter != null) {
                        // read viewModel.getAdapter().getIndex()
                        viewModelAdapterIndex = viewModelAdapter.getIndex();
                    }


                    // read viewModel.getAdapter().getIndex() > 0
                    viewModelAdapterIndexInt0 = (viewModelAdapterIndex) > (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelAdapterIndexInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.getAdapter().getIndex() > 0 ? View.GONE : View.VISIBLE
                    viewModelAdapterIndexInt0ViewGONEViewVISIBLE = ((viewModelAdapterIndexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.cardCollectionImage.setVisibility(viewModelAdapterIndexInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardCollectionImage.setImageResource(viewModelSetCompletionImageCard);
            this.cardCollectionModeImage.setVisibility(viewModelSetCompletionVisibilityCard);
            this.cardCollectionModeImage.setImageResource(viewModelSetCompletionForCollectionModeCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, viewModelGetNumberStringCardNumberString);
            this.cardNumber.setTextColor(viewModelGetTextColourFromTypesCardTypes);
            this.rarityImage.setImageResource(viewModelSetRarityImageCardRarity);
            // setBackgroundTintList exists only from API 21, so older devices skip the number's
            // tint.
            if(getBuildSdkInt() >= 21) {
                this.cardNumber.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetTypeColourCardTypes));
            }
        }
        // Listeners are attached only on a full invalidation; they read mCard and mViewModel when
        // clicked, so later setCard or setViewModel calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardCollectionModeImage.setOnClickListener(this.collectionModeClickCallback);
            this.rootLayout.setOnClickListener(this.cardClickCallback);
            this.rootLayout.setOnLongClickListener(this.cardLongClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardNameCard);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // card
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel viewModel = mViewModel;



        // A row click (1) calls onClick with the card, and a collection-mode icon click (3) calls
        // addToCollection with the clicked view and the card; with a null view model neither does
        // anything.
        switch(sourceId) {
            case 1: {
                // viewModel.onClick(card)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(card);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.addToCollection(callbackArg_0, card)
                    viewModel.addToCollection(callbackArg_0, card);
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId, since only the row has a long-click listener; returns false when there is
     * no view model, otherwise whatever the view model's onLongClick returns.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.onLongClick(callbackArg_0)
            return viewModel.onLongClick(callbackArg_0);
        }
        return false;
    }
}

/*
 * Binds one picture-style search row to a Card and a SearchViewModel. The row shows the card image
 * with a layout for the no-image case, plus the card's name, number and collection state. setCard
 * and setViewModel store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the lock and updates only the views whose
 * inputs changed. Bit 0x1 tracks the view model, 0x2 the card and 0x8 a full refresh included in
 * every mask. Row clicks, row long presses and clicks on the collection-mode image go to the view
 * model held at the moment of the event.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardAdapter;

public class ListLayoutSearchPictureBindingImpl extends ListLayoutSearchPictureBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnLongClickListener.Listener, com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The no-image layout is registered by id and so lands in binding slot 6 without a binding
        // expression of its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_image_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnLongClickListener mCallback37;
    /**
     * Click listener with source id 3, attached to cardCollectionModeImage.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Click listener with source id 1, attached to the row root mboundView0.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Collects 7 views by slot: 0 is the root, 1 to 5 are the bound views and 6 is the no-image
     * layout found by id.
     */
    public ListLayoutSearchPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListLayoutSearchPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // noImageLayout, from slot 6, is the one view whose tag is left unchanged here; setRootTag
        // then records this binding on the root.
        this.cardCollectionImage.setTag(null);
        this.cardCollectionModeImage.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField.setTag(null);
        this.numberField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.valvodex.tcghub_pokemon.generated.callback.OnLongClickListener(this, 2);
        mCallback38 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, so all views
        // are set and the listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it; since every mask below includes 0x8, the next
                // pass still rewrites all views.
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
        // 40 routes to setCard, 8 to setSymbolUrl and 39 to setViewModel; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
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
     * Bit 0x2 selects the 0xb and 0xa blocks, which reload the picture and the texts and recompute
     * the collection images.
     */
    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setSymbolUrl(@Nullable java.lang.String SymbolUrl) {
        this.mSymbolUrl = SymbolUrl;
    }
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel ViewModel) {
        // Moves the slot-0 observer to the new view model so its changes reach onChangeViewModel;
        // bit 0x1 selects the 0xb and 0x9 blocks.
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
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id returns false.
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
        // Copying and clearing under the lock lets a setter running during this pass set a new bit
        // and get another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSetCompletionVisibilityCard = 0;
        boolean viewModelAdapterIndexGt0 = false;
        java.lang.String cardImageUrl = null;
        int viewModelAdapterIndex = 0;
        int viewModelSetCompletionForCollectionModeCard = 0;
        java.lang.String cardNumberString = null;
        com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel viewModel = mViewModel;
        java.lang.String cardName = null;
        int viewModelSetCompletionImageCard = 0;
        int viewModelAdapterIndexGt0ViewGoneViewVisible = 0;


        if ((dirtyFlags & 0xbL) != 0) {


            // Card fields are reread only when the card or refresh bits are set, so a change to
            // the view model alone (bit 0x1) recomputes the collection images without rereading
            // the card.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (card != null) {
                        // read card.numberString
                        cardNumberString = card.getNumberString();
                        // read card.imageUrl
                        cardImageUrl = card.getImageUrl();
                        // read card.name
                        cardName = card.getName();
                    }
            }

            // With a null view model the three ints stay 0: both images lose their resource, and
            // cardCollectionModeImage becomes VISIBLE, since View.VISIBLE is 0.
            if (viewModel != null) {
                // read viewModel.setCompletionForCollectionMode(card)
                viewModelSetCompletionForCollectionModeCard = viewModel.setCompletionForCollectionMode(card);
                // read viewModel.setCompletionImage(card)
                viewModelSetCompletionImageCard = viewModel.setCompletionImage(card);
                // read viewModel.setCompletionVisibility(card)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSetCompletionVisibilityCard = viewModel.setCompletionVisibility(card);
            }
        }
        // An adapter index above 0 hides the collection image. For example, index 3 gives GONE,
        // while index 0, a null adapter or a null view model gives VISIBLE.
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
                // These bits go only into the local copy, and no later mask includes them.
                if (viewModelAdapterIndexGt0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }


                // read viewModel.adapter.index > 0 ? View.GONE : View.VISIBLE
                viewModelAdapterIndexGt0ViewGoneViewVisible = (viewModelAdapterIndexGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        // In this layout only the collection image follows the adapter index.
        if ((dirtyFlags & 0x9L) != 0) {

            this.cardCollectionImage.setVisibility(viewModelAdapterIndexGt0ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.cardCollectionImage.setImageResource(viewModelSetCompletionImageCard);
            this.cardCollectionModeImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSetCompletionVisibilityCard);
            this.cardCollectionModeImage.setImageResource(viewModelSetCompletionForCollectionModeCard);
        }
        // The final listener objects are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardCollectionModeImage.setOnClickListener(mCallback38);
            this.mboundView0.setOnClickListener(mCallback36);
            this.mboundView0.setOnLongClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // noImageLayout is passed with the image view, whereas the plain search row passes
            // null in this position.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.imageCard, cardImageUrl, true, this.noImageLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberField, cardNumberString);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the long-click listener with id 2 is the only one;
        // without a view model the result is false, so the long press is not consumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            return viewModel.onLongClick(callbackArg_0);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 3 is the collection-mode image and 1 is the row. Each case reads mCard and
            // mViewModel at click time and does nothing when the view model is null.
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


                    viewModel.onClick(card);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

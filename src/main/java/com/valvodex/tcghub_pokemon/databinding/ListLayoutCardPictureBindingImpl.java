/*
 * Binds one card-list row to a Card and a CardListViewModel: it writes the card's name, number and
 * image into the row, and sets the collection icons and their visibility from the view model. Each
 * setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views tied to the changed
 * inputs. Bit 0x1 stands for the view model, 0x2 for the card, and 0x4 for a full refresh that
 * also attaches the listeners. Row taps, long presses and taps on the mode icon arrive through
 * callback objects tagged with source ids 1, 2 and 3, and each one is forwarded to the view model
 * only when a view model is set.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback Listener interfaces so that the three callback objects built in the
 * constructor can hand their events back here, along with their source id.
 */
public class ListLayoutCardPictureBindingImpl extends ListLayoutCardPictureBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener, com.valvodex.tcghub_pokemon.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the no-image layout is listed by id, and it lands at index 6 of the bindings array
        // that the private constructor unpacks.
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.no_image_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnLongClickListener mCallback16;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListLayoutCardPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 to 6, with index 0 holding the root ConstraintLayout
        // kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListLayoutCardPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setViewModel fills at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.cardCollectionImage.setTag(null);
        this.cardCollectionModeImage.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField.setTag(null);
        this.numberField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.valvodex.tcghub_pokemon.generated.callback.OnLongClickListener(this, 2);
        // Marking everything dirty makes the first executeBindings fill every view and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every mask tested in
                // executeBindings (0x7, 0x6, 0x5 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the id setCard reports through notifyPropertyChanged and 39 is the one
        // setViewModel reports. Any other id is ignored and returns false, and a value of the
        // wrong type fails the cast.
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

    @Override
    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x2 drives the text and image updates under mask 0x6 and the collection icons
            // under 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel ViewModel) {
        // Registering the view model in slot 0 routes its change notifications to onFieldChange
        // with localFieldId 0. Passing a different view model replaces the previous registration
        // in that slot.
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
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel ViewModel, int fieldId) {
        // Only a notification for all properties marks the view model dirty and returns true; a
        // notification for a single property is ignored and triggers no rebind.
        if (fieldId == com.valvodex.tcghub_pokemon.BR._all) {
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
            // The flags are copied and cleared under the lock, so a setter called during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardNumber = null;
        com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel viewModel = mViewModel;
        int viewModelIndex = 0;
        java.lang.String cardImageUrl = null;
        java.lang.String cardName = null;
        int viewModelCardCollectionModeImage = 0;
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        int viewModelCardCollectionImage = 0;
        int viewModelCardCollectionModeImageVisibility = 0;

        // The collection icons depend on both the view model and the card, so bit 0x1, 0x2 or 0x4
        // recomputes them. With no view model the three values stay 0, which is passed to the
        // views as is; 0 equals View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setCompletionForCollectionMode(card)
                    viewModelCardCollectionModeImage = viewModel.setCompletionForCollectionMode(card);
                    // read viewModel.setCompletionImage(card)
                    viewModelCardCollectionImage = viewModel.setCompletionImage(card);
                    // read viewModel.setCompletionVisibility(card)
                    viewModelCardCollectionModeImageVisibility = viewModel.setCompletionVisibility(card);
                }
        }
        // A null card leaves the name, number and image URL null, and those nulls are still pushed
        // to the views.
        if ((dirtyFlags & 0x6L) != 0) {
                if (card != null) {
                    // read card.getNumberString()
                    cardNumber = card.getNumberString();
                    // read card.getImageUrl()
                    cardImageUrl = card.getImageUrl();
                    // read card.getName()
                    cardName = card.getName();
                }
        }
        // Worked example: an adapter index of 2 gives GONE, while an index of 0, or a missing view
        // model or adapter, gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                com.valvodex.tcghub_pokemon.interfaces.IUniversalCardAdapter viewModelAdapter = null;
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                }

                int viewModelAdapterIndex = 0;
                if (viewModelAdapter != null) {
                    // read viewModel.adapter.index
                    viewModelAdapterIndex = viewModelAdapter.getIndex();
                }

                if (viewModelAdapterIndex > 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read viewModel.adapter.index > 0 ? GONE : VISIBLE
                viewModelIndex = (viewModelAdapterIndex) > (0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // This visibility does not depend on the card, so it uses mask 0x5 and skips card-only
        // changes.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardCollectionImage.setVisibility(viewModelIndex);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardCollectionImage.setImageResource(viewModelCardCollectionImage);
            this.cardCollectionModeImage.setVisibility(viewModelCardCollectionModeImageVisibility);
            this.cardCollectionModeImage.setImageResource(viewModelCardCollectionModeImage);
        }
        // The callback objects are final, so the listeners only need attaching on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardCollectionModeImage.setOnClickListener(mCallback17);
            this.mboundView0.setOnClickListener(mCallback15);
            this.mboundView0.setOnLongClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image URL is passed to coilImageUrl together with the noImageLayout view.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.imageCard, cardImageUrl, true, this.noImageLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberField, cardNumber);
        }
    }
    /**
     * sourceId 1 calls onClick with the card, and sourceId 3 calls addToCollection with the tapped
     * view and the card. Any other id does nothing. The card is passed even when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel viewModel = mViewModel;
                com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(card);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
                // viewModel
                com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addToCollection(callbackArg_0, card);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because id 2 is the only long-click source. The method returns the
     * view model's answer, or false when no view model is set, which leaves the long press
     * unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick(view)
        boolean viewModelOnLongClicViewAndroidDatabindingAdaptersViewBooleanFalseViewModelOnLongClick = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelOnLongClicViewAndroidDatabindingAdaptersViewBooleanFalseViewModelOnLongClick = viewModel.onLongClick(callbackArg_0);
        }
        return viewModelOnLongClicViewAndroidDatabindingAdaptersViewBooleanFalseViewModelOnLongClick;
    }
}

/*
 * Binds the extended collection stamp to a card, a variant and a CollectionEntryViewModel. It also
 * shows the view model's collection count and sets the image as a Drawable. Two observable slots
 * are kept: slot 1 watches the view model, and slot 0 watches its collectionCount field, which is
 * registered again in each binding pass that reads it. Setters and observers only set bits in
 * mDirtyFlags and request a rebind; executeBindings consumes the bits and updates each view whose
 * mask they hit. Clicks on the image call the view model's addToChecklist with the current card
 * and variant.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

public class LayoutCollectionStampExtendedBindingImpl extends LayoutCollectionStampExtendedBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views that carry no binding expressions, the two buttons and the two guidelines, are
        // found by id into slots 4 to 7.
        sViewsWithIds.put(R.id.addButton, 4);
        sViewsWithIds.put(R.id.minusButton, 5);
        sViewsWithIds.put(R.id.guide, 6);
        sViewsWithIds.put(R.id.guide2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty bits: viewModel.collectionCount 0x1, viewModel 0x2, card 0x4, variant 0x8, invalidate all 0x10
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCollectionStampExtendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root, image, count and title at 0 to 3, then the four views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCollectionStampExtendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: addButton comes from
        // slot 4 and collectionImage from slot 1. The local field count of 2 covers observer slots
        // 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // The four bound views have their mapping tags cleared; the image tag later carries the
        // view model's tag string.
        this.collectionCount.setTag(null);
        this.collectionImage.setTag(null);
        this.collectionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidate-all bit 0x10, which every mask below includes, so the first
        // pass fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; 40, 39 and 16 match the ids each setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        // card
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        }
        // viewModel
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel) variable);
        }
        // variant
        else if (16 == variableId) {
            setVariant((com.valvodex.tcghub_pokemon.data.local.Variant) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel ViewModel) {
        // Slot 1 now follows this view model. The collectionCount field in slot 0 is switched in
        // the next executeBindings instead, which the 0x2 bit forces through mask 0x13.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setVariant(@Nullable com.valvodex.tcghub_pokemon.data.local.Variant Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the collectionCount field and slot 1 the view model, matching the ids used
        // with updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectionCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollectionCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectionCount, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches only mask 0x13, so a new count refreshes the count text
                    // without recomputing the image or its tag.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel ViewModel, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps any change that arrives
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCollectionCountGet = null;
        com.valvodex.tcghub_pokemon.data.local.Variant variant = mVariant;
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectionCount = null;
        com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel viewModel = mViewModel;
        java.lang.String variantLocal = null;
        android.graphics.drawable.Drawable viewModelSetInitialImageCardVariant = null;
        java.lang.String stringViewModelSetInitialTagCardVariant = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x1e is every bit except the count bit. A card change (0x4) gives 0x4 &
                // 0x1e = 0x4 and reloads the drawable and tag, while a count change (0x1) skips
                // this block. With a null view model, both values stay null and are still applied
                // below.
                if ((dirtyFlags & 0x1eL) != 0 && viewModel != null) {
                    // read viewModel.setInitialImage(card, variant)
                    viewModelSetInitialImageCardVariant = viewModel.setInitialImage(card, variant);
                    // read viewModel.setInitialTag(card, variant)
                    stringViewModelSetInitialTagCardVariant = viewModel.setInitialTag(card, variant);
                }
            // This block runs on the count bit, the view model bit or invalidate all, together
            // 0x13.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCollectionCount()
                        viewModelCollectionCount = viewModel.getCollectionCount();
                    }
                    // Registering again moves slot 0 to the current field, or clears it when there
                    // is no view model, so a replaced view model's count no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelCollectionCount);


                if (viewModelCollectionCount != null) {
                    // read viewModel.collectionCount.get()
                    viewModelCollectionCountGet = viewModelCollectionCount.get();
                }
            }
        }
        // Only a variant change or a full invalidation (0x18) reads the title again; a null
        // variant gives null text.
        if ((dirtyFlags & 0x18L) != 0) {
                if (variant != null) {
                    // read variant.local
                    variantLocal = variant.getLocal();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null count, whether from a missing view model or a field holding null, is passed
            // unchanged to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionCount, viewModelCollectionCountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only when bit 0x10 is set.
            this.collectionImage.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectionImage, viewModelSetInitialImageCardVariant);
            this.collectionImage.setTag(stringViewModelSetInitialTagCardVariant);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionTitle, variantLocal);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // card
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel viewModel = mViewModel;
        // variant
        com.valvodex.tcghub_pokemon.data.local.Variant variant = mVariant;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The values are read at click time, so the click always uses the latest card and variant
        // even before a pending rebind runs. A null view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addToChecklist(collectionImage, card, variant);
        }
    }
}

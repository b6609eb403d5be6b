/*
 * Binds a collection stamp layout to three variables, a card, a variant and a
 * CollectionEntryViewModel, and sends clicks on the image back to the view model. Each setter
 * stores its variable, raises its own dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. The view
 * model is also observed, so any change it reports marks it dirty again. mDirtyFlags is shared by
 * every setter, observer callback and binding pass, which is why each access to it is
 * synchronized.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

/**
 * Implementing the OnClickListener.Listener callback lets the single listener built in the
 * constructor call back into _internalCallbackOnClick with source id 1.
 */
public class LayoutCollectionStampBindingImpl extends LayoutCollectionStampBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id, into slot 3 of the bindings array; the root, image
        // and title fill slots 0 to 2 and are cast from there in the constructor.
        sViewsWithIds.put(R.id.guide, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty bits: viewModel 0x1, card 0x2, variant 0x4, invalidate all 0x8
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCollectionStampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCollectionStampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setViewModel registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clearing these tags drops the markers used while mapping views; the image tag is later
        // reused to hold the view model's tag string.
        this.collectionImage.setTag(null);
        this.collectionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with only the invalidate-all bit 0x8 and schedules
        // the first pass. Because 0x8 falls inside every mask in executeBindings, that pass
        // attaches the listener and sets the image, tag and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 40, 39 or 16 returns false, so callers can tell the variable is not
        // part of this layout; each id matches the one its setter passes to notifyPropertyChanged.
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
            // Only this bit is OR-ed in, so bits already pending from other setters survive until
            // the next pass. A card change (0x2) hits the image and tag mask 0xf but not the title
            // mask 0xc.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel ViewModel) {
        // Moves observer slot 0 from any previous view model to this one, or clears it for null,
        // so change reports from a replaced view model stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setVariant(@Nullable com.valvodex.tcghub_pokemon.data.local.Variant Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            // Bit 0x4 lies in both 0xf and 0xc, so a new variant refreshes the image, its tag and
            // the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by setViewModel, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel ViewModel, int fieldId) {
        // 0: any property of the observable changed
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
            // Taking and clearing the bits in one locked step means a setter that runs while the
            // views are being updated sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        java.lang.String stringViewModelSetInitialTagCardVariantInt0 = null;
        int intViewModelSetInitialImageResourceCardVariant = 0;
        com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel viewModel = mViewModel;
        java.lang.String variantLocal = null;
        com.valvodex.tcghub_pokemon.data.local.Variant variant = mVariant;

        if ((dirtyFlags & 0xfL) != 0) {

                // With no view model, the image resource stays 0 and the tag stays null, and those
                // defaults are still applied below.
                if (viewModel != null) {
                    // read viewModel.setInitialTag(card, variant)
                    stringViewModelSetInitialTagCardVariantInt0 = viewModel.setInitialTag(card, variant);
                    // read viewModel.setInitialImageResource(card, variant)
                    intViewModelSetInitialImageResourceCardVariant = viewModel.setInitialImageResource(card, variant);
                }
            // Only variant (0x4) or invalidate all (0x8) changes the title. For example, setCard
            // alone leaves 0x2, and 0x2 & 0xc = 0 skips this block.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (variant != null) {
                        // read variant.local
                        variantLocal = variant.getLocal();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.collectionImage.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.collectionImage.setImageResource(intViewModelSetInitialImageResourceCardVariant);
            this.collectionImage.setTag(stringViewModelSetInitialTagCardVariantInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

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



        // The card, variant and view model are read at click time rather than taken from the last
        // binding pass, so a click right after a setter already sees the new values. With no view
        // model the click does nothing. sourceId is not checked because only one callback, id 1,
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addToChecklist(collectionImage, card, variant);
        }
    }
}

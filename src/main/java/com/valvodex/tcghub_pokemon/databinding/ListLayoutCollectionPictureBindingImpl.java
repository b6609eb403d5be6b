/*
 * Keeps the collection picture list item in step with its card and view model through a bit set of
 * pending changes. Setters and change callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock, writes the card's image, name
 * and number into the views, and attaches the click listener only on a full refresh. A tap on the
 * root reads the current card and view model at that moment and passes the card to the view
 * model's onClick. Only the view model is registered for change notifications, so edits inside a
 * card appear only after setCard or invalidateAll.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;

public class ListLayoutCollectionPictureBindingImpl extends ListLayoutCollectionPictureBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The no-image container has no bound value, so it is found by id and stored at slot 4 of
        // the bindings array, after the root and the three bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_image_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListLayoutCollectionPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListLayoutCollectionPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot, index 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField.setTag(null);
        this.numberField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit already satisfies every
                // branch in executeBindings that acts on a view.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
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
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel ViewModel) {
        // Moves observation slot 0 from the previous view model to the new one, so changes on a
        // view model that was replaced stop marking this binding dirty.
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
        // Only a notification with field id 0 sets the view-model bit and returns true to ask for
        // a rebind. Any other field id is ignored.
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
            // Taking and clearing the flags inside the lock means that a change flagged while the
            // views are being written lands in a fresh bit set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numberStringCard = null;
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        java.lang.String imageUrlCard = null;
        java.lang.String nameCard = null;
        com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel viewModel = mViewModel;

        // 0x6 means card changed or full refresh. Example: after setCard alone the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the texts and image refresh, while 0x2 & 0x4 = 0, so the
        // listener is not set again. A view-model change (0x1) matches neither mask and updates no
        // view.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null card all three values stay null and are still written below, which
                // clears both texts and gives coilImageUrl a null URL.
                if (card != null) {
                    // read card.numberString
                    numberStringCard = card.getNumberString();
                    // read card.imageUrl
                    imageUrlCard = card.getImageUrl();
                    // read card.name
                    nameCard = card.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.imageCard, imageUrlCard, true, this.noImageLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, nameCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberField, numberStringCard);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, because the listener object never changes and reads its
            // data at click time.
            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // card
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel viewModel = mViewModel;



        // Because the view model is read at click time, a tap before setViewModel does nothing.
        // The card is passed on even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(card);
        }
    }
}

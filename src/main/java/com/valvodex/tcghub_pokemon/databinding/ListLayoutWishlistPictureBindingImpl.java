/*
 * Binds one wishlist row: a Card supplies the image URL, name and number string, and a
 * WishListViewModel receives clicks on the row's root layout. The setters store their input, set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and pushes only the affected values to the views. The view model is also observed in
 * local slot 0, so a change it reports marks it dirty again. Clicks go through one OnClickListener
 * object with source id 1, which calls back into _internalCallbackOnClick.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.generated.callback.OnClickListener;

public class ListLayoutWishlistPictureBindingImpl extends ListLayoutWishlistPictureBinding implements OnClickListener.Listener {

    /**
     * Neither array holds included layouts; sViewsWithIds only places no_image_layout, which has
     * no binding expression of its own, at index 4 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_image_layout, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback42;

    public ListLayoutWishlistPictureBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: the root at index 0, the image at 1, the name at
        // 2, the number at 3 and the no-image layout at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListLayoutWishlistPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots; slot 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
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
        mCallback42 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial flag word with 0x4, so the first pass attaches the click
        // listener and, because 0x4 is inside the 0x6 mask, also binds the card views (with nulls
        // if no card is set yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending view-model change alone reports true even though no
            // view reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 and 39 are the card and viewModel variable ids, the same ids passed to
        // notifyPropertyChanged; any other id returns false so the caller learns this layout lacks
        // that variable.
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        // The field is written before the flag is raised, so the rebind that requestRebind
        // schedules reads the new card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel ViewModel) {
        // Moves observation of local slot 0 to the new view model, so its later property changes
        // reach onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty (bit 0x1); any other property id is ignored
        // and returns false.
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
            // Copy-and-clear under the lock: a setter that runs during this pass sets bits in the
            // fresh word and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel viewModel = mViewModel;
        java.lang.String cardNumberString = null;
        java.lang.String cardImageUrl = null;
        java.lang.String cardName = null;

        // 0x6 is card (0x2) or full invalidate (0x4); e.g. setCard alone gives 0x2 & 0x6 = 0x2, so
        // texts and image update while the 0x4 listener step is skipped. A null card leaves all
        // three values null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (card != null) {
                    // read card.numberString, card.imageUrl and card.name
                    cardNumberString = card.getNumberString();
                    cardImageUrl = card.getImageUrl();
                    cardName = card.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL, a true flag and the no-image layout go to the project's coilImageUrl
            // adapter; handling of a null URL is decided there.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.imageCard, cardImageUrl, true, this.noImageLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberField, cardNumberString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        // Fields are read into locals once so the null check and the call use the same references.
        com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing; a null card is still passed to onClick.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(card);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): card
        flag 2 (0x4L): null
    flag mapping end*/
}

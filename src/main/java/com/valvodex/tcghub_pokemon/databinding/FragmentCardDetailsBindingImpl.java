/*
 * Keeps the card details screen in step with its variables: the card's hi-res image URL goes to
 * imageCard and the view model's observable page title goes to title. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the lock and recomputes only the outputs whose bits were set. Observation uses
 * two local slots, slot 1 for the view model and slot 0 for its pageTitle field, so a new title
 * value and a replaced view model both trigger a title refresh.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvodex.tcghub_pokemon.R;

public class FragmentCardDetailsBindingImpl extends FragmentCardDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the id map gives slots 3 to 7 to views that have ids but
        // no expressions, after the root (0), imageCard (1) and title (2).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDetails_imageCard, 3);
        sViewsWithIds.put(R.id.centerVerticalGuideline, 4);
        sViewsWithIds.put(R.id.cardDetails_viewpager, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.centerHorizontalGuideline, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root, 1 and 2 are the bound ImageView and TextView, and 3 to
        // 7 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two slots handled in onFieldChange; the casts fix the order
        // the parent constructor expects, for example bindings[7] is the horizontal guideline and
        // bindings[4] the vertical one.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.imageCard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag tied to no variable; both masks in executeBindings (0xc and 0xb)
                // include it, so the next pass refreshes both the image and the title.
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
        boolean variableSet = true;
        // These are the same ids that setCard and setViewModel pass to notifyPropertyChanged; any
        // other id returns false to show this layout has no such variable.
        if (40 == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        // The card is not registered for observation, so changes inside a Card object after this
        // call are not seen until setCard or invalidateAll runs again.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel ViewModel) {
        // Registers the new view model in slot 1, replacing any earlier registration there, so its
        // change notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the pageTitle field and 1
        // for the view model; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        // fieldId 0 is the all-properties notification, which an ObservableField sends on each
        // set(); only that case raises the title bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel ViewModel, int fieldId) {
        // Reuses bit 0x2, so the title is read again and the pageTitle field is registered again
        // on the next pass.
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
            // Snapshot and clear under the lock, so bits set while the views below are updated
            // survive for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelPageTitleGet = null;
        java.lang.String cardImageUrlHiRes = null;
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageTitle = null;

        // 0xc is the card bit (0x4) or the force bit (0x8); for example, after setCard alone the
        // flags are 0x4, so this block runs and the title block (mask 0xb) is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                if (card != null) {
                    // read card.imageUrlHiRes
                    cardImageUrlHiRes = card.getImageUrlHiRes();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.getPageTitle();
                }
                // Slot 0 is registered again each time the title is recomputed, so observation
                // follows whichever ObservableField the current view model returns.
                updateRegistration(0, viewModelPageTitle);


                // With no view model or no field, the title text stays null.
                if (viewModelPageTitle != null) {
                    // read viewModel.pageTitle.get()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelPageTitleGet = viewModelPageTitle.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the URL, which is null when there is no card, to the project's coilImageUrl
            // adapter along with the literal true and a null ConstraintLayout.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.imageCard, cardImageUrlHiRes, true, (ConstraintLayout) null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidXDatabindingViewDataBindingSafeUnboxViewModelPageTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): card
        flag 3 (0x8L): null
        flag mapping end*/
}

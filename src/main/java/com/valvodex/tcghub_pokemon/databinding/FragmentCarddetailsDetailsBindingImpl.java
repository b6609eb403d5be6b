/*
 * Concrete binding for the card details layout. It maps twelve text views and seven layout-only
 * views out of a twenty-slot array, observes the view model, and turns the card and view model
 * into the text of each title and value view. Setting either variable sets a dirty bit and asks
 * for a rebind. executeBindings later copies and clears the bits under the lock and uses them to
 * choose what to recompute. Titles refresh on a view model change or a full refresh; values
 * refresh on any change, including a new card.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;

public class FragmentCarddetailsDetailsBindingImpl extends FragmentCarddetailsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id into slots 13 to 19. Slots 1 to 12 hold the
        // text views found by their binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.topHorizontalGuideline, 13);
        sViewsWithIds.put(R.id.section1Divider, 14);
        sViewsWithIds.put(R.id.bottomHorizontalGuideline, 15);
        sViewsWithIds.put(R.id.section2Divider, 16);
        sViewsWithIds.put(R.id.collectionLayout, 17);
        sViewsWithIds.put(R.id.leftVerticalGuideline, 18);
        sViewsWithIds.put(R.id.rightVerticalGuideline, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarddetailsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCarddetailsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the view model registered in
        // setViewModel. Each cast takes a slot by position, for example value1 from bindings[1]
        // and title1 from bindings[2].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find each text view.
        this.numberTitle.setTag(null);
        this.numberValue.setTag(null);
        this.rarityTitle.setTag(null);
        this.rarityValue.setTag(null);
        this.setTitle.setTag(null);
        this.setValue.setTag(null);
        this.title1.setTag(null);
        this.title2.setTag(null);
        this.title3.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        setRootTag(root);
        // Queues a full pass from construction, so all twelve texts are written once even before
        // any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It matches both the 0x5 title mask and the 0x7
                // value mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by onChangeViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40: card, 39: viewModel
        if (40 == variableId) {
            // Ids 40 and 39 route to the typed setters. A value of the wrong type throws
            // ClassCastException at the cast.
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
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x2 alone matches the 0x7 value mask but not the 0x5 title mask, so a new card
            // redraws only the six value texts.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the card property changed, before the rebind is
        // requested.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel ViewModel) {
        // Moves the observer from any earlier view model to this one as local field 0; passing
        // null clears the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches both masks, so a new view model redraws the titles and the values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel ViewModel, int fieldId) {
        // field id 0: any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                // A whole-object notice is treated like a new view model. Returning true lets the
                // framework schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notices for one specific property id are ignored, so only whole-object notices refresh
        // the texts.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means that a setter called during the
            // pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses a single card and view
        // model.
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        java.lang.String viewModelTitle3 = null;
        java.lang.String viewModelTitle1 = null;
        java.lang.String viewModelSetValueCard = null;
        java.lang.String viewModelRarityValueCard = null;
        java.lang.String viewModelValue1Card = null;
        java.lang.String viewModelValue3Card = null;
        java.lang.String viewModelRarityTitle = null;
        com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelNumberTitle = null;
        java.lang.String viewModelSetTitle = null;
        java.lang.String viewModelTitle2 = null;
        java.lang.String viewModelNumberValueCard = null;
        java.lang.String viewModelValue2Card = null;

        // Example: after only setCard, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so values are
        // computed, but 0x2 & 0x5 is 0, so titles are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            // titles depend only on the view model
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                viewModelTitle3 = viewModel.getTitle(3);
                viewModelTitle1 = viewModel.getTitle(1);
                viewModelRarityTitle = viewModel.getTitle(6);
                viewModelNumberTitle = viewModel.getTitle(4);
                viewModelSetTitle = viewModel.getTitle(5);
                viewModelTitle2 = viewModel.getTitle(2);
            }
            // Values are recomputed in every dirty case. With a null view model all six stay null,
            // and with a null card the view model is still asked, with null as the card.
            if (viewModel != null) {
                viewModelSetValueCard = viewModel.getValue(5, card);
                viewModelRarityValueCard = viewModel.getValue(6, card);
                viewModelValue1Card = viewModel.getValue(1, card);
                viewModelValue3Card = viewModel.getValue(3, card);
                viewModelNumberValueCard = viewModel.getValue(4, card);
                viewModelValue2Card = viewModel.getValue(2, card);
            }
        }
        // With a null view model the titles are set to null, which empties those TextViews.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTitle, viewModelNumberTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rarityTitle, viewModelRarityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setTitle, viewModelSetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title1, viewModelTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title2, viewModelTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title3, viewModelTitle3);
        }
        // This uses the same mask as the computation above, so a value is written only after being
        // recomputed in this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberValue, viewModelNumberValueCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rarityValue, viewModelRarityValueCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setValue, viewModelSetValueCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, viewModelValue1Card);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, viewModelValue2Card);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, viewModelValue3Card);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x4 before any pass
     * reads them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): card
        flag 2 (0x4L): null
    flag mapping end*/
}

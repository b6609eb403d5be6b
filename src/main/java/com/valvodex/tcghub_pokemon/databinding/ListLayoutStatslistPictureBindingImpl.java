/*
 * Binds one row of the stat list: a card's image, name and number, a value text whose content and
 * visibility come from the view model for the current stat name, and a row click forwarded to the
 * view model with the card. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings later takes and clears all bits at once and touches only the views whose inputs
 * changed. The view model is also registered as an observable, so its own change notifications
 * mark it dirty too.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.generated.callback.OnClickListener;

public class ListLayoutStatslistPictureBindingImpl extends ListLayoutStatslistPictureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the no-image layout is listed here, which puts it in slot 5 of the bindings array;
        // the other views are found through their binding tags in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_image_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback50;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListLayoutStatslistPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListLayoutStatslistPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the view model is the only observable this
        // binding watches; the casts rely on the layout's views sitting at these array indices.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cardValue.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField.setTag(null);
        this.numberField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits: 0x1 view model, 0x2 card, 0x8 stat name, 0x10 full refresh. Setting only 0x10 is
     * enough for a full rebind because every mask tested in executeBindings includes it; for
     * example 0x10 & 0x12 is nonzero, so the card views update even though the card bit is clear.
     */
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
        // Each recognized id is the same one its setter passes to notifyPropertyChanged; any other
        // id returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
            if (40 == variableId) {
                setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
            }
            else if (8 == variableId) {
                setSymbolUrl((java.lang.String) variable);
            }
            else if (37 == variableId) {
                setStatName((java.lang.String) variable);
            }
            else if (39 == variableId) {
                setViewModel((com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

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
    public void setStatName(@Nullable java.lang.String StatName) {
        this.mStatName = StatName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel ViewModel) {
        // Registering under local field 0 stops watching any previous view model and starts
        // watching this one, whose changes then arrive in onFieldChange.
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
    /**
     * Only a change reported with field id 0 marks the view model dirty and returns true, which
     * makes the base class schedule a rebind; other field ids return false.
     */
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter called during binding sets
        // a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        java.lang.String name = null;
        int viewModelShowSetterCardValue = 0;
        java.lang.String cardNumberString = null;
        java.lang.String url = null;
        java.lang.String statName = mStatName;
        com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel viewModel = mViewModel;
        java.lang.String viewModelValue = null;

        if ((dirtyFlags & 0x1bL) != 0) {

                // Visibility depends only on the view model and stat name, so a card-only change
                // (0x2) skips this call while the value text below is still recomputed. With no
                // view model both keep their defaults: null text and visibility 0, which is
                // View.VISIBLE.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldShowValue(statName)
                        viewModelShowSetterCardValue = viewModel.shouldShowValue(statName);
                    }
                }
                if (viewModel != null) {
                    // read viewModel.getValue(card, statName)
                    viewModelValue = viewModel.getValue(card, statName);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read card != null
            if (card != null) {
                // read card.getNumberString()
                cardNumberString = card.getNumberString();
                // read card.getImageUrl()
                url = card.getImageUrl();
                // read card.getName()
                name = card.getName();
            }
        }
        // Example: after setStatName alone the flags are 0x8, so 0x1b and 0x19 match and the value
        // text and visibility update, but 0x12 does not and the image, name and number are left as
        // they were.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardValue, viewModelValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.cardValue.setVisibility(viewModelShowSetterCardValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.imageCard, url, true, this.noImageLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberField, cardNumberString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the click reports whatever card is bound now; with no
        // view model the click does nothing, and sourceId is not consulted.
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(card);
        }
    }
}

/*
 * Binds one collection row. It sets the card name and number texts, and derives the number badge's
 * tint and text colour from the card's types. It also sets the set-symbol visibility from the view
 * model and forwards a row tap to CollectionListViewModel.onClick. mDirtyFlags uses bit 0x1 for
 * the view model, 0x2 for the card and 0x4 for a full refresh that also attaches the listener. The
 * view model is observed in slot 0, so notifications for all its properties re-run the bindings.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListLayoutCollectionBindingImpl extends ListLayoutCollectionBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is listed by id, so all four views come from the bindings array by index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListLayoutCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0, cardNumber at 1, cardName at 2 and setImage at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListLayoutCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setViewModel fills it at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask tested in executeBindings, so it refreshes all views
                // and attaches the listener.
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
        // 40 matches setCard's notifyPropertyChanged id and 39 matches setViewModel's; any other
        // id returns false.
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
        // Registration comes before the field is stored, so later notifications from this view
        // model reach onFieldChange in slot 0.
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
        // Notifications for a single property are ignored and return false; only an all-properties
        // change marks the view model dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardNumber = null;
        com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel viewModel = mViewModel;
        int textColor = 0;
        io.realm.RealmList< com.valvodex.tcghub_pokemon.data.classes.Type> cardTypes = null;
        java.lang.String cardSetCode = null;
        java.lang.String cardName = null;
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        int image = 0;
        int backgroundTint = 0;

        // The outer 0x7 check covers any change. The inner 0x6 guard skips reading the name and
        // number when only the view model changed. Types and set code are read on every pass
        // because the colours and symbol depend on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (card != null) {
                    // read card.numberString
                    cardNumber = card.getNumberString();
                    // read card.name
                    cardName = card.getName();
                }
            }
            if (card != null) {
                // read card.types
                cardTypes = card.getTypes();
                // read card.setCode
                cardSetCode = card.getSetCode();
            }
            // With no view model, textColor and backgroundTint stay 0, a fully transparent colour,
            // and image stays 0, which equals View.VISIBLE.
            if (viewModel != null) {
                // read viewModel.getTypeColour(card.types)
                backgroundTint = viewModel.getTypeColour(cardTypes);
                // read viewModel.getTextColourFromTypes(card.types)
                textColor = viewModel.getTextColourFromTypes(cardTypes);
                // read viewModel.setSymbolUrl(setImage, card.setCode)
                image = viewModel.setSymbolUrl(setImage, cardSetCode);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardNumber);
            // This runs after the number text is set and receives the same string.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.setTextSizeBasedOnLength(this.cardNumber, cardNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices skip the tint but
            // still get the text colour and symbol visibility.
            if (getBuildSdkInt() >= 21) {
                this.cardNumber.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundTint));
            }
            this.cardNumber.setTextColor(textColor);
            this.setImage.setVisibility(image);
        }
        // The callback object is final, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    /**
     * A tap calls onClick with the current card, which may be null, only when a view model is set;
     * otherwise the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // card
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(card);
        }
    }
}

/*
 * Shows one Card in the scan row by copying its image address, name, set and number text into four
 * child views. setCard stores the card, marks a dirty bit and asks for a rebind. executeBindings
 * then snapshots and clears the bits under lock, and refreshes all four views together whenever
 * the card bit or the full-rebind bit is set. No observable fields are involved, so changes inside
 * a Card that is already bound reach the views only after setCard or invalidateAll.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a scanned Card. Bit 0x1 is the card and 0x2 a full rebind.
 */
public class ListLayoutScanBindingImpl extends ListLayoutScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListLayoutScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 card image, 2 name, 3 set and 4 number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListLayoutScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the Card is read through its getters on each pass.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located each view, so its layout tag is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass fills the row even before any card is
        // set, using nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the card id is accepted; any other id returns false.
        if (com.valvodex.tcghub_pokemon.BR.card == variableId) {
            setCard((com.valvodex.tcghub_pokemon.data.classes.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card) {
        // The field is stored before the bit is set, so the pass requested next sees this card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valvodex.tcghub_pokemon.BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a setCard made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.classes.Card card = mCard;
        java.lang.String cardImageUrl = null;
        java.lang.String cardName = null;
        java.lang.String cardSet = null;
        java.lang.String cardNumberString = null;

        // 0x3 is card or full rebind. Both cases reload every field, so there is no partial
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card all four values stay null, and null is handed to each adapter.
                if (card != null) {
                    // read card.imageUrl
                    cardImageUrl = card.getImageUrl();
                    // read card.name
                    cardName = card.getName();
                    // read card.set
                    cardSet = card.getSet();
                    // read card.numberString
                    cardNumberString = card.getNumberString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.mboundView1, cardImageUrl, true, (androidx.constraintlayout.widget.ConstraintLayout) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardNumberString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}

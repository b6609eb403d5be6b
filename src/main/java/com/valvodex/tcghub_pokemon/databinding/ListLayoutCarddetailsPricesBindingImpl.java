/*
 * Shows one price entry: when a Price is set, its friendly variant goes to the main title, and its
 * market, low, mid and high values go to the four value texts. mDirtyFlags uses bit 0x1 for a new
 * Price and 0x2 for a full refresh, and executeBindings acts when either bit is set. Nothing is
 * observed, so changes made inside an existing Price object appear only after setPrice or
 * invalidateAll is called again.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListLayoutCarddetailsPricesBindingImpl extends ListLayoutCarddetailsPricesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are found by id at indices 6 to 13; the titles, divider and guidelines are
        // handed to the superclass but never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.title1, 6);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.title2, 7);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.title3, 8);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.title4, 9);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.section2Divider, 10);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.leftVerticalGuideline, 11);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.centerVerticalGuideline, 12);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.rightVerticalGuideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListLayoutCarddetailsPricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: index 0 is the root, 1 to 5 are the texts executeBindings
        // writes, and 6 to 13 are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListLayoutCarddetailsPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slot exists, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mainTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        this.value4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so a full refresh rewrites
                // all five texts.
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
        // 15 is the id setPrice reports through notifyPropertyChanged; any other id returns false.
        if (15 == variableId) {
            setPrice((com.valvodex.tcghub_pokemon.data.classes.Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable com.valvodex.tcghub_pokemon.data.classes.Price Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x1 marks a new Price, and executeBindings clears it after reading.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceHigh = null;
        java.lang.String priceMid = null;
        com.valvodex.tcghub_pokemon.data.classes.Price price = mPrice;
        java.lang.String priceVariant = null;
        java.lang.String priceMain = null;
        java.lang.String priceLow = null;

        // With a null Price, all five strings stay null and the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (price != null) {
                    // read price.high
                    priceHigh = price.getHigh();
                    // read price.mid
                    priceMid = price.getMid();
                    // read price.friendlyVariant
                    priceVariant = price.getFriendlyVariant();
                    // read price.low
                    priceLow = price.getLow();
                    // read price.market
                    priceMain = price.getMarket();
                }
        }
        // The texts are written in a fixed order: value1 gets market, value2 low, value3 mid and
        // value4 high, while mainTitle shows the friendly variant.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, priceVariant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, priceMain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, priceLow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, priceMid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value4, priceHigh);
        }
    }
}

/*
 * Implements NewFragmentCardDetailsBinding by collecting the layout's views into an array by slot,
 * handing them to the parent constructor, and keeping the root and two text views in private
 * fields. setBasicCardInfo records a dirty bit and requests a rebind. executeBindings then reads
 * the set name, card number and set icon URL, and writes them into the two text views and, through
 * coilImageUrl, into mSetIcon. The long mDirtyFlags is shared between the setters and the binding
 * pass, and each reads or writes it under synchronized(this).
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

public class NewFragmentCardDetailsBindingImpl extends NewFragmentCardDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids to array slots 4 to 16; slots 0 to 3 hold the root, the two text views
        // and the set icon, as the casts in the constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 4);
        sViewsWithIds.put(R.id.mToolbarText, 5);
        sViewsWithIds.put(R.id.image_left_vertical, 6);
        sViewsWithIds.put(R.id.image_right_vertical, 7);
        sViewsWithIds.put(R.id.card_details_header_bottom, 8);
        sViewsWithIds.put(R.id.card_details_info_top, 9);
        sViewsWithIds.put(R.id.card_details_info_bottom, 10);
        sViewsWithIds.put(R.id.mCardImage, 11);
        sViewsWithIds.put(R.id.mCardInfo, 12);
        sViewsWithIds.put(R.id.info_center_horizontal, 13);
        sViewsWithIds.put(R.id.info_left_vertical, 14);
        sViewsWithIds.put(R.id.info_right_vertical, 15);
        sViewsWithIds.put(R.id.mInfoLayout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NewFragmentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one more than the highest slot used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewFragmentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing this binding holds is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on the four slot-0-to-3 views now that fields hold them.
        this.mSetIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even before any
        // BasicCardInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the catch-all entry in the flag map; plain assignment is fine
                // because that bit already covers every view.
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
        // 11 is the id for basicCardInfo, matching notifyPropertyChanged(11); any other id returns
        // false so the caller knows nothing was applied.
        if (11 == variableId) {
            setBasicCardInfo((com.valvodex.tcghub_pokemon.new_ui.BasicCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasicCardInfo(@Nullable com.valvodex.tcghub_pokemon.new_ui.BasicCardInfo BasicCardInfo) {
        // The field is written before the bit is set, so a binding pass that sees the bit also
        // sees the new value; OR keeps a pending 0x2 bit.
        this.mBasicCardInfo = BasicCardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Copies and clears the flags under the lock, so a set arriving during this pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so a null basicCardInfo clears both texts and hands a null URL to
        // the image adapter.
        java.lang.String basicCardInfoSetName = null;
        java.lang.String basicCardInfoCardNumber = null;
        java.lang.String basicCardInfoSetIconUrl = null;
        com.valvodex.tcghub_pokemon.new_ui.BasicCardInfo basicCardInfo = mBasicCardInfo;

        // Mask 0x3 matches either bit: 0x2 after the constructor, 0x1 after a set, and both update
        // all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (basicCardInfo != null) {
                    // read basicCardInfo.setName
                    basicCardInfoSetName = basicCardInfo.getSetName();
                    // read basicCardInfo.cardNumber
                    basicCardInfoCardNumber = basicCardInfo.getCardNumber();
                    // read basicCardInfo.setIconUrl
                    basicCardInfoSetIconUrl = basicCardInfo.getSetIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.mSetIcon, basicCardInfoSetIconUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, basicCardInfoSetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, basicCardInfoCardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicCardInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

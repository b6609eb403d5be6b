/*
 * Fills a sticker completion toast from a Sticker. The sticker's latest completed level goes into
 * a text view that the parent does not expose, and the Sticker itself is passed to
 * loadStickerImage for the image. The sticker is not observable, so a pass runs only after
 * setSticker (bit 0x1) or invalidateAll (bit 0x2), and both share the mask 0x3.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

public class ToastStickerCompletionBindingImpl extends ToastStickerCompletionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // medalEarned has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.medalEarned, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToastStickerCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, sticker image 1, level text 2, medal text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToastStickerCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.completionLayout.setTag(null);
        // The level text view is held here because the parent has no field for it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stickerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the first pass fills both views even with no
                // sticker set.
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
        // Only id 28 is handled; any other id returns false.
        if (28 == variableId) {
            setSticker((com.valvodex.tcghub_pokemon.data.classes.Sticker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSticker(@Nullable com.valvodex.tcghub_pokemon.data.classes.Sticker Sticker) {
        this.mSticker = Sticker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every call returns false.
        switch (localFieldId) {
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
        com.valvodex.tcghub_pokemon.data.classes.Sticker Sticker = mSticker;
        java.lang.String ModelLatestCompletedLevel = null;

        // A null sticker leaves the level text null, yet loadStickerImage is still called,
        // receiving the null sticker.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Sticker != null) {
                    // read sticker.latestCompletedLevel
                    ModelLatestCompletedLevel = Sticker.getLatestCompletedLevel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelLatestCompletedLevel);
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.loadStickerImage(this.stickerImage, Sticker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

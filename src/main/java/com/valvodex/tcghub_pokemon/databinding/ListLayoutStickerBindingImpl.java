/*
 * Binds one sticker cell: the image is handed to loadStickerImage together with the whole sticker,
 * and the title shows the sticker's currentProgress() text. Setting the sticker marks bit 0x1 and
 * requests a rebind. executeBindings then updates both views whenever that bit or the full-refresh
 * bit 0x4 is set. Nothing is registered for observation, so changes inside a sticker object only
 * show after setSticker or invalidateAll runs again.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;

public class ListLayoutStickerBindingImpl extends ListLayoutStickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline is the only view given an id here and lands in slot 3; the root, image and
        // title are found by tag in slots 0 to 2.
        sViewsWithIds.put(R.id.guide, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListLayoutStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListLayoutStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stickerImage.setTag(null);
        this.stickerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers a full rebind because the 0x5 mask in executeBindings
                // includes it.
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
            // Unknown variable ids return false; 28 matches the id setSticker reports through
            // notifyPropertyChanged.
            if (28 == variableId) {
                setSticker((com.valvodex.tcghub_pokemon.data.classes.Sticker) variable);
            }
            else if (39 == variableId) {
                setViewModel((com.valvodex.tcghub_pokemon.viewmodels.StickerBookViewModel) variable);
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
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.StickerBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String stickerImageStringJavaLangString = null;
        com.valvodex.tcghub_pokemon.data.classes.Sticker sticker = mSticker;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null sticker leaves the title text null, and loadStickerImage still receives
                // that null sticker.
                if (sticker != null) {
                    // read sticker.currentProgress()
                    stickerImageStringJavaLangString = sticker.currentProgress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.loadStickerImage(this.stickerImage, sticker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stickerTitle, stickerImageStringJavaLangString);
        }
    }
}

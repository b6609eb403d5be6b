/*
 * Pushes the rarity icon, the count text and the visible flag into the row's three views. Each
 * setter records its own dirty bit and requests a rebind. The visibility setter also registers the
 * ObservableBoolean, so changes made on it later arrive through onFieldChange and set the same
 * bit. executeBindings snapshots and clears the bits, then updates only the views whose own bit or
 * the full-rebind bit is set.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the rarity icon, the count and the row visibility. The bits are 0x1 visibility (set or
 * changed), 0x2 image, 0x4 value and 0x8 full rebind.
 */
public class ListLayoutRarityCountBindingImpl extends ListLayoutRarityCountBinding  {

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

    public ListLayoutRarityCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root, 1 rarity icon and 2 count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListLayoutRarityCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the visibility ObservableBoolean.
        super(bindingComponent, root, 1);
        // Views are cast in slot order from mapBindings. Their tags are cleared once found, and
        // the root is tagged with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, which every mask in executeBindings includes, so the
        // first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id goes to its typed setter. An unknown id returns false, and a value of another
        // type fails the cast.
        if (com.valvodex.tcghub_pokemon.BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (com.valvodex.tcghub_pokemon.BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (com.valvodex.tcghub_pokemon.BR.visibility == variableId) {
            setVisibility((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valvodex.tcghub_pokemon.BR.image);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valvodex.tcghub_pokemon.BR.value);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable androidx.databinding.ObservableBoolean Visibility) {
        // Watching the new ObservableBoolean as local field 0 drops the previous one.
        updateRegistration(0, Visibility);
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valvodex.tcghub_pokemon.BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the visibility registration made in setVisibility; no other id is
            // registered.
            case 0 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean Visibility, int fieldId) {
        // A set on the ObservableBoolean arrives with BR._all, so this marks the visibility bit
        // and returns true to request a rebind; other field ids are ignored.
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
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String value = mValue;
        androidx.databinding.ObservableBoolean visibility = mVisibility;
        boolean visibilityGet = false;

        // 0x9 is visibility or full rebind. Example: a set on the ObservableBoolean leaves 0x1, so
        // 0x1 & 0x9 rebinds visibility, while 0x1 & 0xa and 0x1 & 0xc are 0 and the icon and text
        // stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {
                // A missing ObservableBoolean reads as false, so the row stays hidden.
                if (visibility != null) {
                    // read visibility.get()
                    visibilityGet = visibility.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.setVisibility(this.mboundView0, visibilityGet);
        }
        // 0xa is image or full rebind; a null Drawable is passed on as is.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, image);
        }
        // 0xc is value or full rebind. After only setValue the bits are 0x4, so only this text is
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): image
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for one bottom-sheet item row, holding the root LinearLayout, an ImageView and
 * a TextView. When data or a full invalidation is pending, it reads the item's icon resource id
 * and text, resolves the id to a Drawable through the root's resources, and writes both into the
 * views. There are no included layouts and no observed fields, so only setData and invalidateAll
 * schedule work.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.BR;

public class BottomsheetLayoutItemBindingImpl extends BottomsheetLayoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BottomsheetLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomsheetLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so no field-change callback applies.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.bottomSheetItemLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, so the next pass rebinds even without a setData call.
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
        // Only BR.data (4) is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.valvodex.tcghub_pokemon.data.local.BottomSheetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valvodex.tcghub_pokemon.data.local.BottomSheetItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 marks the item as changed; the lock keeps this from racing the snapshot
            // taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvodex.tcghub_pokemon.data.local.BottomSheetItem data = mData;
        int dataIcon = 0;
        android.graphics.drawable.Drawable dataIconAndroidDrawableViewMboundView1AndroidDrawable = null;
        java.lang.String dataText = null;

        // 0x3 covers the data bit and the catch-all bit. For example, setData(item) gives 0x1, and
        // 0x1 & 0x3 is non-zero, so the item is read and both views are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the icon id stays 0 and the text stays null before the lookup
                // below.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.text
                    dataText = data.getText();
                }
                // resolve the icon resource through the root view's resources
                dataIconAndroidDrawableViewMboundView1AndroidDrawable = getRoot().getContext().getResources().getDrawable(dataIcon);
        }
        // This uses the same mask as the block above, so the views are written exactly when their
        // values were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataIconAndroidDrawableViewMboundView1AndroidDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

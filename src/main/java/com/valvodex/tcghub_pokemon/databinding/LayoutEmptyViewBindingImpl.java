/*
 * Copies the empty-state layout's text and textSearch strings into its two TextViews. Each setter
 * stores its string, sets its own dirty bit and requests a rebind. executeBindings then copies
 * each string whose bit, or the invalidate-all bit, is set. Nothing is observed, so new values
 * arrive only through the setters.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutEmptyViewBindingImpl extends LayoutEmptyViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root carries a binding, so none needs to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: textSearch 0x1, text 0x2, invalidate all 0x4
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root, noItems and noItemsMatchSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noItems.setTag(null);
        this.noItemsMatchSearch.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x4, which lies inside both masks, so the first pass sets both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; 36 and 19 match the ids each setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        // textSearch
        if (36 == variableId) {
            setTextSearch((java.lang.String) variable);
        }
        // text
        else if (19 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextSearch(@Nullable java.lang.String TextSearch) {
        this.mTextSearch = TextSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Taking and clearing the bits under the lock keeps a setter that runs during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textSearch = mTextSearch;
        java.lang.String text = mText;

        // Mask 0x6 is text plus invalidate all. For example, setText alone leaves 0x2, so 0x2 &
        // 0x6 updates noItems, while 0x2 & 0x5 = 0 leaves noItemsMatchSearch untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noItems, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null textSearch is handed to the adapter as is, the same as for noItems.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noItemsMatchSearch, textSearch);
        }
    }
}

/*
 * Fills the sticker book layout's two includes, a toolbar and an empty-state view, with fixed
 * text, and keeps their rebinds in step with its own. Each include is an observed local field. A
 * whole-binding change reported by either one marks its own bit through onFieldChange, while
 * invalidateAll sets the separate full-rebind bit. executeBindings writes the text only when the
 * full-rebind bit is present, then always runs the pending bindings of both includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner likewise forward to both includes.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

/**
 * No variables: sets the toolbar title and the empty-state message of the sticker book.
 */
public class FragmentStickerBookBindingImpl extends FragmentStickerBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 root, 1 included toolbar, 2 included empty view and 3 recycler. The toolbar
        // include must come before the empty view in the layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 places both includes under the root. The name, slot and layout-id arrays are
        // parallel, so entry i of each describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_basic", "layout_empty_view"},
            new int[] {1, 2},
            new int[] {com.valvodex.tcghub_pokemon.R.layout.toolbar_basic,
                    com.valvodex.tcghub_pokemon.R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.stickerBookRecycler, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStickerBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStickerBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the toolbar binding (id 0) and the empty-view binding (id 1).
        super(bindingComponent, root, 2
            , (com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) bindings[2]
            , (com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView) bindings[3]
            , (com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Forwards the invalidation so each include recomputes its own expressions too, not just
        // the text set here.
        stickerbookToolbar.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean outer binding still reports pending
        // work if either include has some.
        if (stickerbookToolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so any lifecycle-aware data in them follows the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        stickerbookToolbar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in the comment on the constructor. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStickerbookToolbar((com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerbookToolbar(com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding StickerbookToolbar, int fieldId) {
        // Only BR._all marks bit 0x1. Any other field id returns false and leaves the flags alone.
        if (fieldId == com.valvodex.tcghub_pokemon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding EmptyLayout, int fieldId) {
        if (fieldId == com.valvodex.tcghub_pokemon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Right after construction the flags are 0x4, so both texts are written. If later only the
        // empty view reports BR._all, the flags are 0x2; since 0x2 & 0x4 is 0, the texts are
        // skipped and only the includes' own pending bindings run.
        if ((dirtyFlags & 0x4L) != 0) {

            // The message is read from the root's resources, so it follows the current locale and
            // configuration. The title on the next line is a literal.
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.stickerbook_empty));
            this.stickerbookToolbar.setTitle("Medals");
        }
        // Both includes are executed on every pass, whichever bits were set.
        executeBindingsOn(stickerbookToolbar);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickerbookToolbar
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): null
    flag mapping end*/
}

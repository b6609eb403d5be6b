/*
 * Binds the wishlist layout, which declares no variables of its own and includes two layouts, a
 * toolbar and an empty-state view, each with its own binding. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are all passed on to both child bindings. The only values
 * it sets itself are fixed texts, written on a full invalidation.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWishListBindingImpl extends FragmentWishListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. Slot 0, the root, includes toolbar_basic at slot 1 and
        // layout_empty_view at slot 2, and the recycler found by id takes slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[]{"toolbar_basic", "layout_empty_view"},
            new int[]{1, 2},
            new int[]{com.valvodex.tcghub_pokemon.R.layout.toolbar_basic,
                    com.valvodex.tcghub_pokemon.R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.wishListRecycler, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are 0 for the toolbar binding and 1 for the empty layout,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) bindings[2]
            , (com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView) bindings[3]
            , (com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set here, and each child is invalidated separately because the
                // children keep their own dirty state.
                mDirtyFlags = 0x4L;
        }
        wishlistToolbar.invalidateAll();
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
        // Pending work in either child counts as pending here, so waiting on this binding also
        // waits for the included layouts.
        if (wishlistToolbar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner as this binding.
        wishlistToolbar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWishlistToolbar((com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWishlistToolbar(com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding WishlistToolbar, int fieldId) {
        // executeBindings never tests flags 0x1 or 0x2. They only keep hasPendingBindings true
        // until the next pass, which runs both children anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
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
        // Only a full invalidation writes the empty-state messages and the toolbar title, with the
        // strings read from the root view's resources.
        if ((dirtyFlags & 0x4L) != 0) {

            emptyLayout.setText(getRoot().getResources().getString(com.valvodex.tcghub_pokemon.R.string.wishlist_empty));
            emptyLayout.setTextSearch(getRoot().getResources().getString(com.valvodex.tcghub_pokemon.R.string.cardlist_search_empty));
            wishlistToolbar.setTitle("Wishlist");
        }
        // Both children run on every pass whatever the flags, and after the values above have been
        // set on them.
        executeBindingsOn(wishlistToolbar);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wishlistToolbar
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): null
    flag mapping end*/
}

package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView;

/**
 * Provides access to all views in the wishlist fragment layout.
 * Bound through {@link #bind(View)}, {@link #inflate(LayoutInflater)}
 * and {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 */
public abstract class FragmentWishListBinding extends ViewDataBinding {
    /**
     * Included layout shown when the list is empty
     */
    @NonNull
    public final LayoutEmptyViewBinding emptyLayout;
    /**
     * List of wishlist entries
     */
    @NonNull
    public final EmptyRecyclerView wishListRecycler;
    /**
     * Included toolbar layout
     */
    @NonNull
    public final ToolbarBasicBinding wishlistToolbar;

    /**
     * Protected constructor provided by data-binding, creates reference to the root view and
     * any contained bindings used by the layout
     * @param _bindingComponent binding component
     * @param _root root view
     * @param _localFieldCount number of observed local fields
     * @param emptyLayout see member fields for emptyLayout description
     * @param wishListRecycler see member fields for wishListRecycler description
     * @param wishlistToolbar see member fields for wishlistToolbar description
     * @see #inflate(LayoutInflater)
     */
    protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutEmptyViewBinding emptyLayout, EmptyRecyclerView wishListRecycler,
        ToolbarBasicBinding wishlistToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Links the included binding to this one, so rebind requests from the included layout go
        // through this binding.
        setContainedBinding(this.emptyLayout);
        this.wishListRecycler = wishListRecycler;
        this.wishlistToolbar = wishlistToolbar;
        setContainedBinding(this.wishlistToolbar);
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view and binds it
     * @param inflater layout inflater used to inflate view
     * @param root parent view
     * @param attachToRoot whether the new view is attached to the parent
     * @return new instance of this binding
     * {@link #bind(View)} should be used if you need a {@link FragmentWishListBinding} for
     * an already inflated view
     * @see #inflate(LayoutInflater)
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_wish_list. The cast relies on that layout producing a
        // FragmentWishListBinding.
        return (FragmentWishListBinding)ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, com.valvodex.tcghub_pokemon.R.layout.fragment_wish_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view without a parent and binds it
     * @param inflater layout inflater used to inflate view
     * @return new instance of this binding
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} should be used if you need to attach to
     * a parent view.
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // No parent is given, so layout_ attributes on the root view are not applied until the
        // view is added somewhere.
        return (FragmentWishListBinding)ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, com.valvodex.tcghub_pokemon.R.layout.fragment_wish_list, null, false, component);
    }

    public static FragmentWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout
     * @param view root view of the layout
     * @return an instance of this binding with member fields bound to the provided view
     * @see #inflate(LayoutInflater, ViewGroup, boolean) for use when inflating layout
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_wish_list layout for this cast to hold.
        return (FragmentWishListBinding)bind(component, view, com.valvodex.tcghub_pokemon.R.layout.fragment_wish_list);
    }
}

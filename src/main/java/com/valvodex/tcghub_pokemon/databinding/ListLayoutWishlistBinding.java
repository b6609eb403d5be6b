package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Card;
import com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel;

/**
 * Binding class for the "list_layout_wishlist" layout.
 */
public abstract class ListLayoutWishlistBinding extends ViewDataBinding {

    /**
     * Each view field is set once from the inflated layout and is not reassigned afterward.
     */
    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final ImageView setImage;

    /**
     * The card and view model are bindable variables. Their setters in the subclass decide which
     * views refresh.
     */
    @Bindable
    protected Card mCard;

    @Bindable
    protected WishListViewModel mViewModel;

    /**
     * Constructor for the ListLayoutWishlistBinding class.
     *
     * @param _bindingComponent The DataBinding component instance.
     * @param _root             The root view of the layout.
     * @param _localFieldCount  The number of local fields.
     * @param cardName          The TextView for the card name field.
     * @param cardNumber        The TextView for the card number field.
     * @param setImage          The ImageView for the set image field.
     */
    protected ListLayoutWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView cardName, TextView cardNumber, ImageView setImage) {
        // The implementation passes 1 local field, the view model itself, which it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.setImage = setImage;
    }

    /**
     * Sets the Card object to be bound to the layout.
     *
     * @param card The Card object to bind.
     */
    public abstract void setCard(@Nullable Card card);

    /**
     * Gets the Card object bound to the layout.
     *
     * @return The Card object.
     */
    @Nullable
    public Card getCard() {
        // Returns the last card set, which may be null.
        return mCard;
    }

    /**
     * Sets the WishListViewModel to be bound to the layout.
     *
     * @param viewModel The WishListViewModel to bind.
     */
    public abstract void setViewModel(@Nullable WishListViewModel viewModel);

    /**
     * Gets the WishListViewModel bound to the layout.
     *
     * @return The WishListViewModel object.
     */
    @Nullable
    public WishListViewModel getViewModel() {
        // Returns the last view model set, which may be null.
        return mViewModel;
    }

    /**
     * Inflates and binds the ListLayoutWishlistBinding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout.
     * @param root      The parent view to attach the inflated layout to.
     * @param attachToRoot Whether to attach the inflated layout to the root view.
     * @return The inflated and bound ListLayoutWishlistBinding instance.
     */
    @NonNull
    public static ListLayoutWishlistBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the ListLayoutWishlistBinding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout.
     * @param root      The parent view to attach the inflated layout to.
     * @param attachToRoot Whether to attach the inflated layout to the root view.
     * @param component The DataBinding component instance.
     * @return The inflated and bound ListLayoutWishlistBinding instance.
     */
    @NonNull
    @Deprecated
    public static ListLayoutWishlistBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, LayoutInflater uses root only for layout params, and the
        // caller must add the view to a parent.
        return ViewDataBinding.<ListLayoutWishlistBinding>inflateInternal(inflater, R.layout.list_layout_wishlist, root, attachToRoot, component);
    }

    /**
     * Inflates and binds the ListLayoutWishlistBinding layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The inflated and bound ListLayoutWishlistBinding instance.
     */
    @NonNull
    public static ListLayoutWishlistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row has no parent layout params until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the ListLayoutWishlistBinding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout.
     * @param component The DataBinding component instance.
     * @return The inflated and bound ListLayoutWishlistBinding instance.
     */
    @NonNull
    @Deprecated
    public static ListLayoutWishlistBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Null parent and false: the inflated row is never attached here.
        return ViewDataBinding.<ListLayoutWishlistBinding>inflateInternal(inflater, R.layout.list_layout_wishlist, null, false, component);
    }

    /**
     * Binds the ListLayoutWishlistBinding layout to the provided view.
     *
     * @param view The view to bind the layout to.
     * @return The bound ListLayoutWishlistBinding instance.
     */
    @NonNull
    public static ListLayoutWishlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the ListLayoutWishlistBinding layout to the provided view.
     *
     * @param view      The view to bind the layout to.
     * @param component The DataBinding component instance.
     * @return The bound ListLayoutWishlistBinding instance.
     */
    @NonNull
    @Deprecated
    public static ListLayoutWishlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of list_layout_wishlist so that the binding found for that
        // layout id has this type.
        return (ListLayoutWishlistBinding)bind(component, view, R.layout.list_layout_wishlist);
    }
}

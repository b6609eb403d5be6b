/*
 * Holds the four views of the wish-list picture row: the card image, the name and number texts,
 * and a no-image layout, together with the Card and WishListViewModel the row shows. The static
 * inflate and bind methods build instances for R.layout.list_layout_wishlist_picture. The setters
 * are abstract, so a concrete subclass decides how the two variables reach the views.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Card;
import com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel;

public abstract class ListLayoutWishlistPictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageCard;

    @NonNull
    public final TextView nameField;

    @NonNull
    public final ConstraintLayout noImageLayout;

    @NonNull
    public final TextView numberField;

    /**
     * The getters return these fields directly, so they give null until something assigns them.
     */
    @Bindable
    protected Card mCard;

    @Bindable
    protected WishListViewModel mViewModel;

    /**
     * The views arrive from the subclass in layout order. _localFieldCount tells ViewDataBinding
     * how many observable slots to reserve.
     */
    protected ListLayoutWishlistPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView imageCard, TextView nameField, ConstraintLayout noImageLayout, TextView numberField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCard = imageCard;
        this.nameField = nameField;
        this.noImageLayout = noImageLayout;
        this.numberField = numberField;
    }

    public abstract void setCard(@Nullable Card card);

    @Nullable
    public Card getCard() {
        return mCard;
    }

    public abstract void setViewModel(@Nullable WishListViewModel viewModel);

    @Nullable
    public WishListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListLayoutWishlistPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which the deprecated overload then passes on to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListLayoutWishlistPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListLayoutWishlistPictureBinding>inflateInternal(inflater, R.layout.list_layout_wishlist_picture, root, attachToRoot, component);
    }

    @NonNull
    public static ListLayoutWishlistPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false, so the returned root is not added
        // to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListLayoutWishlistPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ListLayoutWishlistPictureBinding>inflateInternal(inflater, R.layout.list_layout_wishlist_picture, null, false, component);
    }

    @NonNull
    public static ListLayoutWishlistPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListLayoutWishlistPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from list_layout_wishlist_picture and casts
        // it to this type.
        return (ListLayoutWishlistPictureBinding)bind(component, view, R.layout.list_layout_wishlist_picture);
    }
}

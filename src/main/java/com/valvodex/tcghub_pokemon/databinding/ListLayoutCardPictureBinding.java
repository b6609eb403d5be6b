/*
 * Gives typed access to the six views of list_layout_card_picture (the card image, the name and
 * number fields, the two collection icons and noImageLayout) along with the Card and
 * CardListViewModel bound to it. It carries the same two variables as ListLayoutCardBinding, so
 * either binding can be created through inflate or bind and then given a card and a view model
 * through setCard and setViewModel. Those setters are abstract here, and the getters return what a
 * subclass stored.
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
import com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel;

public abstract class ListLayoutCardPictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardCollectionImage;

    @NonNull
    public final ImageView cardCollectionModeImage;

    @NonNull
    public final ImageView imageCard;

    @NonNull
    public final TextView nameField;

    @NonNull
    public final ConstraintLayout noImageLayout;

    @NonNull
    public final TextView numberField;

    @Bindable
    protected Card mCard;

    @Bindable
    protected CardListViewModel mViewModel;

    /**
     * Every view is stored once in a final field; _localFieldCount sizes the superclass table of
     * observed fields.
     */
    protected ListLayoutCardPictureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView cardCollectionImage, ImageView cardCollectionModeImage,
        ImageView imageCard, TextView nameField, ConstraintLayout noImageLayout,
        TextView numberField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCollectionImage = cardCollectionImage;
        this.cardCollectionModeImage = cardCollectionModeImage;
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

    public abstract void setViewModel(@Nullable CardListViewModel viewModel);

    @Nullable
    public CardListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListLayoutCardPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is
        // also added to root, which otherwise only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListLayoutCardPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListLayoutCardPictureBinding>inflateInternal(inflater, R.layout.list_layout_card_picture, root, attachToRoot, component);
    }

    @NonNull
    public static ListLayoutCardPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, leaving placement of the returned
        // root to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListLayoutCardPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the single-argument overload, except that the caller supplies the component.
        return ViewDataBinding.<ListLayoutCardPictureBinding>inflateInternal(inflater, R.layout.list_layout_card_picture, null, false, component);
    }

    public static ListLayoutCardPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListLayoutCardPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from list_layout_card_picture, so
        // that the binding found for it is of this class.
        return (ListLayoutCardPictureBinding)bind(component, view, R.layout.list_layout_card_picture);
    }
}

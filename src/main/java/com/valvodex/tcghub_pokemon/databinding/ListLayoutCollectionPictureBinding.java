/*
 * Holds typed references to the views of the collection picture list item and to its two bound
 * variables, a card and a collection list view model. It also offers the ways to get an instance
 * for the list_layout_collection_picture layout. Callers get an instance through inflate or bind,
 * then pass data in through setCard and setViewModel. The subclass that implements those setters
 * stores the value and schedules a rebind, while the getters here only return the last value
 * stored.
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
import com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel;

public abstract class ListLayoutCollectionPictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageCard;

    @NonNull
    public final TextView nameField;

    @NonNull
    public final ConstraintLayout noImageLayout;

    @NonNull
    public final TextView numberField;

    /**
     * Holds the card last given to setCard; it stays null until then, and null is accepted.
     */
    @Bindable
    protected Card mCard;

    /**
     * Holds the view model last given to setViewModel; the click handling reads it at the moment
     * of the tap.
     */
    @Bindable
    protected CollectionListViewModel mViewModel;

    /**
     * The local field count goes straight to the base class, which sizes its table of observed
     * objects from it. The four views are taken from the already inflated layout and never change
     * afterwards.
     */
    protected ListLayoutCollectionPictureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageCard, TextView nameField,
        ConstraintLayout noImageLayout, TextView numberField) {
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

    public abstract void setViewModel(@Nullable CollectionListViewModel viewModel);

    @Nullable
    public CollectionListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component; attachToParent decides whether the new root
     * is added to parent.
     */
    @NonNull
    public static ListLayoutCollectionPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through unchanged to the base inflation, together with the fixed
     * layout id.
     */
    @Deprecated
    @NonNull
    public static ListLayoutCollectionPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ListLayoutCollectionPictureBinding>inflateInternal(
            inflater, R.layout.list_layout_collection_picture, parent, attachToParent
            , component
        );
    }

    @NonNull
    public static ListLayoutCollectionPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates with no parent and without attaching, so the root gets no layout parameters
     * from a parent; the caller must add it to a container itself.
     */
    @Deprecated
    @NonNull
    public static ListLayoutCollectionPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListLayoutCollectionPictureBinding>inflateInternal(
            inflater, R.layout.list_layout_collection_picture, null, false, component
        );
    }

    @NonNull
    public static ListLayoutCollectionPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind result is cast to this type, so view must be the root of a
     * list_layout_collection_picture layout.
     */
    @Deprecated
    @NonNull
    public static ListLayoutCollectionPictureBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ListLayoutCollectionPictureBinding)bind(component, view, R.layout.list_layout_collection_picture);
    }
}

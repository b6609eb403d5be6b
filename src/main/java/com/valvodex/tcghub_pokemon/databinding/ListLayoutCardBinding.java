/*
 * Gives typed access to the views of the list_layout_card layout together with the Card and
 * CardListViewModel that the row displays. Callers create it through inflate or bind, then pass in
 * a card and a view model through setCard and setViewModel. ListLayoutCardBindingImpl implements
 * those setters: it marks the affected parts dirty and later copies card and view model values
 * into the view fields.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Card;
import com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel;

public abstract class ListLayoutCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardCollectionImage;

    @NonNull
    public final ImageView cardCollectionModeImage;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final ImageView rarityImage;

    /**
     * Both bindable variables start null and are assigned in the subclass setters; the getters
     * only return whatever was stored last.
     */
    @Bindable
    protected Card mCard;

    @Bindable
    protected CardListViewModel mViewModel;

    /**
     * _localFieldCount sizes the superclass table of observed fields; ListLayoutCardBindingImpl
     * passes 1, the single slot it uses to watch the view model.
     */
    protected ListLayoutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cardCollectionImage, ImageView cardCollectionModeImage, TextView cardName,
        TextView cardNumber, RelativeLayout imageLayout, ImageView rarityImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCollectionImage = cardCollectionImage;
        this.cardCollectionModeImage = cardCollectionModeImage;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.imageLayout = imageLayout;
        this.rarityImage = rarityImage;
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
    public static ListLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload takes the component explicitly and inflates
        // R.layout.list_layout_card directly.
        return ViewDataBinding.<ListLayoutCardBinding>inflateInternal(inflater, R.layout.list_layout_card, root, attachToRoot, component);
    }

    @NonNull
    public static ListLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, leaving placement of the returned
        // row view to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListLayoutCardBinding>inflateInternal(inflater, R.layout.list_layout_card, null, false, component);
    }

    public static ListLayoutCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListLayoutCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for list_layout_card is of this class, so view should
        // be the root of a tree inflated from that layout.
        return (ListLayoutCardBinding)bind(component, view, R.layout.list_layout_card);
    }
}

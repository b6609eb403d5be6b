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
import com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerItemViewModel;

/**
 * ListLayoutTradecheckerItemBinding is a generated data binding class for the "list_layout_tradechecker_item"
 * layout file. It is responsible for inflating and binding data to the layout.
 * <p>
 * This class provides various methods to inflate the layout, bind it to a view, and set the view model
 * and symbol URL.
 */
public abstract class ListLayoutTradecheckerItemBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the inflated layout and is never
     * reassigned.
     */
    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardQuantity;

    @NonNull
    public final TextView cardValue;

    @NonNull
    public final TextView cardVariant;

    @NonNull
    public final ImageView setImage;

    @NonNull
    public final ImageView tradeAdd;

    @NonNull
    public final ImageView tradeMinus;

    /**
     * Written by the subclass setter. Whether assigning it refreshes any view depends on that
     * setter, not on this field.
     */
    @Bindable
    protected String mSymbolUrl;

    @Bindable
    protected TradeCheckerItemViewModel mViewModel;

    /**
     * Constructor for the binding class.
     *
     * @param _bindingComponent The binding component.
     * @param _root             The root view of the layout.
     * @param _localFieldCount  The number of local fields.
     * @param cardName          The TextView for the card name.
     * @param cardQuantity      The TextView for the card quantity.
     * @param cardValue         The TextView for the card value.
     * @param cardVariant       The TextView for the card variant.
     * @param setImage          The ImageView for the set image.
     * @param tradeAdd          The ImageView for the trade add button.
     * @param tradeMinus        The ImageView for the trade minus button.
     */
    protected ListLayoutTradecheckerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView cardName, TextView cardQuantity, TextView cardValue, TextView cardVariant, ImageView setImage, ImageView tradeAdd, ImageView tradeMinus) {
        // The local field count is the number of observable fields the subclass tracks. The
        // implementation passes 3: minus visibility, quantity and plus visibility.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardName = cardName;
        this.cardQuantity = cardQuantity;
        this.cardValue = cardValue;
        this.cardVariant = cardVariant;
        this.setImage = setImage;
        this.tradeAdd = tradeAdd;
        this.tradeMinus = tradeMinus;
    }

    /**
     * Sets the symbol URL.
     *
     * @param symbolUrl The symbol URL.
     */
    public abstract void setSymbolUrl(@Nullable String symbolUrl);

    /**
     * Gets the symbol URL.
     *
     * @return The symbol URL.
     */
    @Nullable
    public String getSymbolUrl() {
        // Returns the last value passed to setSymbolUrl, or null if it was never set.
        return mSymbolUrl;
    }

    /**
     * Gets the view model.
     *
     * @return The view model.
     */
    @Nullable
    public TradeCheckerItemViewModel getViewModel() {
        // Returns the last view model set, or null before one is assigned or after it is cleared.
        return mViewModel;
    }

    /**
     * Sets the view model.
     *
     * @param viewModel The view model.
     */
    public abstract void setViewModel(@Nullable TradeCheckerItemViewModel viewModel);

    /**
     * Inflates the layout and returns the binding object.
     *
     * @param inflater  The layout inflater.
     * @param root      The parent view.
     * @param attachToRoot Whether to attach the inflated layout to the parent view.
     * @return The binding object.
     */
    @NonNull
    public static ListLayoutTradecheckerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers don't need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and returns the binding object.
     *
     * @param inflater  The layout inflater.
     * @param root      The parent view.
     * @param attachToRoot Whether to attach the inflated layout to the parent view.
     * @param component The binding component.
     * @return The binding object.
     */
    @NonNull
    @Deprecated
    public static ListLayoutTradecheckerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, LayoutInflater uses root only to build layout params for the
        // row, and the row must be added to a parent later.
        return ViewDataBinding.<ListLayoutTradecheckerItemBinding>inflateInternal(inflater, R.layout.list_layout_tradechecker_item, root, attachToRoot, component);
    }

    /**
     * Inflates the layout and returns the binding object.
     *
     * @param inflater The layout inflater.
     * @return The binding object.
     */
    @NonNull
    public static ListLayoutTradecheckerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no parent layout params until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and returns the binding object.
     *
     * @param inflater  The layout inflater.
     * @param component The binding component.
     * @return The binding object.
     */
    @NonNull
    @Deprecated
    public static ListLayoutTradecheckerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Passes a null parent and false, so the result is never attached here.
        return ViewDataBinding.<ListLayoutTradecheckerItemBinding>inflateInternal(inflater, R.layout.list_layout_tradechecker_item, null, false, component);
    }

    /**
     * Binds the layout to the specified view and returns the binding object.
     *
     * @param view The view to bind the layout to.
     * @return The binding object.
     */
    @NonNull
    public static ListLayoutTradecheckerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout to the specified view and returns the binding object.
     *
     * @param view    The view to bind the layout to.
     * @param component The binding component.
     * @return The binding object.
     */
    @NonNull
    @Deprecated
    public static ListLayoutTradecheckerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of list_layout_tradechecker_item. Otherwise the binding
        // returned for that layout id will not match this type.
        return (ListLayoutTradecheckerItemBinding)bind(component, view, R.layout.list_layout_tradechecker_item);
    }
}

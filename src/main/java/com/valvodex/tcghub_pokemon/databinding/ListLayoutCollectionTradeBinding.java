/*
 * Holds typed references to the six views of the collection trade list item and to its two bound
 * variables, a collection entry and a trade list view model. It also offers the ways to get an
 * instance for the list_layout_collection_trade layout. Data enters through setCollection and
 * setViewModel, which the implementing subclass turns into a scheduled rebind; the getters only
 * return the last stored values.
 */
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
import com.valvodex.tcghub_pokemon.data.classes.Collection;
import com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel;

public abstract class ListLayoutCollectionTradeBinding extends ViewDataBinding {

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextView cardQuantity;

    @NonNull
    public final ImageView setImage;

    /**
     * Together with tradeMinus, the tap target that the implementing subclass wires to the view
     * model's quantity changes.
     */
    @NonNull
    public final ImageView tradeAdd;

    @NonNull
    public final ImageView tradeMinus;

    /**
     * Holds the entry last given to setCollection; null is accepted and is forwarded as-is on a
     * tap.
     */
    @Bindable
    protected Collection mCollection;

    /**
     * Holds the view model last given to setViewModel; both tap handlers read it when the tap
     * happens.
     */
    @Bindable
    protected TradeListViewModel mViewModel;

    /**
     * The views are taken from the already inflated layout and never change. The local field count
     * lets the base class size its table of observed objects.
     */
    protected ListLayoutCollectionTradeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cardName, TextView cardNumber, TextView cardQuantity,
        ImageView setImage, ImageView tradeAdd, ImageView tradeMinus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardQuantity = cardQuantity;
        this.setImage = setImage;
        this.tradeAdd = tradeAdd;
        this.tradeMinus = tradeMinus;
    }

    public abstract void setCollection(@Nullable Collection collection);

    @Nullable
    public Collection getCollection() {
        return mCollection;
    }

    public abstract void setViewModel(@Nullable TradeListViewModel viewModel);

    @Nullable
    public TradeListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component; attachToParent decides whether the new root
     * is added to parent.
     */
    @NonNull
    public static ListLayoutCollectionTradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through unchanged, together with the fixed layout id, to the base
     * inflation.
     */
    @Deprecated
    @NonNull
    public static ListLayoutCollectionTradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ListLayoutCollectionTradeBinding>inflateInternal(
            inflater, R.layout.list_layout_collection_trade, parent, attachToParent
            , component
        );
    }

    @NonNull
    public static ListLayoutCollectionTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates with no parent and without attaching, so the root gets no layout parameters
     * from a parent until a container adds it.
     */
    @Deprecated
    @NonNull
    public static ListLayoutCollectionTradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListLayoutCollectionTradeBinding>inflateInternal(
            inflater, R.layout.list_layout_collection_trade, null, false, component
        );
    }

    @NonNull
    public static ListLayoutCollectionTradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result, so view must be the root of a list_layout_collection_trade
     * layout.
     */
    @Deprecated
    @NonNull
    public static ListLayoutCollectionTradeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ListLayoutCollectionTradeBinding)bind(component, view, R.layout.list_layout_collection_trade);
    }
}

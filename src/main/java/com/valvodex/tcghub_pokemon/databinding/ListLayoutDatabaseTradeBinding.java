/*
 * Declares the abstract binding for a trade list row: public handles to its three text views and
 * three image views, the bindable card and TradeListViewModel fields, and static factories. Each
 * inflate overload ends in inflateInternal with R.layout.list_layout_database_trade, and bind
 * casts the binding made for an existing view of that layout. The concrete subclass supplies the
 * setters and the refresh logic that reads these fields.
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
import com.valvodex.tcghub_pokemon.data.classes.Card;
import com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel;

public abstract class ListLayoutDatabaseTradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardQuantity;

  @NonNull
  public final ImageView setImage;

  @NonNull
  public final ImageView tradeAdd;

  @NonNull
  public final ImageView tradeMinus;

  @Bindable
  protected Card mCard;

  @Bindable
  protected TradeListViewModel mViewModel;

  /**
   * Stores the views the subclass found by mapping the root; _localFieldCount is the number of
   * observation slots the subclass may register, which the subclass sets to 4.
   */
  protected ListLayoutDatabaseTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardName, TextView cardNumber, TextView cardQuantity, ImageView setImage,
      ImageView tradeAdd, ImageView tradeMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardQuantity = cardQuantity;
    this.setImage = setImage;
    this.tradeAdd = tradeAdd;
    this.tradeMinus = tradeMinus;
  }

  /**
   * Abstract: the subclass setter also marks its dirty bit and requests a rebind, while getCard
   * just returns the last stored value, null until one is set.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  public abstract void setViewModel(@Nullable TradeListViewModel viewModel);

  @Nullable
  public TradeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListLayoutDatabaseTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutDatabaseTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutDatabaseTradeBinding>inflateInternal(inflater, R.layout.list_layout_database_trade, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutDatabaseTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutDatabaseTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is not attached to any view group.
    return ViewDataBinding.<ListLayoutDatabaseTradeBinding>inflateInternal(inflater, R.layout.list_layout_database_trade, null, false, component);
  }

  public static ListLayoutDatabaseTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutDatabaseTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_layout_database_trade rather than inflating a new
    // one.
    return (ListLayoutDatabaseTradeBinding)bind(component, view, R.layout.list_layout_database_trade);
  }
}

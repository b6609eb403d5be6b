/*
 * Declares the five views and four bindable variables of the list_layout_statslist row: a Card, a
 * set symbol URL, a stat name and a CollectionListViewModel. The setters are abstract so the
 * concrete binding can record which variable changed and schedule a rebind, while the getters
 * return the stored fields. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind for R.layout.list_layout_statslist, using the default component when
 * none is passed.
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
import com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel;

public abstract class ListLayoutStatslistBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardValue;

  @NonNull
  public final ImageView rarityImage;

  @NonNull
  public final ImageView setImage;

  @Bindable
  protected Card mCard;

  @Bindable
  protected String mSymbolUrl;

  @Bindable
  protected String mStatName;

  @Bindable
  protected CollectionListViewModel mViewModel;

  /**
   * Views are stored in the order cardName, cardNumber, cardValue, rarityImage, setImage. The
   * three TextViews share a type, as do the two ImageViews, so a subclass passing them in a
   * swapped order would still compile.
   */
  protected ListLayoutStatslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardName, TextView cardNumber, TextView cardValue, ImageView rarityImage,
      ImageView setImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardValue = cardValue;
    this.rarityImage = rarityImage;
    this.setImage = setImage;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  public abstract void setSymbolUrl(@Nullable String symbolUrl);

  @Nullable
  public String getSymbolUrl() {
    return mSymbolUrl;
  }

  public abstract void setStatName(@Nullable String statName);

  @Nullable
  public String getStatName() {
    return mStatName;
  }

  public abstract void setViewModel(@Nullable CollectionListViewModel viewModel);

  @Nullable
  public CollectionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListLayoutStatslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the row to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutStatslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutStatslistBinding>inflateInternal(inflater, R.layout.list_layout_statslist, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutStatslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutStatslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the caller must add the root view
    // itself.
    return ViewDataBinding.<ListLayoutStatslistBinding>inflateInternal(inflater, R.layout.list_layout_statslist, null, false, component);
  }

  public static ListLayoutStatslistBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutStatslistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLayoutStatslistBinding)bind(component, view, R.layout.list_layout_statslist);
  }
}

/*
 * Declares the typed binding for the list_layout_statslist_picture layout. It exposes the five
 * views the layout gives ids to as public final fields, and it holds four bindable variables
 * (card, stat name, symbol URL and view model) that the concrete subclass turns into view updates.
 * Callers get an instance from one of the static inflate or bind factories, then assign the
 * variables through the abstract setters; the getters only return whatever a setter last stored.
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

public abstract class ListLayoutStatslistPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardValue;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TextView nameField;

  @NonNull
  public final ConstraintLayout noImageLayout;

  @NonNull
  public final TextView numberField;

  /**
   * Bindable variables are protected so the subclass setters can write them directly; each stays
   * null until its setter runs.
   */
  @Bindable
  protected Card mCard;

  @Bindable
  protected String mStatName;

  @Bindable
  protected String mSymbolUrl;

  @Bindable
  protected CollectionListViewModel mViewModel;

  /**
   * The view arguments come from the subclass after it has located them in the inflated hierarchy,
   * and _localFieldCount tells the base class how many observable objects it may register for
   * change callbacks.
   */
  protected ListLayoutStatslistPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardValue, ImageView imageCard, TextView nameField,
      ConstraintLayout noImageLayout, TextView numberField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardValue = cardValue;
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

  public abstract void setStatName(@Nullable String statName);

  @Nullable
  public String getStatName() {
    return mStatName;
  }

  public abstract void setSymbolUrl(@Nullable String symbolUrl);

  @Nullable
  public String getSymbolUrl() {
    return mSymbolUrl;
  }

  public abstract void setViewModel(@Nullable CollectionListViewModel viewModel);

  @Nullable
  public CollectionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil's default component, so they
   * behave like the component-taking ones with that default.
   */
  @NonNull
  public static ListLayoutStatslistPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutStatslistPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutStatslistPictureBinding>inflateInternal(inflater, R.layout.list_layout_statslist_picture, parent, attachToParent, component);
  }

  @NonNull
  public static ListLayoutStatslistPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ListLayoutStatslistPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutStatslistPictureBinding>inflateInternal(inflater, R.layout.list_layout_statslist_picture, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ListLayoutStatslistPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutStatslistPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListLayoutStatslistPictureBinding)bind(component, view, R.layout.list_layout_statslist_picture);
  }
}

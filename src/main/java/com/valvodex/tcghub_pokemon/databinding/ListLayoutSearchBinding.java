/*
 * Declares the search row binding: six view references plus three bindable values, a Card, a
 * symbol address String and a SearchViewModel. Each value has a getter here and an abstract setter
 * left to the subclass. The static inflate and bind methods route through ViewDataBinding with the
 * list_layout_search layout.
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
import com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel;

/**
 * Base binding for a text row of the search list: set symbol, number, name, rarity and the two
 * collection images. UniversalCardAdapter sets card, symbolUrl and viewModel through setVariable.
 */
public abstract class ListLayoutSearchBinding extends ViewDataBinding {
  /**
   * These six views arrive from the subclass constructor and are final, so a caller can reach them
   * directly after inflation.
   */
  @NonNull
  public final ImageView cardCollectionImage;

  @NonNull
  public final ImageView cardCollectionModeImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView rarityImage;

  @NonNull
  public final ImageView setImage;

  /**
   * The three bindable fields start null; each getter returns the last value passed to its setter.
   */
  @Bindable
  protected Card mCard;

  @Bindable
  protected String mSymbolUrl;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The view arguments must come in the declared order. Several are ImageViews, so swapping two of
   * them would still compile but bind the wrong view.
   */
  protected ListLayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardCollectionImage, ImageView cardCollectionModeImage, TextView cardName,
      TextView cardNumber, ImageView rarityImage, ImageView setImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCollectionImage = cardCollectionImage;
    this.cardCollectionModeImage = cardCollectionModeImage;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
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

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; callers that pass their own use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutSearchBinding>inflateInternal(inflater, R.layout.list_layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutSearchBinding>inflateInternal(inflater, R.layout.list_layout_search, null, false, component);
  }

  public static ListLayoutSearchBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from list_layout_search rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLayoutSearchBinding)bind(component, view, R.layout.list_layout_search);
  }
}

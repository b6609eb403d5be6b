/*
 * Declares the views and bindable inputs of the picture-style search row, together with static
 * factories that create a binding for it; a concrete subclass supplies the setters and the view
 * updates. The inflate and bind overloads all end in ViewDataBinding with the
 * list_layout_search_picture layout, and they use the default component when none is given.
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
import com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel;

public abstract class ListLayoutSearchPictureBinding extends ViewDataBinding {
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

  /**
   * Bindable inputs assigned by the subclass setters and returned as they are by the getters
   * below.
   */
  @Bindable
  protected Card mCard;

  @Bindable
  protected String mSymbolUrl;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Keeps the views that the subclass has already located as final references; _localFieldCount is
   * the number of observable slots the base class reserves.
   */
  protected ListLayoutSearchPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardCollectionImage, ImageView cardCollectionModeImage, ImageView imageCard,
      TextView nameField, ConstraintLayout noImageLayout, TextView numberField) {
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

  /**
   * With attachToRoot true, the inflated row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListLayoutSearchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutSearchPictureBinding>inflateInternal(inflater, R.layout.list_layout_search_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the row to a container
   * itself.
   */
  @NonNull
  public static ListLayoutSearchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutSearchPictureBinding>inflateInternal(inflater, R.layout.list_layout_search_picture, null, false, component);
  }

  /**
   * Binds a view that is already inflated, and the cast assumes that view was inflated from
   * list_layout_search_picture.
   */
  @NonNull
  public static ListLayoutSearchPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLayoutSearchPictureBinding)bind(component, view, R.layout.list_layout_search_picture);
  }
}

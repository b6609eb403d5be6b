/*
 * Declares the typed view handles and the two bindable inputs, a Card and a
 * CollectionListViewModel, for the collection row layout, plus static helpers that inflate or bind
 * it. The three views are fixed in the constructor. Each setter is abstract so that the
 * implementation can record the change and schedule a rebind. Every inflate and bind path resolves
 * to R.layout.list_layout_collection, with DataBindingUtil's default component unless one is
 * passed.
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

public abstract class ListLayoutCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView setImage;

  /**
   * Written only by the subclass's setCard and read back through getCard.
   */
  @Bindable
  protected Card mCard;

  /**
   * Written only by the subclass's setViewModel, which also registers it for change notifications.
   */
  @Bindable
  protected CollectionListViewModel mViewModel;

  /**
   * The views arrive in the order cardName, cardNumber, setImage, which the subclass takes from
   * its bindings array.
   */
  protected ListLayoutCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardName, TextView cardNumber, ImageView setImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.setImage = setImage;
  }

  @Nullable
  public Card getCard() {
    return mCard;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public CollectionListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CollectionListViewModel viewModel);

  @NonNull
  public static ListLayoutCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ListLayoutCollectionBinding>inflateInternal(inflater, R.layout.list_layout_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutCollectionBinding>inflateInternal(inflater, R.layout.list_layout_collection, null, false, component);
  }

  public static ListLayoutCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_layout_collection, because the result is cast to this type.
    return (ListLayoutCollectionBinding)bind(component, view, R.layout.list_layout_collection);
  }
}

/*
 * Declares the views of the card prices layout: a nested binding for an included empty-state
 * layout, a Button and an EmptyRecyclerView. It has no bindable variables. The constructor links
 * the nested binding to this one so the two refresh together. The static inflate and bind methods
 * obtain the concrete subclass through ViewDataBinding for R.layout.fragment_carddetails_prices.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView;

public abstract class FragmentCarddetailsPricesBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout, not a View; its root sits inside this layout's
   * tree.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final Button priceInfo;

  @NonNull
  public final EmptyRecyclerView pricesRecycler;

  protected FragmentCarddetailsPricesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyViewBinding emptyLayout, Button priceInfo,
      EmptyRecyclerView pricesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Makes this the containing binding, so rebind requests from emptyLayout are routed through
    // this one.
    setContainedBinding(this.emptyLayout);
    this.priceInfo = priceInfo;
    this.pricesRecycler = pricesRecycler;
  }

  @NonNull
  public static FragmentCarddetailsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for the three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarddetailsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<FragmentCarddetailsPricesBinding>inflateInternal(inflater, R.layout.fragment_carddetails_prices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarddetailsPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarddetailsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout params.
    return ViewDataBinding.<FragmentCarddetailsPricesBinding>inflateInternal(inflater, R.layout.fragment_carddetails_prices, null, false, component);
  }

  @NonNull
  public static FragmentCarddetailsPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarddetailsPricesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_carddetails_prices tree for the cast to hold.
    return (FragmentCarddetailsPricesBinding)bind(component, view, R.layout.fragment_carddetails_prices);
  }
}

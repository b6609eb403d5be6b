/*
 * Declares the typed view handles and the bindable Price for the price-details row layout,
 * together with static helpers that inflate or bind that layout. The view fields are assigned once
 * in the constructor with views supplied by the subclass. setPrice is left to the implementation,
 * which stores the Price and schedules a rebind. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_layout_carddetails_prices, using
 * DataBindingUtil's default component unless the caller passes one.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Price;

public abstract class ListLayoutCarddetailsPricesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final Guideline leftVerticalGuideline;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Guideline rightVerticalGuideline;

  @NonNull
  public final View section2Divider;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * Read through getPrice; it is written only by the subclass's setPrice, which also marks it
   * dirty.
   */
  @Bindable
  protected Price mPrice;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the shown
   * implementation passes 0.
   */
  protected ListLayoutCarddetailsPricesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerVerticalGuideline, Guideline leftVerticalGuideline,
      TextView mainTitle, Guideline rightVerticalGuideline, View section2Divider, TextView title1,
      TextView title2, TextView title3, TextView title4, TextView value1, TextView value2,
      TextView value3, TextView value4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.leftVerticalGuideline = leftVerticalGuideline;
    this.mainTitle = mainTitle;
    this.rightVerticalGuideline = rightVerticalGuideline;
    this.section2Divider = section2Divider;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Nullable
  public Price getPrice() {
    return mPrice;
  }

  /**
   * Implementations must store the value and schedule a rebind so that the title and value texts
   * follow the new Price.
   */
  public abstract void setPrice(@Nullable Price price);

  @NonNull
  public static ListLayoutCarddetailsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's choice of parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutCarddetailsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ListLayoutCarddetailsPricesBinding>inflateInternal(inflater, R.layout.list_layout_carddetails_prices, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutCarddetailsPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutCarddetailsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<ListLayoutCarddetailsPricesBinding>inflateInternal(inflater, R.layout.list_layout_carddetails_prices, null, false, component);
  }

  public static ListLayoutCarddetailsPricesBinding bind(@NonNull View view) {
    // The view must have been inflated from list_layout_carddetails_prices, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutCarddetailsPricesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListLayoutCarddetailsPricesBinding)bind(component, view, R.layout.list_layout_carddetails_prices);
  }
}

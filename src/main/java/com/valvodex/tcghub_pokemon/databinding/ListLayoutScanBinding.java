/*
 * Declares the scan-result row binding around a single Card. Callers set the card through setCard
 * and read it back through getCard. They build the binding with the static inflate or bind
 * methods, which go through ViewDataBinding using the list_layout_scan layout.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Card;

/**
 * Base binding for one scanned card in the scan results: image, name, set and number of the card.
 */
public abstract class ListLayoutScanBinding extends ViewDataBinding {
  /**
   * Null until setCard is called; the subclass reads it on each bind pass.
   */
  @Bindable
  protected Card mCard;

  /**
   * Holds no view fields; the subclass keeps its own view references.
   */
  protected ListLayoutScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static ListLayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutScanBinding>inflateInternal(inflater, R.layout.list_layout_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutScanBinding>inflateInternal(inflater, R.layout.list_layout_scan, null, false, component);
  }

  public static ListLayoutScanBinding bind(@NonNull View view) {
    // Binds a view already inflated from list_layout_scan instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLayoutScanBinding)bind(component, view, R.layout.list_layout_scan);
  }
}

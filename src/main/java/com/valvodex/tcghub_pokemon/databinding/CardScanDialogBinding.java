/*
 * Gives the card scan dialog layout a typed binding, with scanTitle and scanRecycler as its two
 * view fields. It declares no bindable variables, so all content is set on these views directly.
 * Instances come from an inflate overload, or from bind on a view already inflated from
 * card_scan_dialog. The overloads that take no component fall back to DataBindingUtil's default
 * component, and the final fields are set once by the constructor that CardScanDialogBindingImpl
 * calls.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvodex.tcghub_pokemon.R;

/**
 * Base binding for the card scan dialog: a title over the list of scanned cards. No variables.
 */
public abstract class CardScanDialogBinding extends ViewDataBinding {
  /**
   * Found by its view id at slot 1 of the mapped views, and fixed for the binding's whole life.
   */
  @NonNull
  public final RecyclerView scanRecycler;

  @NonNull
  public final TextView scanTitle;

  protected CardScanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scanRecycler, TextView scanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanRecycler = scanRecycler;
    this.scanTitle = scanTitle;
  }

  @NonNull
  public static CardScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view joins root only when attachToRoot is true; otherwise root only supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardScanDialogBinding>inflateInternal(inflater, R.layout.card_scan_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CardScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardScanDialogBinding>inflateInternal(inflater, R.layout.card_scan_dialog, null, false, component);
  }

  public static CardScanDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from card_scan_dialog instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardScanDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardScanDialogBinding)bind(component, view, R.layout.card_scan_dialog);
  }
}

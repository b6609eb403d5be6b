/*
 * Declares the typed binding for the list_layout_tipjar layout. Only the right divider is exposed
 * as a field, and the title and view-model variables are stored for the concrete subclass to turn
 * into view updates. Callers get an instance through the static inflate and bind factories, then
 * assign the variables through the abstract setters.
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
import com.valvodex.tcghub_pokemon.viewmodels.TipJarViewModel;

public abstract class ListLayoutTipjarBinding extends ViewDataBinding {
  @NonNull
  public final View verticalRight;

  /**
   * Both variables start null and are written by the subclass setters; the getters return the
   * stored value.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected TipJarViewModel mViewModel;

  /**
   * verticalRight is the one view the subclass hands up after locating it in the inflated
   * hierarchy.
   */
  protected ListLayoutTipjarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View verticalRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalRight = verticalRight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable TipJarViewModel viewModel);

  @Nullable
  public TipJarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component; the two-argument
   * inflate creates the root with no parent and does not attach it.
   */
  @NonNull
  public static ListLayoutTipjarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutTipjarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutTipjarBinding>inflateInternal(inflater, R.layout.list_layout_tipjar, parent, attachToParent, component);
  }

  @NonNull
  public static ListLayoutTipjarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutTipjarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutTipjarBinding>inflateInternal(inflater, R.layout.list_layout_tipjar, null, false, component);
  }

  public static ListLayoutTipjarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutTipjarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLayoutTipjarBinding)bind(component, view, R.layout.list_layout_tipjar);
  }
}

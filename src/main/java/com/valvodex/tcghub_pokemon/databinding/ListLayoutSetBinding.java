/*
 * Declares the three views of a set list row (a symbol image, a name and a progress text) and its
 * two bindable inputs, a SetObject and a SetViewModel, and leaves the setters and view updates to
 * a subclass. The static inflate and bind overloads all resolve to the list_layout_set layout,
 * using the default component when none is given.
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
import com.valvodex.tcghub_pokemon.data.local.SetObject;
import com.valvodex.tcghub_pokemon.viewmodels.SetViewModel;

public abstract class ListLayoutSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView setImage;

  @NonNull
  public final TextView setName;

  @NonNull
  public final TextView setProgress;

  /**
   * Bindable inputs assigned by the subclass setters; the getters return these references
   * directly.
   */
  @Bindable
  protected SetObject mSet;

  @Bindable
  protected SetViewModel mViewModel;

  /**
   * Keeps the views the subclass has already located; _localFieldCount sets how many observable
   * slots the base class reserves.
   */
  protected ListLayoutSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView setImage, TextView setName, TextView setProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setImage = setImage;
    this.setName = setName;
    this.setProgress = setProgress;
  }

  public abstract void setSet(@Nullable SetObject set);

  @Nullable
  public SetObject getSet() {
    return mSet;
  }

  public abstract void setViewModel(@Nullable SetViewModel viewModel);

  @Nullable
  public SetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListLayoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutSetBinding>inflateInternal(inflater, R.layout.list_layout_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the row to a container.
   */
  @NonNull
  public static ListLayoutSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutSetBinding>inflateInternal(inflater, R.layout.list_layout_set, null, false, component);
  }

  /**
   * Binds an already inflated view, and the cast assumes it came from list_layout_set.
   */
  @NonNull
  public static ListLayoutSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLayoutSetBinding)bind(component, view, R.layout.list_layout_set);
  }
}

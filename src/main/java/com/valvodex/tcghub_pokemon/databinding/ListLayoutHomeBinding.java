/*
 * Declares the abstract binding for a home list row: a public handle to the verticalRight view,
 * bindable title and HomeViewModel fields, and static factories that inflate
 * R.layout.list_layout_home or bind an existing view of that layout. The concrete subclass
 * implements the two setters, which also mark which views must be redrawn.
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
import com.valvodex.tcghub_pokemon.viewmodels.HomeViewModel;

public abstract class ListLayoutHomeBinding extends ViewDataBinding {
  @NonNull
  public final View verticalRight;

  @Bindable
  protected String mTitle;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Keeps only verticalRight as a public field; the subclass holds the row's other views in
   * private fields.
   */
  protected ListLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View verticalRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalRight = verticalRight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutHomeBinding>inflateInternal(inflater, R.layout.list_layout_home, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated without being attached to any view group.
    return ViewDataBinding.<ListLayoutHomeBinding>inflateInternal(inflater, R.layout.list_layout_home, null, false, component);
  }

  public static ListLayoutHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_layout_home instead of inflating a new one.
    return (ListLayoutHomeBinding)bind(component, view, R.layout.list_layout_home);
  }
}

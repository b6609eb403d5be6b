/*
 * Declares the views and bindable variables of the list_layout_stats row and the static ways to
 * obtain a binding for it. Subclasses implement setTitle and setViewModel to store into mTitle and
 * mViewModel and schedule a rebind, and the getters here return those fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind for R.layout.list_layout_stats,
 * using the default binding component when none is given.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.viewmodels.StatsViewModel;

public abstract class ListLayoutStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView statValue;

  @NonNull
  public final View verticalRight;

  @Bindable
  protected String mTitle;

  @Bindable
  protected StatsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The two views are kept
   * as public final fields for direct access.
   */
  protected ListLayoutStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statValue, View verticalRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statValue = statValue;
    this.verticalRight = verticalRight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable StatsViewModel viewModel);

  @Nullable
  public StatsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListLayoutStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the overloads without a root
    // inflate with no parent and never attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutStatsBinding>inflateInternal(inflater, R.layout.list_layout_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutStatsBinding>inflateInternal(inflater, R.layout.list_layout_stats, null, false, component);
  }

  public static ListLayoutStatsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLayoutStatsBinding)bind(component, view, R.layout.list_layout_stats);
  }
}

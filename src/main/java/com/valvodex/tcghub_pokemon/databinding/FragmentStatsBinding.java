/*
 * Declares the typed views of fragment_stats, a RecyclerView and an included toolbar binding, with
 * static factories that inflate or bind that layout. No bindable variable is declared here.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvodex.tcghub_pokemon.R;

public abstract class FragmentStatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView statsRecycler;

  @NonNull
  public final ToolbarBasicBinding statsToolbar;

  protected FragmentStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView statsRecycler, ToolbarBasicBinding statsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsRecycler = statsRecycler;
    this.statsToolbar = statsToolbar;
    // Registers the toolbar as a contained binding with this one as its parent.
    setContainedBinding(this.statsToolbar);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, null, false, component);
  }

  public static FragmentStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view checked against fragment_stats and casts the result.
    return (FragmentStatsBinding)bind(component, view, R.layout.fragment_stats);
  }
}

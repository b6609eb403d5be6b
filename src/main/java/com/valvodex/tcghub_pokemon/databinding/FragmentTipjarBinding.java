/*
 * Holds typed references to the two recyclers of R.layout.fragment_tipjar and to the binding of
 * its included toolbar, plus static factories that inflate the layout or attach to an already
 * inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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

/**
 * Base binding for the tip jar: its own toolbar over the one-off tips and the monthly
 * subscriptions. No variables.
 */
public abstract class FragmentTipjarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subRecycler;

  @NonNull
  public final RecyclerView tipRecycler;

  @NonNull
  public final ToolbarBasicBinding tipjarToolbar;

  /**
   * subRecycler and tipRecycler share a type, so the subclass must pass them in this order. A swap
   * would compile but put each list in the other's view.
   */
  protected FragmentTipjarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subRecycler, RecyclerView tipRecycler, ToolbarBasicBinding tipjarToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subRecycler = subRecycler;
    this.tipRecycler = tipRecycler;
    this.tipjarToolbar = tipjarToolbar;
    // Links the toolbar binding to this one, so a rebind that the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.tipjarToolbar);
  }

  @NonNull
  public static FragmentTipjarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipjarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTipjarBinding>inflateInternal(inflater, R.layout.fragment_tipjar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipjarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipjarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached.
    return ViewDataBinding.<FragmentTipjarBinding>inflateInternal(inflater, R.layout.fragment_tipjar, null, false, component);
  }

  public static FragmentTipjarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTipjarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTipjarBinding)bind(component, view, R.layout.fragment_tipjar);
  }
}

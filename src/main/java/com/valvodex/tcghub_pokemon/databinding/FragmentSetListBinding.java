/*
 * Holds typed references to the tab strip and the recycler of R.layout.fragment_set_list, plus
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id.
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

import com.google.android.material.tabs.TabLayout;
import com.valvodex.tcghub_pokemon.R;

/**
 * Base binding for the set list: the main/promo/other tabs over the list of sets. No variables.
 */
public abstract class FragmentSetListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView setListRecycler;

  @NonNull
  public final TabLayout setlistTabs;

  /**
   * The recycler comes before the tabs, matching the order in which the subclass casts slots 1 and
   * 2 of its mapped array.
   */
  protected FragmentSetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView setListRecycler, TabLayout setlistTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setListRecycler = setListRecycler;
    this.setlistTabs = setlistTabs;
  }

  @NonNull
  public static FragmentSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetListBinding>inflateInternal(inflater, R.layout.fragment_set_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller has to add the returned root to a
    // parent itself.
    return ViewDataBinding.<FragmentSetListBinding>inflateInternal(inflater, R.layout.fragment_set_list, null, false, component);
  }

  public static FragmentSetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_set_list.
    return (FragmentSetListBinding)bind(component, view, R.layout.fragment_set_list);
  }
}

/*
 * Declares the typed views of fragment_stat_list and a bindable statName string, plus static
 * factories that inflate or bind that layout. A subclass must supply setStatName; the getter only
 * returns the stored value. The included empty-view layout is exposed as its own binding and
 * registered as a child of this one.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView;

public abstract class FragmentStatListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final EmptyRecyclerView statListRecycler;

  @NonNull
  public final ConstraintLayout statlistMainlayout;

  @NonNull
  public final Toolbar statlistToolbar;

  @NonNull
  public final TextView toolbarBasicTextview;

  /**
   * Written by the subclass's setStatName; it is null until set.
   */
  @Bindable
  protected String mStatName;

  protected FragmentStatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyViewBinding emptyLayout, EmptyRecyclerView statListRecycler,
      ConstraintLayout statlistMainlayout, Toolbar statlistToolbar,
      TextView toolbarBasicTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Registers emptyLayout as a contained binding so it is tied to this binding as its parent.
    setContainedBinding(this.emptyLayout);
    this.statListRecycler = statListRecycler;
    this.statlistMainlayout = statlistMainlayout;
    this.statlistToolbar = statlistToolbar;
    this.toolbarBasicTextview = toolbarBasicTextview;
  }

  public abstract void setStatName(@Nullable String statName);

  @Nullable
  public String getStatName() {
    return mStatName;
  }

  @NonNull
  public static FragmentStatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<FragmentStatListBinding>inflateInternal(inflater, R.layout.fragment_stat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the view.
    return ViewDataBinding.<FragmentStatListBinding>inflateInternal(inflater, R.layout.fragment_stat_list, null, false, component);
  }

  public static FragmentStatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checking it against fragment_stat_list and casting the
    // result.
    return (FragmentStatListBinding)bind(component, view, R.layout.fragment_stat_list);
  }
}

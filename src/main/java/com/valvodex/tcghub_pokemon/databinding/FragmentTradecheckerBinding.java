/*
 * Holds final references to ten views of R.layout.fragment_tradechecker, together with a
 * TradeCheckerViewModel slot and static factories for that layout. The view fields are set once by
 * the constructor. mViewModel is the only mutable state: a subclass writes it through the abstract
 * setViewModel, and getViewModel reads it back. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel;

/**
 * Base binding for the trade checker: both sides of the trade (add button, value and list), the
 * summary bar and the toolbar. The subclass binds them to a TradeCheckerViewModel.
 */
public abstract class FragmentTradecheckerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myTradeAdd;

  @NonNull
  public final RecyclerView myTradeRecycler;

  @NonNull
  public final TextView myTradeValue;

  @NonNull
  public final ImageView theirTradeAdd;

  @NonNull
  public final RecyclerView theirTradeRecycler;

  @NonNull
  public final TextView theirTradeValue;

  @NonNull
  public final TextView tradeSummaryTitle;

  @NonNull
  public final TextView tradeSummary;

  @NonNull
  public final RelativeLayout tradeSummaryBar;

  /**
   * checkerBar is a plain Toolbar view, not an included binding, so the constructor registers no
   * contained binding for it.
   */
  @NonNull
  public final Toolbar checkerBar;

  @Bindable
  protected TradeCheckerViewModel mViewModel;

  /**
   * The parameters run through my side's add, list and value, then their side's, then the summary
   * views and the toolbar. Several share a type (four TextViews, two ImageViews, two
   * RecyclerViews), so a swapped argument would compile and attach the wrong view.
   */
  protected FragmentTradecheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myTradeAdd, RecyclerView myTradeRecycler, TextView myTradeValue,
      ImageView theirTradeAdd, RecyclerView theirTradeRecycler, TextView theirTradeValue,
      TextView tradeSummaryTitle, TextView tradeSummary, RelativeLayout tradeSummaryBar,
      Toolbar checkerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTradeAdd = myTradeAdd;
    this.myTradeRecycler = myTradeRecycler;
    this.myTradeValue = myTradeValue;
    this.theirTradeAdd = theirTradeAdd;
    this.theirTradeRecycler = theirTradeRecycler;
    this.theirTradeValue = theirTradeValue;
    this.tradeSummaryTitle = tradeSummaryTitle;
    this.tradeSummary = tradeSummary;
    this.tradeSummaryBar = tradeSummaryBar;
    this.checkerBar = checkerBar;
  }

  /**
   * Accepts null. getViewModel returns mViewModel, which reflects this call only if the
   * implementation assigns that field.
   */
  public abstract void setViewModel(@Nullable TradeCheckerViewModel viewModel);

  @Nullable
  public TradeCheckerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTradecheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradecheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradecheckerBinding>inflateInternal(inflater, R.layout.fragment_tradechecker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradecheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradecheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentTradecheckerBinding>inflateInternal(inflater, R.layout.fragment_tradechecker, null, false, component);
  }

  public static FragmentTradecheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradecheckerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_tradechecker.
    return (FragmentTradecheckerBinding)bind(component, view, R.layout.fragment_tradechecker);
  }
}

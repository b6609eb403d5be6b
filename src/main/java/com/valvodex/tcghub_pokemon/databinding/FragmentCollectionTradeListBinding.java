/*
 * Holds typed references to the trade list screen's views and gives the ways to create them. The
 * inflate overloads expand the trade list layout, and bind attaches to a view already inflated
 * from it. Each path ends in a concrete subclass whose constructor hands the mapped views to this
 * one, which stores them once in final fields. The included empty-state binding is registered as
 * contained, so its pending work is driven from this binding's pass rather than on its own.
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
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView;

/**
 * Base binding for the trade list: an inline toolbar with its title text, a search field, the
 * card recycler and an included empty-state layout. No variables.
 */
public abstract class FragmentCollectionTradeListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView collectionListRecycler;

  @NonNull
  public final Toolbar collectionToolbar;

  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final TextInputLayout searchBox;

  @NonNull
  public final TextInputEditText searchField;

  @NonNull
  public final TextView toolbarBasicTextview;

  protected FragmentCollectionTradeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyRecyclerView collectionListRecycler, Toolbar collectionToolbar,
      LayoutEmptyViewBinding emptyLayout, TextInputLayout searchBox, TextInputEditText searchField,
      TextView toolbarBasicTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionListRecycler = collectionListRecycler;
    this.collectionToolbar = collectionToolbar;
    this.emptyLayout = emptyLayout;
    // Must follow the field assignment, since it registers that same instance as this binding's
    // child, so the child's rebinds run as part of this binding's pass.
    setContainedBinding(this.emptyLayout);
    this.searchBox = searchBox;
    this.searchField = searchField;
    this.toolbarBasicTextview = toolbarBasicTextview;
  }

  @NonNull
  public static FragmentCollectionTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionTradeListBinding>inflateInternal(inflater, R.layout.fragment_collection_trade_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionTradeListBinding>inflateInternal(inflater, R.layout.fragment_collection_trade_list, null, false, component);
  }

  public static FragmentCollectionTradeListBinding bind(@NonNull View view) {
    // Expects a view inflated from the trade list layout, whose id picks which binding class is
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionTradeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for this layout id, cast down to this base type.
    return (FragmentCollectionTradeListBinding)bind(component, view, R.layout.fragment_collection_trade_list);
  }
}

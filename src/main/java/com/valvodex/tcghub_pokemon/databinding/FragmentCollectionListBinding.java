/*
 * Binds the fragment_collection_list layout and exposes its recycler, toolbar, toolbar text and a
 * nested empty-view binding as final fields. Instances come from inflate or bind, which pass this
 * layout's id to ViewDataBinding.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView;

public abstract class FragmentCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView collectionListRecycler;

  @NonNull
  public final Toolbar collectionToolbar;

  /**
   * Holds the binding of an included layout rather than a plain view.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final TextView toolbarBasicTextview;

  /**
   * The subclass supplies the views it found in the inflated layout, and this constructor only
   * stores them.
   */
  protected FragmentCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView collectionListRecycler, Toolbar collectionToolbar,
      LayoutEmptyViewBinding emptyLayout, TextView toolbarBasicTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionListRecycler = collectionListRecycler;
    this.collectionToolbar = collectionToolbar;
    this.emptyLayout = emptyLayout;
    // Records this binding as the container of emptyLayout, after the field is assigned so the
    // registered object is the one stored.
    setContainedBinding(this.emptyLayout);
    this.toolbarBasicTextview = toolbarBasicTextview;
  }

  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionListBinding>inflateInternal(inflater, R.layout.fragment_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentCollectionListBinding>inflateInternal(inflater, R.layout.fragment_collection_list, null, false, component);
  }

  public static FragmentCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from fragment_collection_list.
    return (FragmentCollectionListBinding)bind(component, view, R.layout.fragment_collection_list);
  }
}

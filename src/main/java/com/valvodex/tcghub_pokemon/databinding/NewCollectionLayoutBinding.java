/*
 * Declares the binding for R.layout.new_collection_layout: it exposes the RecyclerView and holds a
 * NewCollectionViewModel that subclasses set through setModel. The static inflate and bind
 * factories all resolve to ViewDataBinding with this layout id. The overloads without a component
 * use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionViewModel;

public abstract class NewCollectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectionVariantRecycler;

  @Bindable
  protected NewCollectionViewModel mModel;

  /**
   * _localFieldCount is passed on as the number of observed slots the subclass will use.
   */
  protected NewCollectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectionVariantRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionVariantRecycler = collectionVariantRecycler;
  }

  public abstract void setModel(@Nullable NewCollectionViewModel model);

  @Nullable
  public NewCollectionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewCollectionLayoutBinding>inflateInternal(inflater, R.layout.new_collection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply to the
    // root view.
    return ViewDataBinding.<NewCollectionLayoutBinding>inflateInternal(inflater, R.layout.new_collection_layout, null, false, component);
  }

  public static NewCollectionLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from new_collection_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCollectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewCollectionLayoutBinding)bind(component, view, R.layout.new_collection_layout);
  }
}

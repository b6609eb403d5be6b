/*
 * Declares the binding for R.layout.new_collection_variant_item: it exposes collectionCircle and
 * variantName and holds a NewCollectionItemViewModel that subclasses set through setModel. The
 * static inflate and bind factories all resolve to ViewDataBinding with this layout id. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.features.new_collection.NewCollectionItemViewModel;

public abstract class NewCollectionVariantItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectionCircle;

  @NonNull
  public final TextView variantName;

  @Bindable
  protected NewCollectionItemViewModel mModel;

  /**
   * _localFieldCount is passed on as the number of observed slots the subclass will use.
   */
  protected NewCollectionVariantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView collectionCircle, TextView variantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionCircle = collectionCircle;
    this.variantName = variantName;
  }

  public abstract void setModel(@Nullable NewCollectionItemViewModel model);

  @Nullable
  public NewCollectionItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewCollectionVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits rows inflated for
    // a list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCollectionVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewCollectionVariantItemBinding>inflateInternal(inflater, R.layout.new_collection_variant_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewCollectionVariantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCollectionVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<NewCollectionVariantItemBinding>inflateInternal(inflater, R.layout.new_collection_variant_item, null, false, component);
  }

  public static NewCollectionVariantItemBinding bind(@NonNull View view) {
    // Binds an already inflated new_collection_variant_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCollectionVariantItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewCollectionVariantItemBinding)bind(component, view, R.layout.new_collection_variant_item);
  }
}

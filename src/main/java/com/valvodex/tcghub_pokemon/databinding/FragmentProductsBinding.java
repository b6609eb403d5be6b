/*
 * Holds a typed reference to the products layout's recycler and offers inflate and bind entry
 * points for that layout. A concrete subclass maps the recycler and passes it to the constructor,
 * which keeps it in a final field; there are no variables or nested bindings.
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
 * Base binding for the sealed products list of a set. No variables.
 */
public abstract class FragmentProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productRecycler;

  protected FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productRecycler = productRecycler;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, null, false, component);
  }

  public static FragmentProductsBinding bind(@NonNull View view) {
    // Binds an already-inflated products layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The products layout id selects the binding class; the result is cast to this base type.
    return (FragmentProductsBinding)bind(component, view, R.layout.fragment_products);
  }
}

/*
 * Declares the product row binding for the list_layout_product layout. It exposes the row's image
 * and name views and the current ProductViewModel. The static inflate and bind methods pass
 * through ViewDataBinding, which returns the concrete subclass; that subclass fills these fields
 * and implements setViewModel.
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
import com.valvodex.tcghub_pokemon.viewmodels.ProductViewModel;

/**
 * Base binding for one sealed product row: its image and name. A tap opens the product through
 * the view model.
 */
public abstract class ListLayoutProductBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from the mapped views and final, so it is set once and
   * never reassigned.
   */
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Written only by the subclass setter. getViewModel returns the value set last, or null before
   * any set.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the product subclass
   * passes 0.
   */
  protected ListLayoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productName = productName;
  }

  /**
   * The subclass stores the value, marks its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListLayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutProductBinding>inflateInternal(inflater, R.layout.list_layout_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutProductBinding>inflateInternal(inflater, R.layout.list_layout_product, null, false, component);
  }

  public static ListLayoutProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_layout_product instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLayoutProductBinding)bind(component, view, R.layout.list_layout_product);
  }
}

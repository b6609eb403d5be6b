/*
 * Abstract binding for the product_item layout that holds the layout's five views and the item
 * view model, with static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.product_item, which returns the concrete
 * subclass. When no component is passed, the factories use DataBindingUtil's default component.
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
import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetItemViewModel;

public abstract class ProductItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productSubtitle;

  @NonNull
  public final TextView productSubtitle2;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ImageView setImage;

  /**
   * Read by the subclass during executeBindings and on clicks; subclasses assign it in setModel.
   */
  @Bindable
  protected OcrCardBottomSheetItemViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextView productSubtitle, TextView productSubtitle2,
      TextView productTitle, ImageView setImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productSubtitle = productSubtitle;
    this.productSubtitle2 = productSubtitle2;
    this.productTitle = productTitle;
    this.setImage = setImage;
  }

  public abstract void setModel(@Nullable OcrCardBottomSheetItemViewModel model);

  @Nullable
  public OcrCardBottomSheetItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to inflation, so the parent's layout params apply and the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to its
    // container.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }

  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from product_item.
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}

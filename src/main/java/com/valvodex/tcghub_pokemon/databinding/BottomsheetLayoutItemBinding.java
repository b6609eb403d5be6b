/*
 * Abstract data-binding base for the bottomsheet_layout_item layout, exposing its root
 * LinearLayout and a bindable BottomSheetItem. The static inflate and bind methods delegate to
 * ViewDataBinding with that layout id, using the default component unless one is passed. The
 * concrete subclass implements setData and turns the item into an icon and a label.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.local.BottomSheetItem;

public abstract class BottomsheetLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetItemLayout;

  /**
   * The subclass's setData sets this and getData returns it; it stays null until data is set.
   */
  @Bindable
  protected BottomSheetItem mData;

  protected BottomsheetLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetItemLayout = bottomSheetItemLayout;
  }

  public abstract void setData(@Nullable BottomSheetItem data);

  @Nullable
  public BottomSheetItem getData() {
    return mData;
  }

  @NonNull
  public static BottomsheetLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot controls whether the new view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetLayoutItemBinding>inflateInternal(inflater, R.layout.bottomsheet_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<BottomsheetLayoutItemBinding>inflateInternal(inflater, R.layout.bottomsheet_layout_item, null, false, component);
  }

  public static BottomsheetLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (BottomsheetLayoutItemBinding)bind(component, view, R.layout.bottomsheet_layout_item);
  }
}

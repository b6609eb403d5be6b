/*
 * Declares the rarity-count row binding around three bindable values: an icon Drawable, a count
 * String and an ObservableBoolean for visibility. Each value is read through a getter here and
 * written through an abstract setter that the subclass implements. The static inflate and bind
 * methods route through ViewDataBinding with the list_layout_rarity_count layout.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;

/**
 * Base binding for one rarity count in the set details: a rarity icon and its count, shown only
 * while the observable visibility is true. LayoutSetDetailsBindingImpl sets all three variables.
 */
public abstract class ListLayoutRarityCountBinding extends ViewDataBinding {
  /**
   * All three fields start null and change only through the subclass setters.
   */
  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mValue;

  /**
   * Unlike the other two fields, this one is observed: the subclass registers it, so later set
   * calls on the ObservableBoolean itself update the row.
   */
  @Bindable
  protected ObservableBoolean mVisibility;

  /**
   * No view references are held here; the subclass keeps its own views.
   */
  protected ListLayoutRarityCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * Passing null leaves nothing observed, and the subclass then binds visibility as false.
   */
  public abstract void setVisibility(@Nullable ObservableBoolean visibility);

  @Nullable
  public ObservableBoolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ListLayoutRarityCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutRarityCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, layout params from a parent are not applied, and the caller must attach
    // the returned root.
    return ViewDataBinding.<ListLayoutRarityCountBinding>inflateInternal(inflater, R.layout.list_layout_rarity_count, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutRarityCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutRarityCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutRarityCountBinding>inflateInternal(inflater, R.layout.list_layout_rarity_count, null, false, component);
  }

  public static ListLayoutRarityCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutRarityCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from list_layout_rarity_count.
    return (ListLayoutRarityCountBinding)bind(component, view, R.layout.list_layout_rarity_count);
  }
}

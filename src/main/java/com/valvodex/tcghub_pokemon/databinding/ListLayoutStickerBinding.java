/*
 * Declares the typed binding for the list_layout_sticker layout. It exposes a guideline, the
 * sticker image and the title text, and it holds the sticker and view-model variables that the
 * concrete subclass turns into view updates. Instances come from the static inflate and bind
 * factories, after which callers assign the variables through the abstract setters.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Sticker;
import com.valvodex.tcghub_pokemon.viewmodels.StickerBookViewModel;

public abstract class ListLayoutStickerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView stickerImage;

  @NonNull
  public final TextView stickerTitle;

  /**
   * Both variables start null; the getters return the last value a setter stored.
   */
  @Bindable
  protected Sticker mSticker;

  @Bindable
  protected StickerBookViewModel mViewModel;

  /**
   * The subclass supplies the views it located in the inflated hierarchy; _localFieldCount is how
   * many observables the base class may register.
   */
  protected ListLayoutStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, ImageView stickerImage, TextView stickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.stickerImage = stickerImage;
    this.stickerTitle = stickerTitle;
  }

  public abstract void setSticker(@Nullable Sticker sticker);

  @Nullable
  public Sticker getSticker() {
    return mSticker;
  }

  public abstract void setViewModel(@Nullable StickerBookViewModel viewModel);

  @Nullable
  public StickerBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component; the two-argument
   * inflate uses no parent and does not attach the root.
   */
  @NonNull
  public static ListLayoutStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListLayoutStickerBinding>inflateInternal(inflater, R.layout.list_layout_sticker, parent, attachToParent, component);
  }

  @NonNull
  public static ListLayoutStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutStickerBinding>inflateInternal(inflater, R.layout.list_layout_sticker, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static ListLayoutStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLayoutStickerBinding)bind(component, view, R.layout.list_layout_sticker);
  }
}

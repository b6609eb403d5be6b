/*
 * Abstract binding for the toast_sticker_completion layout that holds the layout's root, medal
 * text and sticker image views and a Sticker variable. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.toast_sticker_completion, which
 * returns the concrete subclass. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Sticker;

public abstract class ToastStickerCompletionBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout completionLayout;

  @NonNull
  public final TextView medalEarned;

  @NonNull
  public final ImageView stickerImage;

  /**
   * Read by the subclass during executeBindings; subclasses assign it in setSticker.
   */
  @Bindable
  protected Sticker mSticker;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ToastStickerCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout completionLayout, TextView medalEarned,
      ImageView stickerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionLayout = completionLayout;
    this.medalEarned = medalEarned;
    this.stickerImage = stickerImage;
  }

  public abstract void setSticker(@Nullable Sticker sticker);

  @Nullable
  public Sticker getSticker() {
    return mSticker;
  }

  @NonNull
  public static ToastStickerCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastStickerCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflation unchanged, so the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ToastStickerCompletionBinding>inflateInternal(inflater, R.layout.toast_sticker_completion, root, attachToRoot, component);
  }

  @NonNull
  public static ToastStickerCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastStickerCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ToastStickerCompletionBinding>inflateInternal(inflater, R.layout.toast_sticker_completion, null, false, component);
  }

  public static ToastStickerCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastStickerCompletionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from toast_sticker_completion.
    return (ToastStickerCompletionBinding)bind(component, view, R.layout.toast_sticker_completion);
  }
}

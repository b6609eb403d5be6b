/*
 * Gives the card image dialog layout a typed binding, with cardImage as its one image view and url
 * as its one bindable variable. Callers get an instance from an inflate overload, or from bind on
 * a view already inflated from card_image_dialog. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones that do. CardImageDialogBindingImpl
 * implements setUrl, so that a new url is loaded into cardImage on the next binding pass.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;

/**
 * Base binding for the full-screen card image dialog. The bindable url is loaded into cardImage.
 */
public abstract class CardImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  /**
   * Change this only through setUrl, since assigning mUrl directly skips both the change notice
   * and the rebind request.
   */
  @Bindable
  protected String mUrl;

  protected CardImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static CardImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardImageDialogBinding>inflateInternal(inflater, R.layout.card_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CardImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller adds the root view wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardImageDialogBinding>inflateInternal(inflater, R.layout.card_image_dialog, null, false, component);
  }

  public static CardImageDialogBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating a new one; the view is expected to come from
    // card_image_dialog, as the cast in the overload below assumes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardImageDialogBinding)bind(component, view, R.layout.card_image_dialog);
  }
}

/*
 * Lets callers inflate or wrap the card list tutorial layout. The inflate overloads all reach
 * inflateInternal with R.layout.dialog_tutorial_cardlist, and the bind overloads reach
 * ViewDataBinding.bind with the same id, so every path yields the binding for that layout. The
 * overloads that take no component use DataBindingUtil's default component, and completionLayout
 * is fixed once by the constructor.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;

/**
 * Binding for the dialog_tutorial_cardlist layout. It exposes only completionLayout, the root that dismisses the
 * tutorial when tapped, and declares no variables.
 */
public abstract class DialogTutorialCardlistBinding extends ViewDataBinding {
  /**
   * The Impl passes slot 0 of the mapped views here, so this field is the root view of the layout.
   */
  @NonNull
  public final RelativeLayout completionLayout;

  protected DialogTutorialCardlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout completionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionLayout = completionLayout;
  }

  @NonNull
  public static DialogTutorialCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; root may still provide
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTutorialCardlistBinding>inflateInternal(inflater, R.layout.dialog_tutorial_cardlist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTutorialCardlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTutorialCardlistBinding>inflateInternal(inflater, R.layout.dialog_tutorial_cardlist, null, false, component);
  }

  public static DialogTutorialCardlistBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_tutorial_cardlist rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialCardlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTutorialCardlistBinding)bind(component, view, R.layout.dialog_tutorial_cardlist);
  }
}

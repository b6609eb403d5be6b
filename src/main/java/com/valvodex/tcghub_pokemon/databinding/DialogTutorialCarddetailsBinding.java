/*
 * Creates and wraps the card details tutorial layout. Each inflate overload ends in
 * inflateInternal with R.layout.dialog_tutorial_carddetails, and each bind overload ends in
 * ViewDataBinding.bind with that same layout id, so both return the binding made for that layout.
 * The overloads that take no component pass DataBindingUtil's default component along. The single
 * view field is final and is set once by the protected constructor.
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
 * Binding for the dialog_tutorial_carddetails layout. It exposes only completionLayout, the root that dismisses the
 * tutorial when tapped, and declares no variables.
 */
public abstract class DialogTutorialCarddetailsBinding extends ViewDataBinding {
  /**
   * Taken from slot 0 of the mapped views, so it is the layout's root view itself rather than a
   * child of it.
   */
  @NonNull
  public final RelativeLayout completionLayout;

  protected DialogTutorialCarddetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout completionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionLayout = completionLayout;
  }

  @NonNull
  public static DialogTutorialCarddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params, and the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialCarddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTutorialCarddetailsBinding>inflateInternal(inflater, R.layout.dialog_tutorial_carddetails, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTutorialCarddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, which the caller must add to a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialCarddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTutorialCarddetailsBinding>inflateInternal(inflater, R.layout.dialog_tutorial_carddetails, null, false, component);
  }

  public static DialogTutorialCarddetailsBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialCarddetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTutorialCarddetailsBinding)bind(component, view, R.layout.dialog_tutorial_carddetails);
  }
}

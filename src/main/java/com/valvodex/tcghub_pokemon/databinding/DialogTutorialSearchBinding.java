/*
 * Gives typed access to the dialog_tutorial_search layout: it holds the layout's single
 * RelativeLayout and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. Every inflate overload goes through ViewDataBinding.inflateInternal and every
 * bind overload through ViewDataBinding.bind, each with R.layout.dialog_tutorial_search. The
 * shorter overloads pass DataBindingUtil's default component. DialogTutorialSearchBindingImpl
 * supplies the constructor arguments and the rebinding logic.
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

public abstract class DialogTutorialSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout completionLayout;

  protected DialogTutorialSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout completionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionLayout = completionLayout;
  }

  @NonNull
  public static DialogTutorialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated layout is added
    // to root, and a non-null root also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTutorialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTutorialSearchBinding>inflateInternal(inflater, R.layout.dialog_tutorial_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTutorialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTutorialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogTutorialSearchBinding>inflateInternal(inflater, R.layout.dialog_tutorial_search, null, false, component);
  }

  public static DialogTutorialSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so view must be the root of a
    // dialog_tutorial_search layout for the cast to hold.
    return (DialogTutorialSearchBinding)bind(component, view, R.layout.dialog_tutorial_search);
  }
}

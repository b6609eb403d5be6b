/*
 * Declares the binding for the toolbar_basic layout, which holds the layout's toolbar, its text
 * view and a title value that a subclass pushes into the view. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.toolbar_basic. The overloads without a component argument
 * pass DataBindingUtil's default one.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;

/**
 * Abstract because setTitle is left to a subclass, which must store mTitle and schedule the view
 * update.
 */
public abstract class ToolbarBasicBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar genericToolbar;

  @NonNull
  public final TextView toolbarBasicTextview;

  /**
   * Backing value for getTitle, written through setTitle, so it reads null until setTitle has run.
   */
  @Bindable
  protected String mTitle;

  protected ToolbarBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar genericToolbar, TextView toolbarBasicTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericToolbar = genericToolbar;
    this.toolbarBasicTextview = toolbarBasicTextview;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and root may be null only when
    // not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBasicBinding>inflateInternal(inflater, R.layout.toolbar_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the view is created detached from any ViewGroup.
    return ViewDataBinding.<ToolbarBasicBinding>inflateInternal(inflater, R.layout.toolbar_basic, null, false, component);
  }

  public static ToolbarBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from toolbar_basic, the layout id that bind is told
    // to match.
    return (ToolbarBasicBinding)bind(component, view, R.layout.toolbar_basic);
  }
}

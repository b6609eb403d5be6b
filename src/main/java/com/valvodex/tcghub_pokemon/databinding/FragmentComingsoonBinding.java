/*
 * Holds typed references to the coming soon screen's recycler and included toolbar, and offers
 * inflate and bind entry points for its layout. The concrete subclass maps the views and passes
 * them to the constructor, which stores them in final fields. The toolbar is a nested binding
 * registered as contained, so its rebinds run from this binding's pass.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvodex.tcghub_pokemon.R;

/**
 * Base binding for the coming soon screen: its own toolbar over the list of upcoming features.
 * No variables.
 */
public abstract class FragmentComingsoonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView comingSoonRecycler;

  @NonNull
  public final ToolbarBasicBinding comingsoonToolbar;

  protected FragmentComingsoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView comingSoonRecycler, ToolbarBasicBinding comingsoonToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingSoonRecycler = comingSoonRecycler;
    this.comingsoonToolbar = comingsoonToolbar;
    // Called after the field is set, because it registers that same instance as this binding's
    // child.
    setContainedBinding(this.comingsoonToolbar);
  }

  @NonNull
  public static FragmentComingsoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComingsoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComingsoonBinding>inflateInternal(inflater, R.layout.fragment_comingsoon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComingsoonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComingsoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComingsoonBinding>inflateInternal(inflater, R.layout.fragment_comingsoon, null, false, component);
  }

  public static FragmentComingsoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComingsoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the result is cast to this base type.
    return (FragmentComingsoonBinding)bind(component, view, R.layout.fragment_comingsoon);
  }
}

/*
 * Declares the typed views of fragment_sticker_book: an included empty-view binding, an
 * EmptyRecyclerView and an included toolbar binding. Both included bindings are registered as
 * children, and static factories inflate or bind that layout with or without an explicit
 * component.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView;

public abstract class FragmentStickerBookBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final EmptyRecyclerView stickerBookRecycler;

  @NonNull
  public final ToolbarBasicBinding stickerbookToolbar;

  protected FragmentStickerBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyViewBinding emptyLayout, EmptyRecyclerView stickerBookRecycler,
      ToolbarBasicBinding stickerbookToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Registers the empty layout as a contained binding with this one as its parent.
    setContainedBinding(this.emptyLayout);
    this.stickerBookRecycler = stickerBookRecycler;
    this.stickerbookToolbar = stickerbookToolbar;
    // The toolbar is registered the same way, so this binding is the parent of two included
    // bindings.
    setContainedBinding(this.stickerbookToolbar);
  }

  @NonNull
  public static FragmentStickerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent fills in the missing component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerBookBinding>inflateInternal(inflater, R.layout.fragment_sticker_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentStickerBookBinding>inflateInternal(inflater, R.layout.fragment_sticker_book, null, false, component);
  }

  public static FragmentStickerBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_sticker_book and casts the result.
    return (FragmentStickerBookBinding)bind(component, view, R.layout.fragment_sticker_book);
  }
}

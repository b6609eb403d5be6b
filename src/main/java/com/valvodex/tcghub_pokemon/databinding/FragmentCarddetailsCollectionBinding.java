/*
 * Binds a layout that holds one LinearLayout, exposed as collectionLayout, and one bindable Card
 * variable. The static inflate methods build the view tree from
 * R.layout.fragment_carddetails_collection and return a concrete subclass through ViewDataBinding.
 * The bind methods attach to a tree that already exists. Subclasses supply setCard, and getCard
 * reads back whatever they stored in mCard.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Card;

public abstract class FragmentCarddetailsCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectionLayout;

  /**
   * Holds the last card given to setCard; it stays null until a subclass stores one.
   */
  @Bindable
  protected Card mCard;

  protected FragmentCarddetailsCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout collectionLayout) {
    // ViewDataBinding receives the root and the number of observed local fields; the view
    // reference is set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionLayout = collectionLayout;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentCarddetailsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarddetailsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in this binding type. The tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCarddetailsCollectionBinding>inflateInternal(inflater, R.layout.fragment_carddetails_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarddetailsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarddetailsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarddetailsCollectionBinding>inflateInternal(inflater, R.layout.fragment_carddetails_collection, null, false, component);
  }

  @NonNull
  public static FragmentCarddetailsCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarddetailsCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_carddetails_collection tree, because that layout id
    // decides which binding class comes back for this cast.
    return (FragmentCarddetailsCollectionBinding)bind(component, view, R.layout.fragment_carddetails_collection);
  }
}

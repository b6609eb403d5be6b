/*
 * Exposes the views of the fragment_card_list layout and two bindable variables, a set name string
 * and a SetDetailsViewModel. Among the views are two nested bindings, for the included
 * layout_empty_view and layout_set_details layouts. The constructor stores the view references the
 * subclass passes in. It marks each nested binding as contained by this one, so the child's rebind
 * requests go through this binding. FragmentCardListBindingImpl implements the setters, the
 * getters return the protected fields, and the static inflate and bind overloads tie the binding
 * to R.layout.fragment_card_list.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView;
import com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel;

public abstract class FragmentCardListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView cardListRecycler;

  @NonNull
  public final ConstraintLayout cardlistMainlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout collectionModeBar;

  /**
   * A binding for the included empty-state layout, not a plain view; this binding's
   * executeBindings sets its two texts.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final TextInputLayout searchBox;

  @NonNull
  public final TextInputEditText searchField;

  /**
   * A binding for the included set-details layout; it receives the SetDetailsViewModel from this
   * binding.
   */
  @NonNull
  public final LayoutSetDetailsBinding setDetails;

  /**
   * Backing field for the set name, returned by getSetName and null until set.
   */
  @Bindable
  protected String mSetName;

  /**
   * Backing field for the view model that is passed down to setDetails when its bits are dirty.
   */
  @Bindable
  protected SetDetailsViewModel mSetDetailsViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, matching its three observable slots: setDetails,
   * the view model and emptyLayout.
   */
  protected FragmentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView cardListRecycler, ConstraintLayout cardlistMainlayout,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout collectionModeBar,
      LayoutEmptyViewBinding emptyLayout, TextInputLayout searchBox, TextInputEditText searchField,
      LayoutSetDetailsBinding setDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardListRecycler = cardListRecycler;
    this.cardlistMainlayout = cardlistMainlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.collectionModeBar = collectionModeBar;
    this.emptyLayout = emptyLayout;
    // Comes after the assignment it depends on; from here on the child's rebind requests are
    // routed through this binding instead of running on their own.
    setContainedBinding(this.emptyLayout);
    this.searchBox = searchBox;
    this.searchField = searchField;
    this.setDetails = setDetails;
    setContainedBinding(this.setDetails);
  }

  public abstract void setSetName(@Nullable String setName);

  @Nullable
  public String getSetName() {
    return mSetName;
  }

  public abstract void setSetDetailsViewModel(@Nullable SetDetailsViewModel setDetailsViewModel);

  @Nullable
  public SetDetailsViewModel getSetDetailsViewModel() {
    return mSetDetailsViewModel;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding built for fragment_card_list, cast to this type.
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, null, false, component);
  }

  public static FragmentCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_card_list layout, because the layout id selects the
    // binding that is returned.
    return (FragmentCardListBinding)bind(component, view, R.layout.fragment_card_list);
  }
}

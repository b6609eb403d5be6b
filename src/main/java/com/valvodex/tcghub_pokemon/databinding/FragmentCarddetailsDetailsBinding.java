/*
 * Declares the views of the card details layout and its two bindable variables, a Card and a
 * CardDetailsViewModel. Twelve TextViews form title/value pairs: title1 to title3 with value1 to
 * value3, plus the set, number and rarity pairs. Four Guidelines and two divider Views arrange
 * them. The inflate and bind factories reach the concrete binding through ViewDataBinding using
 * R.layout.fragment_carddetails_details. Subclasses implement the setters, which store into mCard
 * and mViewModel for the getters to return.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Card;
import com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel;

public abstract class FragmentCarddetailsDetailsBinding extends ViewDataBinding {
  /**
   * The guidelines and dividers receive no bound data; they are exposed only as view references.
   */
  @NonNull
  public final Guideline bottomHorizontalGuideline;

  /**
   * This container has no bound data of its own in this layout.
   */
  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final Guideline leftVerticalGuideline;

  /**
   * Each title view is paired with the value view declared beside it. The binding pass fills
   * titles from the view model alone, and values from the view model together with the card.
   */
  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final TextView numberValue;

  @NonNull
  public final TextView rarityTitle;

  @NonNull
  public final TextView rarityValue;

  @NonNull
  public final Guideline rightVerticalGuideline;

  @NonNull
  public final View section1Divider;

  @NonNull
  public final View section2Divider;

  @NonNull
  public final TextView setTitle;

  @NonNull
  public final TextView setValue;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * Last card given to setCard. The view model receives it when value texts are computed.
   */
  @Bindable
  protected Card mCard;

  /**
   * Current view model; while it is set, the subclass observes it for change notices.
   */
  @Bindable
  protected CardDetailsViewModel mViewModel;

  protected FragmentCarddetailsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomHorizontalGuideline, LinearLayout collectionLayout,
      Guideline leftVerticalGuideline, TextView numberTitle, TextView numberValue,
      TextView rarityTitle, TextView rarityValue, Guideline rightVerticalGuideline,
      View section1Divider, View section2Divider, TextView setTitle, TextView setValue,
      TextView title1, TextView title2, TextView title3, Guideline topHorizontalGuideline,
      TextView value1, TextView value2, TextView value3) {
    // The order of these parameters must match the order in which the subclass passes slots from
    // its bindings array, or views land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHorizontalGuideline = bottomHorizontalGuideline;
    this.collectionLayout = collectionLayout;
    this.leftVerticalGuideline = leftVerticalGuideline;
    this.numberTitle = numberTitle;
    this.numberValue = numberValue;
    this.rarityTitle = rarityTitle;
    this.rarityValue = rarityValue;
    this.rightVerticalGuideline = rightVerticalGuideline;
    this.section1Divider = section1Divider;
    this.section2Divider = section2Divider;
    this.setTitle = setTitle;
    this.setValue = setValue;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.topHorizontalGuideline = topHorizontalGuideline;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  /**
   * The subclass stores the card and schedules a pass that recomputes only the value texts.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  /**
   * The subclass also registers the view model for change notices, so setting it or a notice from
   * it refreshes titles and values.
   */
  public abstract void setViewModel(@Nullable CardDetailsViewModel viewModel);

  @Nullable
  public CardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarddetailsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarddetailsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCarddetailsDetailsBinding>inflateInternal(inflater, R.layout.fragment_carddetails_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarddetailsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarddetailsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached and no container layout params are applied.
    return ViewDataBinding.<FragmentCarddetailsDetailsBinding>inflateInternal(inflater, R.layout.fragment_carddetails_details, null, false, component);
  }

  @NonNull
  public static FragmentCarddetailsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarddetailsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_carddetails_details tree for this cast to hold.
    return (FragmentCarddetailsDetailsBinding)bind(component, view, R.layout.fragment_carddetails_details);
  }
}

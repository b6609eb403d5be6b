/*
 * Exposes the views of the fragment_card_details layout and two bindable variables, a Card and a
 * CardDetailsViewModel, which drive the card image and the title. The constructor stores seven
 * view references supplied by the subclass. setCard and setViewModel are abstract so the subclass
 * can record dirty flags and schedule a rebind, while the getters read the protected fields
 * directly. The static inflate overloads create the binding from R.layout.fragment_card_details,
 * and the bind overloads attach it to an existing view; the shorter forms pass DataBindingUtil's
 * default component.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.data.classes.Card;
import com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel;

public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardDetailsImageCard;

  @NonNull
  public final ViewPager cardDetailsViewpager;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * Backing field for the card variable, written by setCard in FragmentCardDetailsBindingImpl and
   * null until set.
   */
  @Bindable
  protected Card mCard;

  /**
   * Backing field for the view model; FragmentCardDetailsBindingImpl also registers it for change
   * callbacks whenever it is set.
   */
  @Bindable
  protected CardDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentCardDetailsBindingImpl passes 2, one for the view model and one for its page title
   * field.
   */
  protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardDetailsImageCard, ViewPager cardDetailsViewpager,
      Guideline centerHorizontalGuideline, Guideline centerVerticalGuideline, ImageView imageCard,
      TabLayout tabLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsImageCard = cardDetailsImageCard;
    this.cardDetailsViewpager = cardDetailsViewpager;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.imageCard = imageCard;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  /**
   * Implementations mark the card dirty and request a rebind; a null card gives a null image URL
   * on the next pass.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  public abstract void setViewModel(@Nullable CardDetailsViewModel viewModel);

  @Nullable
  public CardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_card_details with the given component; the generic type argument casts the
    // result to this type.
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }

  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_card_details layout, because the layout id selects the
    // binding that is returned.
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}

/*
 * Holds typed references to the views of the new_fragment_card_details layout and one bindable
 * BasicCardInfo value, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those hand the layout id to ViewDataBinding, which
 * returns an instance of a subclass, since this class is abstract. That subclass's
 * setBasicCardInfo stores the value and schedules the view update.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.new_ui.BasicCardInfo;

public abstract class NewFragmentCardDetailsBinding extends ViewDataBinding {
  /**
   * The eight Guideline fields are layout anchors, exposed so callers can read or move them like
   * any other view.
   */
  @NonNull
  public final Guideline cardDetailsHeaderBottom;

  @NonNull
  public final Guideline cardDetailsInfoBottom;

  @NonNull
  public final Guideline cardDetailsInfoTop;

  @NonNull
  public final Guideline imageLeftVertical;

  @NonNull
  public final Guideline imageRightVertical;

  @NonNull
  public final Guideline infoCenterHorizontal;

  @NonNull
  public final Guideline infoLeftVertical;

  @NonNull
  public final Guideline infoRightVertical;

  @NonNull
  public final ImageView mCardImage;

  @NonNull
  public final MaterialCardView mCardInfo;

  @NonNull
  public final LinearLayout mInfoLayout;

  @NonNull
  public final ImageView mSetIcon;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final AppCompatTextView mToolbarText;

  @Bindable
  protected BasicCardInfo mBasicCardInfo;

  /**
   * The view arguments are assigned purely by position, and eight of them share the Guideline
   * type, so two swapped arguments still compile but point the fields at the wrong views.
   */
  protected NewFragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline cardDetailsHeaderBottom, Guideline cardDetailsInfoBottom,
      Guideline cardDetailsInfoTop, Guideline imageLeftVertical, Guideline imageRightVertical,
      Guideline infoCenterHorizontal, Guideline infoLeftVertical, Guideline infoRightVertical,
      ImageView mCardImage, MaterialCardView mCardInfo, LinearLayout mInfoLayout,
      ImageView mSetIcon, Toolbar mToolbar, AppCompatTextView mToolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsHeaderBottom = cardDetailsHeaderBottom;
    this.cardDetailsInfoBottom = cardDetailsInfoBottom;
    this.cardDetailsInfoTop = cardDetailsInfoTop;
    this.imageLeftVertical = imageLeftVertical;
    this.imageRightVertical = imageRightVertical;
    this.infoCenterHorizontal = infoCenterHorizontal;
    this.infoLeftVertical = infoLeftVertical;
    this.infoRightVertical = infoRightVertical;
    this.mCardImage = mCardImage;
    this.mCardInfo = mCardInfo;
    this.mInfoLayout = mInfoLayout;
    this.mSetIcon = mSetIcon;
    this.mToolbar = mToolbar;
    this.mToolbarText = mToolbarText;
  }

  /**
   * Callers should go through this setter rather than the field, because the subclass uses it to
   * mark the binding dirty and request a rebind.
   */
  public abstract void setBasicCardInfo(@Nullable BasicCardInfo basicCardInfo);

  /**
   * Returns the last value passed to setBasicCardInfo, or null if none has been set.
   */
  @Nullable
  public BasicCardInfo getBasicCardInfo() {
    return mBasicCardInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static NewFragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast through the generic type parameter is unchecked, so the layout id here must match
    // this binding type.
    return ViewDataBinding.<NewFragmentCardDetailsBinding>inflateInternal(inflater, R.layout.new_fragment_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until something adds it to a
   * parent.
   */
  @NonNull
  public static NewFragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFragmentCardDetailsBinding>inflateInternal(inflater, R.layout.new_fragment_card_details, null, false, component);
  }

  /**
   * The view must be the root of a new_fragment_card_details layout for the returned binding to
   * match its views.
   */
  public static NewFragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewFragmentCardDetailsBinding)bind(component, view, R.layout.new_fragment_card_details);
  }
}

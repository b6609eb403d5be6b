/*
 * Holds typed references to the views of the ocr_bottom_sheet layout and one bindable
 * OcrCardBottomSheetViewModel, with inflate and bind factories built the same way as the
 * card-details binding's. The factories pass the default component when none is given, and
 * ViewDataBinding creates the subclass that matches this layout id. A subclass implements setModel
 * to store the model and schedule updates, and getModel reads back what it stored. The view fields
 * are final and set once in the constructor, so callers can hold and use them for the binding's
 * lifetime.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel;

public abstract class OcrBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetMulti;

  @NonNull
  public final ConstraintLayout bottomSheetSingle;

  @NonNull
  public final TextView bottomSheetSingleNumber;

  @NonNull
  public final TextView bottomSheetSingleNumberTitle;

  @NonNull
  public final TextView bottomSheetSingleSet;

  @NonNull
  public final TextView bottomSheetSingleSetTitle;

  @NonNull
  public final TextView bottomSheetSingleTitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final FrameLayout collectionLayout;

  @NonNull
  public final Button fullDetails;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final RecyclerView ocrCardRecycler;

  @NonNull
  public final ImageView setImage;

  @Bindable
  protected OcrCardBottomSheetViewModel mModel;

  /**
   * Arguments are matched by position alone; six TextViews and two ImageViews share types, so a
   * misordered call compiles but binds the wrong views.
   */
  protected OcrBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetMulti, ConstraintLayout bottomSheetSingle,
      TextView bottomSheetSingleNumber, TextView bottomSheetSingleNumberTitle,
      TextView bottomSheetSingleSet, TextView bottomSheetSingleSetTitle,
      TextView bottomSheetSingleTitle, TextView bottomSheetTitle, FrameLayout collectionLayout,
      Button fullDetails, Guideline guide, ImageView imageCard, RecyclerView ocrCardRecycler,
      ImageView setImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetMulti = bottomSheetMulti;
    this.bottomSheetSingle = bottomSheetSingle;
    this.bottomSheetSingleNumber = bottomSheetSingleNumber;
    this.bottomSheetSingleNumberTitle = bottomSheetSingleNumberTitle;
    this.bottomSheetSingleSet = bottomSheetSingleSet;
    this.bottomSheetSingleSetTitle = bottomSheetSingleSetTitle;
    this.bottomSheetSingleTitle = bottomSheetSingleTitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.collectionLayout = collectionLayout;
    this.fullDetails = fullDetails;
    this.guide = guide;
    this.imageCard = imageCard;
    this.ocrCardRecycler = ocrCardRecycler;
    this.setImage = setImage;
  }

  /**
   * The subclass provides the storing and rebind scheduling, so the field should be changed only
   * through this method.
   */
  public abstract void setModel(@Nullable OcrCardBottomSheetViewModel model);

  /**
   * Returns the last model passed to setModel, or null before the first call.
   */
  @Nullable
  public OcrCardBottomSheetViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component; with attachToRoot false the caller adds the returned
   * root to a parent.
   */
  @NonNull
  public static OcrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, and the generic cast assumes it is
    // this one.
    return ViewDataBinding.<OcrBottomSheetBinding>inflateInternal(inflater, R.layout.ocr_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params until it is placed
   * in a parent.
   */
  @NonNull
  public static OcrBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<OcrBottomSheetBinding>inflateInternal(inflater, R.layout.ocr_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of an ocr_bottom_sheet layout for the binding's fields to match its
   * views.
   */
  public static OcrBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast down, since that method returns the base
    // ViewDataBinding type.
    return (OcrBottomSheetBinding)bind(component, view, R.layout.ocr_bottom_sheet);
  }
}

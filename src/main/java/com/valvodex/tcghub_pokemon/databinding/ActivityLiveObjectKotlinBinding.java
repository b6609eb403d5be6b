/*
 * Abstract data-binding base for the activity_live_object_kotlin layout, exposing its camera
 * preview, scrim view and included bottom-sheet binding, plus the bindable
 * OcrCardBottomSheetViewModel. The static inflate and bind methods all funnel into ViewDataBinding
 * with the layout id, using the default binding component unless one is given. setModel is left to
 * the concrete subclass, which pushes the model down into the bottom sheet.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.ocr.BottomSheetScrimView;
import com.valvodex.tcghub_pokemon.ocr.camera.CameraSourcePreview;
import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel;

public abstract class ActivityLiveObjectKotlinBinding extends ViewDataBinding {
  @NonNull
  public final OcrBottomSheetBinding bottomSheet;

  @NonNull
  public final BottomSheetScrimView bottomSheetScrimView;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  /**
   * The subclass's setModel writes this and getModel reads it back; it stays null until a model is
   * set.
   */
  @Bindable
  protected OcrCardBottomSheetViewModel mModel;

  protected ActivityLiveObjectKotlinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OcrBottomSheetBinding bottomSheet,
      BottomSheetScrimView bottomSheetScrimView, CameraSourcePreview cameraPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    // Registers the included bottom-sheet binding as a child of this one; it must run after the
    // field is assigned on the line above.
    setContainedBinding(this.bottomSheet);
    this.bottomSheetScrimView = bottomSheetScrimView;
    this.cameraPreview = cameraPreview;
  }

  public abstract void setModel(@Nullable OcrCardBottomSheetViewModel model);

  @Nullable
  public OcrCardBottomSheetViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLiveObjectKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveObjectKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveObjectKotlinBinding>inflateInternal(inflater, R.layout.activity_live_object_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveObjectKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveObjectKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied and
    // the caller adds the root view itself.
    return ViewDataBinding.<ActivityLiveObjectKotlinBinding>inflateInternal(inflater, R.layout.activity_live_object_kotlin, null, false, component);
  }

  public static ActivityLiveObjectKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveObjectKotlinBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (ActivityLiveObjectKotlinBinding)bind(component, view, R.layout.activity_live_object_kotlin);
  }
}

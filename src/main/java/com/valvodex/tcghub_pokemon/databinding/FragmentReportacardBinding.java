/*
 * Holds typed references to the report form's three text fields and submit button, together with
 * three bindable values: card name, set name and view model. A subclass implements the abstract
 * setters, each storing its value, flagging it dirty and requesting a rebind. The getters here
 * return whatever was stored last, null until set. The inflate and bind entry points create the
 * binding from the report layout.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.viewmodels.ReportACardViewModel;

/**
 * Base binding for the report-a-card form. The card name and set prefill the first two fields;
 * the submit button hands the three fields to the view model.
 */
public abstract class FragmentReportacardBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText commentsField;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputEditText setField;

  @NonNull
  public final Button submitButton;

  /**
   * Backing fields for the bindable values, written by the subclass's setters, which also mark the
   * matching dirty bit and send a change notice.
   */
  @Bindable
  protected String mCard;

  @Bindable
  protected String mSet;

  /**
   * Read when the submit button is tapped, not when the views are bound.
   */
  @Bindable
  protected ReportACardViewModel mViewModel;

  protected FragmentReportacardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText commentsField, TextInputEditText nameField, TextInputEditText setField,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsField = commentsField;
    this.nameField = nameField;
    this.setField = setField;
    this.submitButton = submitButton;
  }

  /**
   * The subclass stores the value and marks it dirty; the name field shows it after the next pass.
   */
  public abstract void setCard(@Nullable String card);

  @Nullable
  public String getCard() {
    return mCard;
  }

  public abstract void setSet(@Nullable String set);

  @Nullable
  public String getSet() {
    return mSet;
  }

  /**
   * A null view model is allowed, and taps on submit then do nothing.
   */
  public abstract void setViewModel(@Nullable ReportACardViewModel viewModel);

  @Nullable
  public ReportACardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportacardBinding>inflateInternal(inflater, R.layout.fragment_reportacard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportacardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportacardBinding>inflateInternal(inflater, R.layout.fragment_reportacard, null, false, component);
  }

  public static FragmentReportacardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportacardBinding bind(@NonNull View view, @Nullable Object component) {
    // The report layout id selects the binding class; the result is cast to this base type.
    return (FragmentReportacardBinding)bind(component, view, R.layout.fragment_reportacard);
  }
}

/*
 * Binds the fragment_cardguide layout to a GuideViewModel and twelve nullable image strings,
 * grouped as Unlimited, Reverse, First and Shadowless and numbered 1 to 3. Callers get an instance
 * through inflate or bind, which pass the layout id to ViewDataBinding. The concrete subclass
 * implements every setter, so the getters here return whatever that subclass last stored in the
 * protected fields.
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
import com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel;

public abstract class FragmentCardguideBinding extends ViewDataBinding {
  /**
   * The subclass setters are the only code that writes the protected fields below, so each getter
   * returns null until its matching setter has run.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  @Bindable
  protected String mUnlimited1;

  @Bindable
  protected String mUnlimited2;

  @Bindable
  protected String mUnlimited3;

  @Bindable
  protected String mReverse1;

  @Bindable
  protected String mReverse2;

  @Bindable
  protected String mReverse3;

  @Bindable
  protected String mFirst1;

  @Bindable
  protected String mFirst2;

  @Bindable
  protected String mFirst3;

  @Bindable
  protected String mShadowless1;

  @Bindable
  protected String mShadowless2;

  @Bindable
  protected String mShadowless3;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentCardguideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding can record a dirty bit and schedule a rebind when it
   * stores the value.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUnlimited1(@Nullable String unlimited1);

  @Nullable
  public String getUnlimited1() {
    return mUnlimited1;
  }

  public abstract void setUnlimited2(@Nullable String unlimited2);

  @Nullable
  public String getUnlimited2() {
    return mUnlimited2;
  }

  public abstract void setUnlimited3(@Nullable String unlimited3);

  @Nullable
  public String getUnlimited3() {
    return mUnlimited3;
  }

  public abstract void setReverse1(@Nullable String reverse1);

  @Nullable
  public String getReverse1() {
    return mReverse1;
  }

  public abstract void setReverse2(@Nullable String reverse2);

  @Nullable
  public String getReverse2() {
    return mReverse2;
  }

  public abstract void setReverse3(@Nullable String reverse3);

  @Nullable
  public String getReverse3() {
    return mReverse3;
  }

  public abstract void setFirst1(@Nullable String first1);

  @Nullable
  public String getFirst1() {
    return mFirst1;
  }

  public abstract void setFirst2(@Nullable String first2);

  @Nullable
  public String getFirst2() {
    return mFirst2;
  }

  public abstract void setFirst3(@Nullable String first3);

  @Nullable
  public String getFirst3() {
    return mFirst3;
  }

  public abstract void setShadowless1(@Nullable String shadowless1);

  @Nullable
  public String getShadowless1() {
    return mShadowless1;
  }

  public abstract void setShadowless2(@Nullable String shadowless2);

  @Nullable
  public String getShadowless2() {
    return mShadowless2;
  }

  public abstract void setShadowless3(@Nullable String shadowless3);

  @Nullable
  public String getShadowless3() {
    return mShadowless3;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentCardguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cardguide and returns the binding made for that
    // layout, typed as this class.
    return ViewDataBinding.<FragmentCardguideBinding>inflateInternal(inflater, R.layout.fragment_cardguide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither sized against a parent nor attached
    // to one.
    return ViewDataBinding.<FragmentCardguideBinding>inflateInternal(inflater, R.layout.fragment_cardguide, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_cardguide instead of inflating a new one.
   */
  public static FragmentCardguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardguideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_cardguide, the layout id given to the base
    // bind.
    return (FragmentCardguideBinding)bind(component, view, R.layout.fragment_cardguide);
  }
}

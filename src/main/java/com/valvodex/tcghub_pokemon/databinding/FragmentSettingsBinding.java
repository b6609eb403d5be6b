/*
 * Holds typed references to the views of R.layout.fragment_settings, the binding of its included
 * toolbar and a SettingsViewModel slot, plus static factories that inflate that layout or bind to
 * a view already inflated from it. The view fields are final and set once in the constructor. Only
 * mViewModel changes: a subclass implements the abstract setViewModel, and getViewModel reads the
 * field back. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel;

/**
 * Base binding for the settings screen: four switches, two link texts, the included toolbar and
 * the setting rows that SettingsFragment wires up by id.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner cardDetailsStartSpinner;

  @NonNull
  public final MaterialSpinner cardListStartSpinner;

  @NonNull
  public final Button clearCache;

  @NonNull
  public final Button csvButton;

  @NonNull
  public final LinearLayout csvLayout;

  @NonNull
  public final Button currency;

  @NonNull
  public final RelativeLayout currencyLayout;

  @NonNull
  public final SwitchCompat darkmodeSwitch;

  @NonNull
  public final Button deleteCollectionButton;

  @NonNull
  public final TextView discordText;

  @NonNull
  public final Button importButton;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  /**
   * Unlike the other fields, this is a binding object rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBasicBinding settingsToolbar;

  @NonNull
  public final LinearLayout storageLayout;

  @NonNull
  public final Button syncCards;

  @NonNull
  public final LinearLayout syncLayout;

  @NonNull
  public final Button syncPrices;

  @NonNull
  public final SwitchCompat tutorialSwitch;

  @NonNull
  public final TextView twitterText;

  @NonNull
  public final RelativeLayout welcomeLayout;

  @NonNull
  public final SwitchCompat wifiSwitch;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The parameters are in alphabetical order of field name, and each is stored as given. The
   * caller must pass them in exactly this order: several share a type (seven Buttons, four
   * SwitchCompats, three LinearLayouts), so a swapped pair would still compile and wire the wrong
   * view.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner cardDetailsStartSpinner, MaterialSpinner cardListStartSpinner,
      Button clearCache, Button csvButton, LinearLayout csvLayout, Button currency,
      RelativeLayout currencyLayout, SwitchCompat darkmodeSwitch, Button deleteCollectionButton,
      TextView discordText, Button importButton, SwitchCompat notificationsSwitch,
      ToolbarBasicBinding settingsToolbar, LinearLayout storageLayout, Button syncCards,
      LinearLayout syncLayout, Button syncPrices, SwitchCompat tutorialSwitch,
      TextView twitterText, RelativeLayout welcomeLayout, SwitchCompat wifiSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsStartSpinner = cardDetailsStartSpinner;
    this.cardListStartSpinner = cardListStartSpinner;
    this.clearCache = clearCache;
    this.csvButton = csvButton;
    this.csvLayout = csvLayout;
    this.currency = currency;
    this.currencyLayout = currencyLayout;
    this.darkmodeSwitch = darkmodeSwitch;
    this.deleteCollectionButton = deleteCollectionButton;
    this.discordText = discordText;
    this.importButton = importButton;
    this.notificationsSwitch = notificationsSwitch;
    this.settingsToolbar = settingsToolbar;
    // The included toolbar binding rebinds along with this one.
    setContainedBinding(this.settingsToolbar);
    this.storageLayout = storageLayout;
    this.syncCards = syncCards;
    this.syncLayout = syncLayout;
    this.syncPrices = syncPrices;
    this.tutorialSwitch = tutorialSwitch;
    this.twitterText = twitterText;
    this.welcomeLayout = welcomeLayout;
    this.wifiSwitch = wifiSwitch;
  }

  /**
   * Abstract here. getViewModel below only returns mViewModel, so a value passed to this method
   * shows up there only if the implementation assigns that field.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaches only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root returns detached, and the caller attaches
    // it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}

/*
 * Supplies the BaseFragment held by FragmentModule. get forwards to the static baseFragment
 * method, which calls the module's baseFragment and checks the result for null.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_BaseFragmentFactory implements Factory<BaseFragment> {
  private final FragmentModule module;

  public FragmentModule_BaseFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseFragment get() {
    return baseFragment(module);
  }

  public static FragmentModule_BaseFragmentFactory create(FragmentModule module) {
    return new FragmentModule_BaseFragmentFactory(module);
  }

  public static BaseFragment baseFragment(FragmentModule instance) {
    // The module's baseFragment throws IllegalArgumentException when its fragment is not a
    // BaseFragment, and that exception propagates out of get unchanged.
    return Preconditions.checkNotNull(instance.baseFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the Fragment stored in FragmentModule. get calls the static fragment method, which
 * reads the module's fragment and throws NullPointerException if the module was built with a null
 * fragment.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_FragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return fragment(module);
  }

  public static FragmentModule_FragmentFactory create(FragmentModule module) {
    return new FragmentModule_FragmentFactory(module);
  }

  /**
   * Unlike the BaseFragment path, no type check applies here, so any Fragment subclass passes.
   */
  public static Fragment fragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a FragmentActivity from ContextModule. get delegates to fragmentActivity, which asks
 * the module and throws NullPointerException if the module returns null.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_FragmentActivityFactory implements Factory<FragmentActivity> {
  private final ContextModule module;

  /**
   * Only the module is stored, so every get call reads from it again rather than caching a result.
   */
  public ContextModule_FragmentActivityFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return fragmentActivity(module);
  }

  public static ContextModule_FragmentActivityFactory create(ContextModule module) {
    return new ContextModule_FragmentActivityFactory(module);
  }

  public static FragmentActivity fragmentActivity(ContextModule instance) {
    return Preconditions.checkNotNull(instance.fragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

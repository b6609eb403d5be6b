/*
 * Exposes the BaseActivity held by ContextModule for injection. get forwards to the static
 * activity method, which calls the module's activity method and rejects null.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import com.valvodex.tcghub_pokemon.views.activities.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ActivityFactory implements Factory<BaseActivity> {
  private final ContextModule module;

  public ContextModule_ActivityFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return activity(module);
  }

  public static ContextModule_ActivityFactory create(ContextModule module) {
    return new ContextModule_ActivityFactory(module);
  }

  public static BaseActivity activity(ContextModule instance) {
    // No Context provider is needed because the module itself supplies the activity, and a null
    // return throws.
    return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

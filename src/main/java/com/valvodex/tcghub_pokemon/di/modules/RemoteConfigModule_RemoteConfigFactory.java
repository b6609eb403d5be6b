/*
 * Provides FirebaseRemoteConfig from RemoteConfigModule. get forwards to the static remoteConfig
 * method, which asks the module and throws NullPointerException on a null result.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_RemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return remoteConfig(module);
  }

  public static RemoteConfigModule_RemoteConfigFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_RemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig remoteConfig(RemoteConfigModule instance) {
    // No Context is passed because the module's remoteConfig takes no arguments.
    return Preconditions.checkNotNull(instance.remoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

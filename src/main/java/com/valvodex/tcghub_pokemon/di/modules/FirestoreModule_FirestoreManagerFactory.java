/*
 * Produces a FirestoreManager for injection. Each get pulls a Context from the provider, passes it
 * to FirestoreModule's firestoreManager method and throws if the module hands back null. create
 * wraps a module and provider in a new factory, and firestoreManager is the static path to use
 * when a Context is already at hand.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import android.content.Context;

import com.valvodex.tcghub_pokemon.managers.FirestoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreModule_FirestoreManagerFactory implements Factory<FirestoreManager> {
  private final FirestoreModule module;

  private final Provider<Context> contextProvider;

  public FirestoreModule_FirestoreManagerFactory(FirestoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirestoreManager get() {
    return firestoreManager(module, contextProvider.get());
  }

  public static FirestoreModule_FirestoreManagerFactory create(FirestoreModule module,
      Provider<Context> contextProvider) {
    return new FirestoreModule_FirestoreManagerFactory(module, contextProvider);
  }

  public static FirestoreManager firestoreManager(FirestoreModule instance, Context context) {
    // A null result stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.firestoreManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a CollectionManager for injection. get reads the Context provider, passes the Context to
 * the module's collectionManager method and fails fast if that method returns null. The static
 * create and collectionManager methods let callers build the factory, or get an instance without
 * holding a factory.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import android.content.Context;

import com.valvodex.tcghub_pokemon.managers.CollectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionModule_CollectionManagerFactory implements Factory<CollectionManager> {
  private final CollectionModule module;

  /**
   * Kept as a Provider rather than a Context so the Context is resolved lazily, only when get
   * runs.
   */
  private final Provider<Context> contextProvider;

  public CollectionModule_CollectionManagerFactory(CollectionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectionManager get() {
    return collectionManager(module, contextProvider.get());
  }

  public static CollectionModule_CollectionManagerFactory create(CollectionModule module,
      Provider<Context> contextProvider) {
    return new CollectionModule_CollectionManagerFactory(module, contextProvider);
  }

  public static CollectionManager collectionManager(CollectionModule instance, Context context) {
    return Preconditions.checkNotNull(instance.collectionManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a RealmDatabase by asking DatabaseModules on each get call through the static
 * realmDatabase method, which throws on a null result.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import com.valvodex.tcghub_pokemon.data.RealmDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModules_RealmDatabaseFactory implements Factory<RealmDatabase> {
  private final DatabaseModules module;

  public DatabaseModules_RealmDatabaseFactory(DatabaseModules module) {
    this.module = module;
  }

  @Override
  public RealmDatabase get() {
    return realmDatabase(module);
  }

  public static DatabaseModules_RealmDatabaseFactory create(DatabaseModules module) {
    return new DatabaseModules_RealmDatabaseFactory(module);
  }

  /**
   * This is static so a caller holding a module instance can get the database directly. It takes
   * no Context because the module's realmDatabase needs none.
   */
  public static RealmDatabase realmDatabase(DatabaseModules instance) {
    return Preconditions.checkNotNull(instance.realmDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for RealmDatabase with no dependencies: get and newInstance each build a fresh
 * RealmDatabase, and create always returns the one shared factory.
 */
package com.valvodex.tcghub_pokemon.data;

import dagger.internal.Factory;

public final class RealmDatabase_Factory implements Factory<RealmDatabase> {
  private static final RealmDatabase_Factory INSTANCE = new RealmDatabase_Factory();

  @Override
  public RealmDatabase get() {
    return new RealmDatabase();
  }

  public static RealmDatabase_Factory create() {
    return INSTANCE;
  }

  public static RealmDatabase newInstance() {
    return new RealmDatabase();
  }
}

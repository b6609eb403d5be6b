/*
 * Dagger factory for SetLogoDatabase with no dependencies; get and newInstance each construct a
 * fresh SetLogoDatabase, while create always gives back the one shared factory.
 */
package com.valvodex.tcghub_pokemon.data.local;

import dagger.internal.Factory;

public final class SetLogoDatabase_Factory implements Factory<SetLogoDatabase> {
  private static final SetLogoDatabase_Factory INSTANCE = new SetLogoDatabase_Factory();

  @Override
  public SetLogoDatabase get() {
    return new SetLogoDatabase();
  }

  public static SetLogoDatabase_Factory create() {
    return INSTANCE;
  }

  public static SetLogoDatabase newInstance() {
    return new SetLogoDatabase();
  }
}

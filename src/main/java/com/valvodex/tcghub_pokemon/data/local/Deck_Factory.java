/*
 * Dagger factory for Deck without dependencies; every get or newInstance call builds a new Deck,
 * and create reuses one factory.
 */
package com.valvodex.tcghub_pokemon.data.local;

import dagger.internal.Factory;

public final class Deck_Factory implements Factory<Deck> {
  private static final Deck_Factory INSTANCE = new Deck_Factory();

  @Override
  public Deck get() {
    return new Deck();
  }

  public static Deck_Factory create() {
    return INSTANCE;
  }

  public static Deck newInstance() {
    return new Deck();
  }
}

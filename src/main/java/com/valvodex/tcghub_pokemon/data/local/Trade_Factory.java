/*
 * Dagger factory for Trade needing no inputs; get and newInstance create a new Trade per call, and
 * create returns one shared factory.
 */
package com.valvodex.tcghub_pokemon.data.local;

import dagger.internal.Factory;

public final class Trade_Factory implements Factory<Trade> {
  private static final Trade_Factory INSTANCE = new Trade_Factory();

  @Override
  public Trade get() {
    return new Trade();
  }

  public static Trade_Factory create() {
    return INSTANCE;
  }

  public static Trade newInstance() {
    return new Trade();
  }
}

/*
 * Dagger factory for CurrencyManager with no dependencies; get and newInstance each return a new
 * CurrencyManager, and create always hands out the single shared factory.
 */
package com.valvodex.tcghub_pokemon.data.local;

import dagger.internal.Factory;

public final class CurrencyManager_Factory implements Factory<CurrencyManager> {
  private static final CurrencyManager_Factory INSTANCE = new CurrencyManager_Factory();

  @Override
  public CurrencyManager get() {
    return new CurrencyManager();
  }

  public static CurrencyManager_Factory create() {
    return INSTANCE;
  }

  public static CurrencyManager newInstance() {
    return new CurrencyManager();
  }
}

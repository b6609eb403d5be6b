/*
 * Dagger factory for ColorDatabase: get fetches a Context from the injected provider every time
 * and returns a new ColorDatabase, whereas the static newInstance builds one from a Context handed
 * to it.
 */
package com.valvodex.tcghub_pokemon.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorDatabase_Factory implements Factory<ColorDatabase> {
  private final Provider<Context> contextProvider;

  public ColorDatabase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorDatabase get() {
    return new ColorDatabase(contextProvider.get());
  }

  public static ColorDatabase_Factory create(Provider<Context> contextProvider) {
    return new ColorDatabase_Factory(contextProvider);
  }

  public static ColorDatabase newInstance(Context context) {
    return new ColorDatabase(context);
  }
}

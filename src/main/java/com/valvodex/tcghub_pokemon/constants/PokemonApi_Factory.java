/*
 * Dagger factory for PokemonApi: each get call pulls a Context from the provider and returns a new
 * PokemonApi, and the static newInstance builds one from a Context passed in directly.
 */
package com.valvodex.tcghub_pokemon.constants;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PokemonApi_Factory implements Factory<PokemonApi> {
  private final Provider<Context> contextProvider;

  public PokemonApi_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PokemonApi get() {
    return new PokemonApi(contextProvider.get());
  }

  public static PokemonApi_Factory create(Provider<Context> contextProvider) {
    return new PokemonApi_Factory(contextProvider);
  }

  public static PokemonApi newInstance(Context context) {
    return new PokemonApi(context);
  }
}

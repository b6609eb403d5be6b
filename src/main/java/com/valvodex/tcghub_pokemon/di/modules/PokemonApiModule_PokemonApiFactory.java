/*
 * Creates a PokemonApi for injection by resolving a Context from its provider on each get and
 * passing it to PokemonApiModule's pokemonApi method, and a null result throws. The factory stores
 * only the module and provider, so whether repeated gets share one PokemonApi depends on the
 * module.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import android.content.Context;

import com.valvodex.tcghub_pokemon.constants.PokemonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PokemonApiModule_PokemonApiFactory implements Factory<PokemonApi> {
  private final PokemonApiModule module;

  private final Provider<Context> contextProvider;

  public PokemonApiModule_PokemonApiFactory(PokemonApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PokemonApi get() {
    // The Context is read here, not in the constructor, so each call uses what the provider
    // returns at that moment.
    return pokemonApi(module, contextProvider.get());
  }

  public static PokemonApiModule_PokemonApiFactory create(PokemonApiModule module,
      Provider<Context> contextProvider) {
    return new PokemonApiModule_PokemonApiFactory(module, contextProvider);
  }

  public static PokemonApi pokemonApi(PokemonApiModule instance, Context context) {
    return Preconditions.checkNotNull(instance.pokemonApi(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a RestApi by reading a Context from its provider whenever get runs, passing it to
 * RestApiModule's restApi method and rejecting null. create builds the factory from a module and
 * provider, and restApi can be called directly with a Context already in hand.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import android.content.Context;

import com.valvodex.tcghub_pokemon.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestApiModule_RestApiFactory implements Factory<RestApi> {
  private final RestApiModule module;

  private final Provider<Context> contextProvider;

  public RestApiModule_RestApiFactory(RestApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestApi get() {
    return restApi(module, contextProvider.get());
  }

  public static RestApiModule_RestApiFactory create(RestApiModule module,
      Provider<Context> contextProvider) {
    return new RestApiModule_RestApiFactory(module, contextProvider);
  }

  public static RestApi restApi(RestApiModule instance, Context context) {
    // A null RestApi throws NullPointerException with this message instead of being returned to
    // the caller.
    return Preconditions.checkNotNull(instance.restApi(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for RestApi: get asks the Context provider for a Context on each call and builds
 * a new RestApi, while the static newInstance takes a Context directly and skips providers.
 */
package com.valvodex.tcghub_pokemon.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestApi_Factory implements Factory<RestApi> {
  private final Provider<Context> contextProvider;

  public RestApi_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestApi get() {
    return new RestApi(contextProvider.get());
  }

  public static RestApi_Factory create(Provider<Context> contextProvider) {
    return new RestApi_Factory(contextProvider);
  }

  public static RestApi newInstance(Context context) {
    return new RestApi(context);
  }
}

/*
 * Supplies an ImageLoader to the dependency graph. On each get it pulls a Context from its
 * provider, hands it to the module's imageLoader method and rejects a null result.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoilModule_ImageLoaderFactory implements Factory<ImageLoader> {
  private final CoilModule module;

  private final Provider<Context> contextProvider;

  public CoilModule_ImageLoaderFactory(CoilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // A Context is fetched on every call and nothing is stored here, so whether callers share one
    // loader depends on the module or the graph's scoping.
    return imageLoader(module, contextProvider.get());
  }

  public static CoilModule_ImageLoaderFactory create(CoilModule module,
      Provider<Context> contextProvider) {
    return new CoilModule_ImageLoaderFactory(module, contextProvider);
  }

  public static ImageLoader imageLoader(CoilModule instance, Context context) {
    // If the module returns null, this throws NullPointerException with this message, so the null
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.imageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

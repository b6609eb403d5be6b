/*
 * Hands out a ColorDatabase from ColorDatabaseModule, resolving the Context only when get is
 * called and passing it to the module's colorDatabase method. No instance is kept here, so each
 * get asks the module again and returns whatever it returns.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import android.content.Context;

import com.valvodex.tcghub_pokemon.data.local.ColorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorDatabaseModule_ColorDatabaseFactory implements Factory<ColorDatabase> {
  private final ColorDatabaseModule module;

  private final Provider<Context> contextProvider;

  public ColorDatabaseModule_ColorDatabaseFactory(ColorDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorDatabase get() {
    return colorDatabase(module, contextProvider.get());
  }

  public static ColorDatabaseModule_ColorDatabaseFactory create(ColorDatabaseModule module,
      Provider<Context> contextProvider) {
    return new ColorDatabaseModule_ColorDatabaseFactory(module, contextProvider);
  }

  public static ColorDatabase colorDatabase(ColorDatabaseModule instance, Context context) {
    // Wraps the module's result in a null check, and a null database throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.colorDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds CollectionManager objects from a Context provider. create() only stores the provider;
 * each get() then asks it for a Context and builds a new CollectionManager, so nothing is cached
 * here.
 */
package com.valvodex.tcghub_pokemon.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CollectionManager_Factory implements Factory<CollectionManager> {
    private final Provider<Context> contextProvider;

    public CollectionManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CollectionManager get() {
        return newInstance(contextProvider.get());
    }

    public static CollectionManager_Factory create(Provider<Context> contextProvider) {
        return new CollectionManager_Factory(contextProvider);
    }

    // Usable directly when a Context is already in hand, bypassing the provider and the factory
    // instance.
    public static CollectionManager newInstance(Context context) {
        return new CollectionManager(context);
    }
}

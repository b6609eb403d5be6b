/*
 * Builds FirestoreManager objects from a Context provider. create() only stores the provider; each
 * get() then asks it for a Context and builds a new FirestoreManager, so nothing is cached here.
 */
package com.valvodex.tcghub_pokemon.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FirestoreManager_Factory implements Factory<FirestoreManager> {
    private final Provider<Context> contextProvider;

    public FirestoreManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FirestoreManager get() {
        return newInstance(contextProvider.get());
    }

    public static FirestoreManager_Factory create(Provider<Context> contextProvider) {
        return new FirestoreManager_Factory(contextProvider);
    }

    // Usable directly when a Context is already in hand, bypassing the provider and the factory
    // instance.
    public static FirestoreManager newInstance(Context context) {
        return new FirestoreManager(context);
    }
}

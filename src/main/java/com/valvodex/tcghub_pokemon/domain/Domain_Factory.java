/*
 * Supplies Domain objects through one shared factory that holds no state. create() returns the
 * single INSTANCE every time, while get() and newInstance() build a fresh Domain on each call.
 */
package com.valvodex.tcghub_pokemon.domain;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class Domain_Factory implements Factory<Domain> {
    private static final Domain_Factory INSTANCE = new Domain_Factory();

    @Override
    public Domain get() {
        return newInstance();
    }

    public static Domain_Factory create() {
        return INSTANCE;
    }

    public static Domain newInstance() {
        return new Domain();
    }
}

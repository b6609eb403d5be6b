/*
 * Dagger factory for ListSorting with no inputs: get and newInstance construct a new ListSorting
 * each time, and create returns the single stored factory.
 */
package com.valvodex.tcghub_pokemon.data.local;

import dagger.internal.Factory;

public final class ListSorting_Factory implements Factory<ListSorting> {
  private static final ListSorting_Factory INSTANCE = new ListSorting_Factory();

  @Override
  public ListSorting get() {
    return new ListSorting();
  }

  public static ListSorting_Factory create() {
    return INSTANCE;
  }

  public static ListSorting newInstance() {
    return new ListSorting();
  }
}

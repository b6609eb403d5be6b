/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvodex.tcghub_pokemon;

public class DataBindingInfo {
}

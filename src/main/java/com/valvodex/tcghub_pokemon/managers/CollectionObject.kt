/*
 * Holds a collection count together with a card-to-variant quantity map.
 */
package com.valvodex.tcghub_pokemon.managers

class CollectionObject(var collectionCount: Int, var collectionMap: HashMap<String, HashMap<String, Int>>)

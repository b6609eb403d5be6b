/*
 * Wraps a list of UserCard entries in a single data-class value.
 */
package com.valvodex.tcghub_pokemon.data.UserObject

data class UserCollection(var cards: List<UserCard>){
}

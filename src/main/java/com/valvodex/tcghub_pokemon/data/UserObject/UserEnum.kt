/*
 * Four categories, each mapped by User.shouldSync to its own count and update fields.
 */
package com.valvodex.tcghub_pokemon.data.UserObject

enum class UserEnum{
    COLLECTION,
    DECKS,
    FOLLOWERS,
    FOLLOWING,
}

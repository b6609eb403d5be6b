/*
 * Holds a user's counts and update markers for four categories, and decides per category whether
 * local data needs syncing.
 */
package com.valvodex.tcghub_pokemon.data.UserObject

data class User(
    var publicUserId: String,
    var collectionCount: Int,
    var collectionUpdated: Int,
    var deckCount: Int,
    var decksUpdated: Int,
    var followerCount: Int,
    var followersUpdated: Int,
    var followingCount: Int,
    var followingUpdated: Int,
){
    /**
     * Uses a placeholder id and zero counts, so shouldSync is false for every category.
     */
    constructor() : this("userId", 0,0,0,0,0,0,0,0)

    /**
     * True only when the category has at least one item and its updated value is strictly greater
     * than lastSync. For example, deckCount 3, decksUpdated 10 and lastSync 10 give false.
     */
    fun shouldSync(type: UserEnum, lastSync: Int): Boolean {
        when (type){
            UserEnum.COLLECTION -> return (collectionCount > 0 && collectionUpdated > lastSync)
            UserEnum.DECKS -> return (deckCount > 0 && decksUpdated > lastSync)
            UserEnum.FOLLOWERS -> return (followerCount > 0 && followersUpdated > lastSync)
            UserEnum.FOLLOWING -> return (followingCount > 0 && followingUpdated > lastSync)
        }
    }
}

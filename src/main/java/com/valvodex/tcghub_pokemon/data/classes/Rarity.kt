package com.valvodex.tcghub_pokemon.data.classes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * Rarity: POJO representing rarity.
 *
 * @param text rarity text.
 */
open class Rarity(
        @PrimaryKey
        @Required
        var text: String = ""
) : RealmObject() {

    /**
     * Overridden so that ArrayAdapters holding Rarity objects display the rarity text
     * instead of the object memory address.
     *
     * @return the rarity text.
     */
    override fun toString(): String {
        // Returns the primary-key text itself, so an object left with the empty default text
        // displays as a blank entry.
        return text
    }
}

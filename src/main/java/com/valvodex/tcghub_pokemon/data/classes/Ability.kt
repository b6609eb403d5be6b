/*
 * Ability record stored in Realm, keyed by its required name, so abilities sharing a name share
 * one row.
 */
package com.valvodex.tcghub_pokemon.data.classes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class Ability(
        @PrimaryKey
        @Required
        var name: String = "",
        var text: String = "",
        var type: String? = null
) : RealmObject()

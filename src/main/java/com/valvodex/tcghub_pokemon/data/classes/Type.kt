package com.valvodex.tcghub_pokemon.data.classes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * Defines a type object that describes types in Card objects.
 */
open class Type(
        @PrimaryKey @Required
        var text: String = ""): RealmObject()

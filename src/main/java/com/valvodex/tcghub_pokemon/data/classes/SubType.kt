package com.valvodex.tcghub_pokemon.data.classes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * Defines a subType object that describes subtypes in Card objects.
 */
open class SubType(
        @PrimaryKey @Required
        var text: String = ""): RealmObject()

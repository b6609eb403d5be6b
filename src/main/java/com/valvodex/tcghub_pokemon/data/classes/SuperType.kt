package com.valvodex.tcghub_pokemon.data.classes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * Defines a supertype object that describes the supertype in a Card object.
 */
open class SuperType(
        @PrimaryKey @Required
        var text: String = ""): RealmObject()

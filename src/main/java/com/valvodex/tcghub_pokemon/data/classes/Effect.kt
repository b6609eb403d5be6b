/*
 * Holds an effect's Type and value as a Realm object keyed by string id.
 */
package com.valvodex.tcghub_pokemon.data.classes

import com.valvodex.tcghub_pokemon.services.EffectModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.UUID

open class Effect(
    @PrimaryKey @Required var id: String? = null,
    var type: Type? = Type(""),
    var value: String = ""
) : RealmObject() {
    /**
     * Each call draws a random UUID, so two effects built from the same model get distinct keys.
     */
    constructor(effect: EffectModel) : this() {
        id = UUID.randomUUID().toString()
        type = Type(effect.type)
        value = effect.value
    }
}

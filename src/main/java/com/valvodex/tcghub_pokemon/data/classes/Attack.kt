/*
 * Attack record stored in Realm whose secondary constructor copies an AttackModel and builds a key
 * from the card's name and set.
 */
package com.valvodex.tcghub_pokemon.data.classes

import com.valvodex.tcghub_pokemon.services.AttackModel
import com.valvodex.tcghub_pokemon.utilities.DataUtils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class Attack(
        @PrimaryKey
        @Required
        var id: String = "",
        var cost: RealmList<Type>? = null,
        var name: String = "",
        var text: String? = null,
        var damage: String? = null,
        var convertedEnergyCost: Int = -1

) : RealmObject() {

        constructor(attack: AttackModel, cardName: String, setId: String) : this() {
                // Key built from card name, set id and attack name
                this.id = cardName + setId + attack.name
                this.cost = DataUtils.convertTypesList(attack.cost)
                this.name = attack.name
                this.text = attack.text
                this.damage = attack.damage
                // Overwrites the -1 default, which stays only on attacks made with the no-arg
                // constructor.
                this.convertedEnergyCost = attack.convertedEnergyCost
        }
}

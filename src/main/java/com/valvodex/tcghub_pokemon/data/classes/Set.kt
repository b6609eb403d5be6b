package com.valvodex.tcghub_pokemon.data.classes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * Set: POJO representing a set.
 *
 * @param code set code.
 * @param ptcgoCode set ptcgo code.
 * @param name set name.
 * @param series set series
 * @param totalCards total set cards.
 * @param standardLegal is set standard legal true/false.
 * @param expandedLegal is set expanded legal true/false.
 * @param releaseDate release date for the set.
 * @param symbolUrl set symbol url.
 * @param logoUrl set logo url.
 * @param section set section.
 * @param order sorting weight for sets.
 * @param setUpdatedOn time set info was updated.
 * @param cardsUpdatedOn time set cards were updated.
 */
open class Set(
        @PrimaryKey
        @Required
        var code: String = "",
        var ptcgoCode: String? = null,
        var name: String = "",
        var series: String = "",
        var totalCards: Int = -1,
        var standardLegal: Boolean = false,
        var expandedLegal: Boolean = false,
        var releaseDate: String = "",
        var symbolUrl: String = "",
        var logoUrl: String = "",
        var section: String = "",
        var order: Int = -1,
        var setUpdatedOn: Int = -1,
        var cardsUpdatedOn: Int = -1
) : RealmObject()

/*
 * Holds a card report's name, set and comments, tagged with a random UUID.
 */
package com.valvodex.tcghub_pokemon.data.local

import java.util.UUID

class ReportACard(
    var cardName: String,
    var set: String,
    var additionalComments: String
) {
    var uuid: String

    init {
        uuid = UUID.randomUUID().toString()
    }
}

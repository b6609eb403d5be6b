/*
 * Plain image descriptor derived from a Card, not stored in Realm.
 */
package com.valvodex.tcghub_pokemon.data.classes

class CardImage (
    var cardId: String = "",
    var name: String = "",
    var set: String = "",
    var imageHiRes: String = "",
    var image: String = ""
) {
    constructor(card: Card) : this() {
        this.cardId = card.id
        this.name = card.name
        this.set = card.set
        // Relies on cardId being set above, so "xy1-1" becomes "xy1-1-HiRes".
        this.imageHiRes = "$cardId-HiRes"
        this.image = cardId
    }
}

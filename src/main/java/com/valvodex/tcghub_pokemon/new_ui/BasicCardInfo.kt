/*
 * Holds a card's set icon URL, set name and number text for display, all empty by default.
 */
package com.valvodex.tcghub_pokemon.new_ui

import com.valvodex.tcghub_pokemon.data.classes.Card

class BasicCardInfo(var setIconUrl : String = "", var setName : String = "", var cardNumber : String = "") {

    constructor(card : Card, url : String, setCount : Int) : this() {
        setIconUrl = url
        setName = card.set
        // The number is shown against the set size, e.g. numberString "12" with setCount 102 gives
        // "12/102".
        cardNumber = card.numberString + "/" + setCount
    }
}

/*
 * Presents one OCR search-result card as display strings for a list row, and passes a tap on that
 * row to the OcrInteractor as the card's id.
 */
package com.valvodex.tcghub_pokemon.ocr.viewmodel

import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.di.App

class OcrCardBottomSheetItemViewModel(val card: Card, val interactor: OcrInteractor) {

    val name: String
        get() = card.name

    val set: String
        get() = card.set

    val setSymbol: String
        get() = App.get().realmDatabase().realm.where(Set::class.java).equalTo("code", card.setCode).findFirst()?.symbolUrl.orEmpty()

    val number: String
        get() = "No. ${card.numberString}"

    val cardImage: String
        get() = card.imageUrl

    fun onSelected() {
        interactor.onSelected(card.id)
    }

}

/*
 * Callback through which a result row reports the chosen card's id.
 */
package com.valvodex.tcghub_pokemon.ocr.viewmodel

interface OcrInteractor {
    fun onSelected(id: String)
}

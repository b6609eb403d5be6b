/*
 * Sorts OCR text boxes into card fields by checking whether each box lies wholly inside a zone
 * computed once from the image bounds.
 */
package com.valvodex.tcghub_pokemon.ocr

import android.graphics.Rect

class ZonalOcrUtils (imageRect: Rect) {
    /**
     * The zones are fixed at construction, so reassigning this leaves them unchanged.
     */
    var imageRect = imageRect
    // Fixed regions of the card image where each field is expected to appear
    val cardNameRect = Rect(0, 0, imageRect.right, 200)
    /**
     * For an image 1000 wide, the HP zone spans x 900 to 1000.
     */
    val hpRect = Rect(imageRect.right - 100, 0, imageRect.right, 200)
    val numberRect = Rect(0, imageRect.bottom - 500, imageRect.right, imageRect.bottom)

    /**
     * A null box returns false, as in hp and number.
     */
    fun cardName(rect: Rect?): Boolean {
        return rect?.let { cardNameRect.contains(it) } ?: false
    }

    fun hp(rect: Rect?): Boolean {
        return rect?.let { hpRect.contains(it) } ?: false
    }

    fun number(rect: Rect?): Boolean {
        return rect?.let { numberRect.contains(it) } ?: false
    }
}

/*
 * Pairs a detected object with its matched cards, passing through its index and bounding box.
 */
package com.valvodex.tcghub_pokemon.ocr

import android.graphics.Rect
import com.valvodex.tcghub_pokemon.ocr.objectdetection.DetectedObject

class SearchedObject(
    val detectedObject: DetectedObject,
    val cardList: List<MLCard>) {

    val objectIndex: Int get() = detectedObject.objectIndex
    val boundingBox: Rect get() = detectedObject.boundingBox
}

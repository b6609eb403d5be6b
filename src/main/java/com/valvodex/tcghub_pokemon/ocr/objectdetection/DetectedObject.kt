package com.valvodex.tcghub_pokemon.ocr.objectdetection

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * One detected object: its crop ([bitmap]), its box in the camera frame and the frame it came from.
 */
class DetectedObject(val bitmap: Bitmap, val boundingBox: Rect, val objectIndex: Int, val imageData: Bitmap?)

package com.valvodex.tcghub_pokemon.ocr

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Dims the camera preview behind the results sheet.
 */
class BottomSheetScrimView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        setBackgroundColor(0x99000000.toInt())
    }
}

package com.valvodex.tcghub_pokemon.views.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * A Button whose height always equals its measured width.
 */
class SquareButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

/*
 * Draws a square rarity icon with a count text below it, sized from the space the parent offers.
 * onMeasure stores half the measured height as the icon's side, and onDraw reads that value, so a
 * measure pass must come before any drawing. Every constructor ends up in initialiseValueLayout,
 * which builds the paint and the fixed "0/10" layout that onDraw dereferences with !!.
 */
package com.valvodex.tcghub_pokemon.views.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.valvodex.tcghub_pokemon.MyApplication
import com.valvodex.tcghub_pokemon.R

class SetRarityCount : View {

    val d: Drawable = resources.getDrawable(R.drawable.ic_rarity_holo_rare, null)
    private var valuePaint: TextPaint? = null
    private var titlePaint: TextPaint? = null
    private var titleLayout: StaticLayout? = null
    private var valueLayout: StaticLayout? = null

    private var titleText = ""
    private var valueText = ""
    private var imageHeight = 0
    private var shouldBeVisible = true

    private val verticalPadding = dp(8f)
    private val horizontalPadding = dp(8f)
    /**
     * One seventh of the screen width minus horizontal padding on both sides; for a
     * 1080-pixel-wide screen at density 3 that is 154 - 48 = 106 pixels.
     */
    private val imageWidth = ((MyApplication.SCREEN_SIZE.x / 7) - (horizontalPadding * 2)).toInt()

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise(attrs)
    }

    constructor(context: Context) : super(context) {
        initialiseValueLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialise(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initialise(attrs)
    }

    /**
     * The spec mode is ignored, so AT_MOST and UNSPECIFIED sizes are taken as exact; a
     * 120-pixel-tall view gets a 60-pixel icon.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        imageHeight = height / 2
    }

    /**
     * With 24 pixels of padding and a 60-pixel icon, the icon fills rows 24–84 and the text starts
     * at 108; save and restore keep these translations from leaking into later drawing.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(0f, verticalPadding)
        d.setBounds(0, 0, imageHeight, imageHeight)
        d.draw(canvas)
        // Move below the rarity icon before drawing the count text
        canvas.translate(0f, verticalPadding + imageHeight)
        valueLayout!!.draw(canvas)
        canvas.restore()
    }

    private fun initialise(attrs: AttributeSet) {
        initialiseValueLayout()
    }

    private fun initialiseValueLayout() {
        valuePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        valuePaint!!.color = context.resources.getColor(R.color.toolbarText)
        valuePaint!!.textSize = 13f
        // The layout is as wide as the screen, so the short text does not wrap; the text size of
        // 13 is raw pixels because it does not go through sp().
        valueLayout = StaticLayout("0/10", valuePaint, MyApplication.SCREEN_SIZE.x, Layout.Alignment.ALIGN_NORMAL, 1f, 1f, true)
    }

    private fun sp(sp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
    }

    private fun dp(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }
}

/*
 * Stores the frame size and boxes that show receives, then redraws. Each box is scaled from frame
 * coordinates to view coordinates on each axis separately. toImagePoint does the reverse mapping
 * for touch hit-testing.
 */
package com.valvodex.tcghub_pokemon.ocr.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: outlines the detected objects, scaling frame coordinates to this view.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.WHITE
    }
    private var boxes: List<Rect> = emptyList()
    /**
     * Starting at 1 keeps the scale factors finite before the first show.
     */
    private var imageWidth = 1
    private var imageHeight = 1

    fun show(frame: Bitmap, boxes: List<Rect>) {
        imageWidth = frame.width
        imageHeight = frame.height
        this.boxes = boxes
        invalidate()
    }

    fun clear() {
        boxes = emptyList()
        invalidate()
    }

    /** Maps a point on this view to frame coordinates. */
    fun toImagePoint(x: Float, y: Float) = Point((x * imageWidth / width).toInt(), (y * imageHeight / height).toInt())

    override fun onDraw(canvas: Canvas) {
        // For example, a 1080-wide view over a 720-wide frame gives sx = 1.5, so a box edge at 100
        // is drawn at 150.
        val sx = width.toFloat() / imageWidth
        val sy = height.toFloat() / imageHeight
        boxes.forEach { canvas.drawRect(it.left * sx, it.top * sy, it.right * sx, it.bottom * sy, paint) }
    }
}

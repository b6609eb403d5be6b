/*
 * Passes every touch to a GestureDetector whose callbacks call the open hooks, which do nothing
 * until overridden. A fling counts as a swipe only if it is mostly horizontal and passes both
 * thresholds. Any other fling is not consumed.
 */
package com.valvodex.tcghub_pokemon.utilities

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import kotlin.math.abs

/**
 * Turns horizontal flings into onSwipeLeft/onSwipeRight and a tap into onSingleTap.
 */
open class OnSwipeListener(context: Context) : View.OnTouchListener {
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Flings are only reported for gestures whose down event was accepted.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // With no starting event there is no distance to measure, so the fling is ignored.
            if (e1 == null) return false
            val diffX = e2.x - e1.x
            // Example: 150 px across, 40 px down, at 300 px/s is a swipe. A move of 80 px across
            // fails the distance check, and one of 120 px across with 130 px down is treated as
            // vertical.
            if (abs(diffX) <= abs(e2.y - e1.y) || abs(diffX) < SWIPE_THRESHOLD || abs(velocityX) < SWIPE_VELOCITY_THRESHOLD) return false
            // A negative diffX means the finger moved left.
            if (diffX < 0) onSwipeLeft() else onSwipeRight()
            return true
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    open fun onSingleTap() {}

    companion object {
        /**
         * Distance is in pixels, and velocity is in pixels per second, as GestureDetector reports
         * it.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}

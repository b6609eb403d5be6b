/*
 * Horizontal list that snaps an item to the centre of the display after a fling or once scrolling
 * stops. Both paths look up the first and last visible children and measure them against the
 * display width, not the view's own width. distanceToNearestStartRefItem is how far to scroll to
 * centre the last visible item, and distanceToNearestEndRefItem is how far back to scroll to
 * centre the first one. Each path then picks one of these from item positions and velocity and
 * runs smoothScrollBy. The layout manager must be a LinearLayoutManager, because the casts are
 * followed by !!.
 */
package com.valvodex.tcghub_pokemon.views.customviews

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SnappyRecyclerView : RecyclerView {

    /**
     * LinearLayoutManager gives NO_POSITION (-1) when no child is fully visible.
     */
    val firstVisibleItemPosition: Int
        get() {
            val layoutManager = layoutManager as LinearLayoutManager?
            return layoutManager!!.findFirstCompletelyVisibleItemPosition()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Consumes every fling it handles by returning true, so only the snap scroll runs. If either
     * edge view is missing, it returns false without scrolling.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val layoutManager = layoutManager as LinearLayoutManager?
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels

        val lastVisibleItem = layoutManager!!.findViewByPosition(layoutManager.findLastVisibleItemPosition())
        val firstVisibleItem = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        if (lastVisibleItem == null || firstVisibleItem == null) return false
        // Left edge a centred last item would have: with a 1080-pixel display and 800-pixel items
        // that is 140, so a last item starting at 700 gives a distance of 560. Scrolling by 560
        // moves it to 140.
        val distToEndReferenceOfScreen = (displayWidth - lastVisibleItem!!.width) / 2
        // Right edge a centred first item would have, 800 + 140 = 940 in the same example; a first
        // item ending at 300 gives 640, and scrolling by -640 moves its right edge to 940.
        val distToStartReferenceOfScreen = firstVisibleItem!!.width + (displayWidth - firstVisibleItem.width) / 2

        val distanceToNearestStartRefItem = lastVisibleItem.left - distToEndReferenceOfScreen
        val distanceToNearestEndRefItem = distToStartReferenceOfScreen - firstVisibleItem.right
        // Slow flings snap to whichever item covers the middle of the screen
        if (java.lang.Math.abs(velocityX) < 1000) {
            val middleOfScreen = displayWidth / 2
            // If the last item starts right of centre, the first item covers the middle and is
            // centred; if the first ends left of centre, the last is centred instead.
            if (lastVisibleItem.left > middleOfScreen) {
                smoothScrollBy(-distanceToNearestEndRefItem, 0)
            } else if (firstVisibleItem.right < middleOfScreen) {
                smoothScrollBy(distanceToNearestStartRefItem, 0)
            } else {
                // Only reached when the boundary between the two items sits exactly at the middle,
                // so the sign of the velocity breaks the tie.
                if (velocityX > 0) {
                    smoothScrollBy(-distanceToNearestEndRefItem, 0)
                } else {
                    smoothScrollBy(distanceToNearestStartRefItem, 0)
                }
            }
        } else {
            // Fast flings ignore where the items sit: positive velocity centres the last visible
            // item and negative velocity the first.
            if (velocityX > 0) {
                smoothScrollBy(distanceToNearestStartRefItem, 0)
            } else {
                smoothScrollBy(-distanceToNearestEndRefItem, 0)
            }
        }

        return true
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Runs the same position rule with no velocity once motion ends. If neither edge is past
        // the middle, it does not scroll.
        if (state == SCROLL_STATE_IDLE) {
            val layoutManager = layoutManager as LinearLayoutManager?
            val displayWidth = Resources.getSystem().displayMetrics.widthPixels

            val lastVisibleItem = layoutManager!!.findViewByPosition(layoutManager.findLastVisibleItemPosition())
            val firstVisibleItem = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())

            val distToEndReferenceOfScreen = (displayWidth - lastVisibleItem!!.width) / 2
            val distToStartReferenceOfScreen = firstVisibleItem!!.width + (displayWidth - firstVisibleItem.width) / 2

            val distanceToNearestStartRefItem = lastVisibleItem.left - distToEndReferenceOfScreen
            val distanceToNearestEndRefItem = distToStartReferenceOfScreen - firstVisibleItem.right

            val middleOfScreen = displayWidth / 2
            if (lastVisibleItem.left > middleOfScreen) {
                smoothScrollBy(-distanceToNearestEndRefItem, 0)
            } else if (firstVisibleItem.right < middleOfScreen) {
                smoothScrollBy(distanceToNearestStartRefItem, 0)
            }
        }
    }
}

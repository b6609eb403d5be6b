package com.valvodex.tcghub_pokemon.views.customviews

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the start of the first item and the end of the last item of a horizontal list by half the
 * free width, so a snap helper can bring either end item to the centre.
 */
class CenterDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != 0 && position != state.itemCount - 1) return

        // The child may not be measured yet when its offsets are first asked for.
        val itemWidth = view.layoutParams.width.takeIf { it > 0 }
            ?: view.run { measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); measuredWidth }
        val padding = ((parent.width - itemWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = padding
        if (position == state.itemCount - 1) outRect.right = padding
    }
}

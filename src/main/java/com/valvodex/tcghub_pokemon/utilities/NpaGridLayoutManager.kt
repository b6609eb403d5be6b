package com.valvodex.tcghub_pokemon.utilities

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A GridLayoutManager without predictive item animations, which avoid index errors when the
 * Realm-backed data changes under a notifyDataSetChanged.
 */
class NpaGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}

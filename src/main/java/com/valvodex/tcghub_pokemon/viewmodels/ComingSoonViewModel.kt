/*
 * Picks an icon by feature title and alternates the side image by index, so even indices show the
 * left image and odd indices the right.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.view.View

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

class ComingSoonViewModel(var fragmentChangeListener: FragmentChangeListener, var index: Int) {

    fun setIcon(title: String): Int {
        return when (title) {
            "iOS App" -> R.drawable.ic_iphone
            "Deck Builder" -> R.drawable.ic_collection
            else -> R.drawable.ic_collection
        }
    }

    fun leftImageVisibility(): Int {
        // INVISIBLE keeps the hidden image's layout space.
        return if (index % 2 == 0) View.VISIBLE else View.INVISIBLE
    }

    fun rightImageVisibility(): Int {
        return if (index % 2 == 0) View.INVISIBLE else View.VISIBLE
    }
}

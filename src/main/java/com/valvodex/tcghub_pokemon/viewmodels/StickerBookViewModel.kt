/*
 * Chooses the pokeball drawable for a sticker from how many of its levels are complete.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.content.Context

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Sticker
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

class StickerBookViewModel(var context: Context, var fragmentChangeListener: FragmentChangeListener) {

    fun setStickerImage(sticker: Sticker) : Int{
        // Values of 3 or more, and any negative value, fall to the else branch and show the full
        // pokeball.
        return when(sticker.levelsCompleted){
            0 -> R.drawable.ic_pokeball_empty
            1 -> R.drawable.ic_pokeball_quarter
            2 -> R.drawable.ic_pokeball_half
            else -> R.drawable.ic_pokeball
        }
    }
}

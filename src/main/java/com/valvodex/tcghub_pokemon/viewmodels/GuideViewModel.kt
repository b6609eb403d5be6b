/*
 * Shows a card image dialog for a tapped guide image, using the fragment's child fragment manager
 * under the "CardImage" tag.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import androidx.fragment.app.Fragment

import com.valvodex.tcghub_pokemon.views.customviews.CardImageDialog

class GuideViewModel(var fragment: Fragment) {

    fun onImageClick(url: String) {
        val cardImageDialog = CardImageDialog.Builder().url(url).build()
        cardImageDialog.show(fragment.childFragmentManager, "CardImage")
    }
}

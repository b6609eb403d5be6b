/*
 * Backs a wish-list card screen. Tapping a card goes through the IUniversalCardList host, which
 * starts CardDetailsActivity with the card id as a bundle argument. Type colours come from the
 * app's colour database. Set symbols load into an ImageView through Coil, using a set-id-to-URL
 * map read once when the view model is built.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.os.Bundle
import android.util.ArrayMap
import android.widget.ImageView

import coil.Coil
import coil.request.LoadRequest

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Type
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardList
import com.valvodex.tcghub_pokemon.views.activities.CardDetailsActivity

import io.realm.RealmList

class WishListViewModel(var universalCardList: IUniversalCardList) : BaseViewModel() {

    /**
     * Looked up by set id in setSymbolUrl; an id with no entry puts a null url into the request.
     */
    var logoUrlMap: ArrayMap<String, String> = App.get().setLogoDatabase().logoUrlMap

    fun onClick(card: Card) {
        val args = Bundle()
        args.putString("cardId", card.id)
        universalCardList.changeActivity(CardDetailsActivity::class.java, args)
    }

    fun getTypeColour(types: RealmList<Type>): Int {
        // Throws if the host returns no fragment context at call time, because of the non-null
        // assertion.
        return App.get().colorDatabase().getColorForType(types, universalCardList.getFragmentContext()!!)
    }

    fun getTextColourFromTypes(types: RealmList<Type>): Int {
        return App.get().colorDatabase().getTextColorForType(types)
    }

    fun setSymbolUrl(image: ImageView, setId: String): Int {
        val url = logoUrlMap[setId]
        val imageLoader = Coil.imageLoader(image.context)
        val request = LoadRequest.Builder(image.context)
            .data(url)
            .target(image)
            .crossfade(true)
            .placeholder(R.drawable.background_card)
            .build()
        imageLoader.execute(request)
        // Always returns 0, whatever the load outcome; the image reaches the view later through
        // the request target.
        return 0
    }

}

/*
 * Supplies the per-card display values for a collection card list: opening card details, type
 * colours, the rarity icon, currency-formatted values and set logos. Every method is a lookup on
 * its arguments, apart from logoUrlMap, which is read once at construction and reused by each
 * setSymbolUrl call. The statName string decides which figures appear, so shouldShowValue and
 * shouldShowRarity always return opposite visibilities for the same name.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView

import coil.Coil
import coil.request.LoadRequestBuilder

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Type
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.format
import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardList
import com.valvodex.tcghub_pokemon.utilities.DataUtils
import com.valvodex.tcghub_pokemon.views.activities.CardDetailsActivity

import io.realm.RealmList

class CollectionListViewModel(var universalCardList: IUniversalCardList): BaseViewModel() {
    /**
     * Keyed by set id; an id that is not in the map gives a null lookup result.
     */
    var logoUrlMap: ArrayMap<String, String> = App.get().setLogoDatabase().logoUrlMap

    fun onClick(card: Card) {
        val bundle = Bundle()
        // The card id under the "cardId" key is the only data passed to CardDetailsActivity.
        bundle.putString("cardId", card.id)
        universalCardList.changeActivity(CardDetailsActivity::class.java, bundle)
    }

    fun getTypeColour(types: RealmList<Type>): Int {
        // Requires a non-null fragment context from universalCardList; the !! throws otherwise.
        return App.get().colorDatabase().getColorForType(types, universalCardList.getFragmentContext()!!)
    }

    fun getTextColourFromTypes(types: RealmList<Type>): Int {
        return App.get().colorDatabase().getTextColorForType(types)
    }

    fun setRarityImage(card: Card): Int {
        return DataUtils.getDrawableForRarity(card.rarity?.text ?: "")
    }

    fun getValue(card: Card, statName: String): String {
        val currency = App.get().currencyManager().currency
        // "Most Valuable Card" uses the single value and any other statName uses the overall
        // value; both prefix the currency symbol and need a non-null collectionEntry.
        return if (statName == "Most Valuable Card") currency.symbol + card.collectionEntry!!.getSingleValueForCollectedVariants().format(2, currency.exRate)
        else currency.symbol + card.collectionEntry!!.getOverallValueForCollectedVariants().format(2, currency.exRate)
    }

    fun shouldShowValue(statName: String): Int {
        // For example, "Collection Value" gives VISIBLE here and GONE from shouldShowRarity.
        return if (statName == "Most Valuable Card" || statName == "Collection Value") View.VISIBLE else View.GONE
    }

    fun shouldShowRarity(statName: String): Int {
        return if (statName == "Most Valuable Card" || statName == "Collection Value") View.GONE else View.VISIBLE
    }

    fun setSymbolUrl(image: ImageView, setId: String): Int {
        Coil.imageLoader(image.context).execute(LoadRequestBuilder(image.context)
                .data(logoUrlMap[setId]).target(image).crossfade(true).placeholder(R.drawable.background_card)
                .build())
        // The image is set through the request's target, so the returned 0 carries no result.
        return 0
    }
}

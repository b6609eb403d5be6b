/*
 * Backs one card row in the trade picker by mirroring that card's quantity for the fragment's
 * current variant on one side of the trade, chosen by theirTrade. init reads any existing trade
 * item, and quantityChanged applies a change through the shared trade and then refreshes the same
 * three fields. The remaining methods are data-binding helpers for the row: type colours, rarity
 * drawable, value text and visibility chosen by stat name, and loading the set logo.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import coil.Coil
import coil.request.LoadRequestBuilder
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Type
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.format
import com.valvodex.tcghub_pokemon.utilities.DataUtils
import com.valvodex.tcghub_pokemon.views.fragments.TradeListFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener
import io.realm.RealmList

class TradeListViewModel(
    var context: TradeListFragment,
    var fragmentChangeListener: FragmentChangeListener,
    var collection: Collection,
    var theirTrade: Boolean = false
) : BaseViewModel() {

    /**
     * Minus is hidden at zero and plus is hidden once the quantity reaches maxQuantity, so the
     * buttons only offer changes within range.
     */
    var minusVisibility = ObservableField(View.INVISIBLE)
    var quantity = ObservableField("0")
    var plusVisibility = ObservableField(View.VISIBLE)

    var logoUrlMap = App.get().setLogoDatabase().logoUrlMap

    init {
        // Requires the fragment's currentVariant to be set; with no matching item, the defaults
        // stay at "0" with minus hidden and plus shown.
        val tradeItem = if (!theirTrade) App.get().trade().getMyTradeItem(collection.cardId, context.currentVariant!!) else App.get().trade().getTheirTradeItem(collection.cardId, context.currentVariant!!)
        if (tradeItem != null) {
            quantity.set(tradeItem.quantity.toString())
            if (tradeItem.quantity > 0) minusVisibility.set(View.VISIBLE)
            else minusVisibility.set(View.INVISIBLE)
            if (tradeItem.quantity == tradeItem.maxQuantity) plusVisibility.set(View.INVISIBLE)
            else plusVisibility.set(View.VISIBLE)
        }
    }

    fun getTypeColour(types: RealmList<Type>): Int {
        // When the fragment is detached, falls back to the black colour resource id.
        if (context.getContext() != null) {
            return App.get().colorDatabase().getColorForType(types, context.getContext()!!)
        } else return android.R.color.black
    }

    fun getTextColourFromTypes(types: RealmList<Type>): Int {
        if (context.context != null) {
            return App.get().colorDatabase().getTextColorForType(types)
        } else return android.R.color.black
    }

    fun setRarityImage(collection: Collection): Int = DataUtils.getDrawableForRarity(collection.rarity?.text ?: "")

    /**
     * "Most Valuable Card" uses the single-card value and any other name uses the overall value;
     * both are prefixed with "$" and no exchange rate is applied.
     */
    fun getValue(collection: Collection, statName: String): String = if (statName == "Most Valuable Card") "$" + collection.getSingleValueForCollectedVariants().format(2) else "$" + collection.getOverallValueForCollectedVariants().format(2)

    /**
     * Complements shouldShowRarity, so for any stat name exactly one of value or rarity is
     * visible.
     */
    fun shouldShowValue(statName: String): Int = if (statName == "Most Valuable Card" || statName == "Collection Value") View.VISIBLE else View.GONE

    fun shouldShowRarity(statName: String): Int = if (statName != "Most Valuable Card" && statName != "Collection Value") View.VISIBLE else View.GONE

    /**
     * Starts an asynchronous Coil load with crossfade and a card-background placeholder, and
     * returns 0 so it can be called from a binding expression.
     */
    fun setSymbolUrl(image: ImageView, setId: String): Int {
        val url = logoUrlMap[setId]
        val loader = Coil.imageLoader(image.context)
        val builder = LoadRequestBuilder(image.context).data(url).target(image)
        builder.crossfade(true)
        builder.placeholder(R.drawable.background_card)
        loader.execute(builder.build())
        return 0
    }

    fun quantityChanged(collection: Collection, tradeChange: TradeChange) {
        val tradeItem = if (!theirTrade) App.get().trade().adjustMyTrade(collection, context.currentVariant!!, tradeChange) else App.get().trade().adjustTheirTrade(collection, context.currentVariant!!, tradeChange)
        // A null result from the trade leaves the displayed quantity and buttons unchanged.
        if (tradeItem == null) return
        quantity.set(tradeItem.quantity.toString())
        if (tradeItem.quantity > 0) minusVisibility.set(View.VISIBLE)
        else minusVisibility.set(View.INVISIBLE)
        if (tradeItem.quantity == tradeItem.maxQuantity) plusVisibility.set(View.INVISIBLE)
        else plusVisibility.set(View.VISIBLE)
    }
}

/*
 * Backs one card row in the trade checker. It mirrors the TradeItem's quantity into observable
 * fields and shows or hides the minus and plus buttons at the quantity bounds. It sends each
 * change to the shared trade, on their side or mine depending on the adapter owner. The row also
 * formats the card's market value in the current currency and loads its set symbol image.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.view.View
import android.widget.ImageView

import androidx.databinding.ObservableField

import coil.Coil
import coil.request.LoadRequestBuilder

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.TradeItemListAdapter
import com.valvodex.tcghub_pokemon.data.local.TradeItem
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.di.App

class TradeCheckerItemViewModel(var adapter: TradeItemListAdapter,
                               var item: TradeItem,
                               var symbolUrl: String?){

    var minusVisibility = ObservableField<Int>(View.INVISIBLE)
    var quantity: ObservableField<String> = ObservableField("0")
    var plusVisibility = ObservableField<Int>(View.VISIBLE)

    init{
        item.apply {
            this@TradeCheckerItemViewModel.quantity.set(this.quantity.toString())
            // Minus shows only when there is something to remove, and plus hides once the quantity
            // reaches maxQuantity.
            if(item.quantity > 0) minusVisibility.set(View.VISIBLE)
            else minusVisibility.set(View.INVISIBLE)
            if(item.quantity == item.maxQuantity) plusVisibility.set(View.INVISIBLE)
            else plusVisibility.set(View.VISIBLE)
        }
    }

    fun getValue() : String {
        val currency = App.get().currencyManager().currency
        var variant = item.variant
        // Promo cards are priced as the unlimited variant, and a name containing "1st" is expanded
        // to "1st Edition" so it matches the price list's friendlyVariant case-insensitively.
        variant = if(variant == Variant.PROMO) Variant.UNLIMITED else variant
        var variantName = variant.local
        variantName = if(variantName.contains("1st", true)) variant.local.replace("1st", "1st Edition", true) else variantName

        val price = item.collection.cardPrice?.priceList?.find { it.friendlyVariant.equals(variantName, true) }

        // With no matching price the value is 0.0; otherwise, for example, a marketPrice of 2.5,
        // quantity 3 and exRate 1.0 gives the symbol followed by 7.5, with no rounding.
        return "${currency.symbol}${(price?.marketPrice ?: 0.0) * (item.quantity) * currency.exRate}"
    }

    fun getVariant() : String{
        return when(item.variant){
            Variant.REVERSE -> "R"
            Variant.SHADOWLESS -> "S"
            Variant.FIRST -> "1st"
            Variant.FIRSTSHADOWLESS -> "1S"
            Variant.FOURTH -> "4th"
            Variant.PROMO-> "P"
            else -> "U"
        }
    }

    fun setSymbolUrl(image: ImageView) : Int {
        val loader = Coil.imageLoader(image.context)
        // The image loads asynchronously into the view with a placeholder; the method always
        // returns 0.
        return LoadRequestBuilder(image.context)
            .data(symbolUrl)
            .target(image)
            .crossfade(true)
            .placeholder(R.drawable.background_card)
            .build()
            .run { loader.execute(this) }
            .run { 0 }
    }

    fun quantityChanged(tradeChange: TradeChange){
        var newItem = if (adapter.owner == TradeOwner.THEM) App.get().trade().adjustTheirTrade(item.collection, item.variant, tradeChange)
            else App.get().trade().adjustMyTrade(item.collection, item.variant, tradeChange)
        // A null result leaves the row's quantity and buttons unchanged.
        if(newItem == null) return
        quantity.set(newItem.quantity.toString())

        if(newItem.quantity > 0) minusVisibility.set(View.VISIBLE)
        else minusVisibility.set(View.INVISIBLE)
        if(newItem.quantity == newItem.maxQuantity) plusVisibility.set(View.INVISIBLE)
        else plusVisibility.set(View.VISIBLE)

        // Reaching zero asks the adapter to update, instead of only refreshing this row's fields.
        if(newItem.quantity == 0){
            adapter.update()
        }
    }

}

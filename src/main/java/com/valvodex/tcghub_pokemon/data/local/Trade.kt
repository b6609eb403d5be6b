/*
 * Keeps one in-memory trade between two sides: two lists of TradeItem and a cached market value
 * for each side. Items match by id plus variant, so adding a card and variant that is already
 * present raises its quantity instead of appending it, and lowering the quantity to zero or below
 * removes the item. The cached values change only through recalculateTradeValue, which first
 * refreshes each item's maxQuantity, and through clearTrade, which zeroes them. Both lists are
 * saved to shared preferences under the "trade" key as JSON with "myTrade" and "theirTrade"
 * arrays, and are rebuilt from there using the Realm database.
 */
package com.valvodex.tcghub_pokemon.data.local

import android.content.Context
import com.valvodex.tcghub_pokemon.data.RealmDatabase
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.toJSONArray
import com.valvodex.tcghub_pokemon.extensions.toTradeItemList
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.viewmodels.TradeChange
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Trade @Inject constructor() {
    /**
     * Sum of market price times quantity over myTradeItems; it stays stale after list changes
     * until recalculateTradeValue runs.
     */
    var myTradeValue = 0.0
    var theirTradeValue = 0.0
    var myTradeItems = mutableListOf<TradeItem>()
    var theirTradeItems = mutableListOf<TradeItem>()

    /**
     * When a match exists, the stored item is returned and the passed object is dropped; adding
     * the same card and variant twice leaves one entry with quantity 2.
     */
    fun addMyTrade(tradeItem: TradeItem): TradeItem {
        if (myTradeItems.any { it.id == tradeItem.id && it.variant == tradeItem.variant }) {
            myTradeItems.first { it.id == tradeItem.id && it.variant == tradeItem.variant }.apply {
                quantity++
            }
        } else {
            myTradeItems.add(tradeItem)
        }
        return myTradeItems.first { it.id == tradeItem.id && it.variant == tradeItem.variant }
    }

    /**
     * Returns the matched item even after it is removed, so a caller can read quantity 0 and know
     * it left the list; null means no item matched.
     */
    fun minusMyTrade(tradeItem: TradeItem): TradeItem? {
        if (myTradeItems.any { it.id == tradeItem.id && it.variant == tradeItem.variant }) {
            return myTradeItems.first { it.id == tradeItem.id && it.variant == tradeItem.variant }.apply {
                quantity--
                if (quantity <= 0) {
                    myTradeItems.remove(this)
                }
                return this
            }
        } else {
            return null
        }
    }

    fun addTheirTrade(tradeItem: TradeItem): TradeItem {
        if (theirTradeItems.any { it.id == tradeItem.id && it.variant == tradeItem.variant }) {
            theirTradeItems.first { it.id == tradeItem.id && it.variant == tradeItem.variant }.apply {
                quantity++
            }
        } else {
            theirTradeItems.add(tradeItem)
        }
        return theirTradeItems.first { it.id == tradeItem.id && it.variant == tradeItem.variant }
    }

    /**
     * Same counting and removal rules as minusMyTrade, applied to theirTradeItems.
     */
    fun minusTheirTrade(tradeItem: TradeItem): TradeItem? {
        if (theirTradeItems.any { it.id == tradeItem.id && it.variant == tradeItem.variant }) {
            return theirTradeItems.first { it.id == tradeItem.id && it.variant == tradeItem.variant }.apply {
                quantity--
                if (quantity <= 0) {
                    theirTradeItems.remove(this)
                }
                return this
            }
        } else {
            return null
        }
    }

    fun adjustMyTrade(collection: Collection, variant: Variant, tradeChange: TradeChange): TradeItem? {
        return if (tradeChange == TradeChange.ADD) {
            addMyTrade(TradeItem(collection.cardId, variant, collection))
        } else {
            minusMyTrade(TradeItem(collection.cardId, variant, collection))
        }
    }

    fun adjustTheirTrade(collection: Collection, variant: Variant, tradeChange: TradeChange): TradeItem? {
        return if (tradeChange == TradeChange.ADD) {
            // Giving maxQuantity Int.MAX_VALUE makes TradeItem.refresh skip the collection lookup,
            // so their cards are not capped by the quantity held in the collection.
            addTheirTrade(TradeItem(collection.cardId, variant, collection, 1, Int.MAX_VALUE))
        } else {
            minusTheirTrade(TradeItem(collection.cardId, variant, collection, 1, Int.MAX_VALUE))
        }
    }

    fun getMyTradeItem(id: String, variant: Variant): TradeItem? {
        return myTradeItems.find { it.id == id && it.variant == variant }
    }

    fun getTheirTradeItem(id: String, variant: Variant): TradeItem? {
        return theirTradeItems.find { it.id == id && it.variant == variant }
    }

    fun clearTrade() {
        myTradeItems.clear()
        theirTradeItems.clear()
        myTradeValue = 0.0
        theirTradeValue = 0.0
    }

    /**
     * Refreshes every item's maxQuantity, then recomputes both totals from zero rather than
     * adjusting them.
     */
    fun recalculateTradeValue() {
        refreshMaxQuantities()
        recalculateMyTradeValue()
        recalculateTheirTradeValue()
    }

    private fun recalculateMyTradeValue() {
        myTradeValue = 0.0
        myTradeItems.forEach {
            // Promo items are priced as unlimited, and a local name containing "1st" is widened,
            // so "1st" becomes "1st Edition", before it is compared case-insensitively with the
            // price list's friendlyVariant.
            val variant = if (it.variant == Variant.PROMO) { Variant.UNLIMITED } else { it.variant }
            val variantName = if (variant.local.contains("1st", true)) {
                variant.local.replace("1st", "1st Edition", true)
            } else {
                variant.local
            }
            // A missing price, price list or matching entry counts as 0.0, so that card adds
            // nothing; a market price of 2.5 with quantity 3 adds 7.5.
            myTradeValue += (it.collection.cardPrice?.priceList?.firstOrNull { it.friendlyVariant.equals(variantName, true) }?.marketPrice ?: 0.0) * it.quantity
        }
    }

    private fun recalculateTheirTradeValue() {
        theirTradeValue = 0.0
        theirTradeItems.forEach {
            // Uses the same promo and "1st Edition" name mapping as the my-side total.
            val variant = if (it.variant == Variant.PROMO) { Variant.UNLIMITED } else { it.variant }
            val variantName = if (variant.local.contains("1st", true)) {
                variant.local.replace("1st", "1st Edition", true)
            } else {
                variant.local
            }
            theirTradeValue += (it.collection.cardPrice?.priceList?.firstOrNull { it.friendlyVariant.equals(variantName, true) }?.marketPrice ?: 0.0) * it.quantity
        }
    }

    fun refreshMaxQuantities() {
        myTradeItems.forEach { it.refresh() }
        theirTradeItems.forEach { it.refresh() }
    }

    /**
     * True when either side holds at least one item.
     */
    fun shouldSave(): Boolean {
        return !(myTradeItems.isEmpty() && theirTradeItems.isEmpty())
    }

    fun saveToSharedPrefs(context: Context) {
        val json = JSONObject()
        json.put("myTrade", myTradeItems.toJSONArray())
        json.put("theirTrade", theirTradeItems.toJSONArray())
        SharedPreferenceUtils(context).setStringPreference("trade", json.toString())
    }

    fun loadFromSharedPrefs(context: Context) {
        // An empty stored string leaves the current lists as they are.
        if (SharedPreferenceUtils(context).getStringPreference("trade").isEmpty()) return

        val database: RealmDatabase = App.get().realmDatabase()
        val jsonObject = JSONObject(SharedPreferenceUtils(context).getStringPreference("trade"))
        // Replaces both lists outright; the cached values are not recomputed here, so call
        // recalculateTradeValue after loading.
        this.myTradeItems = jsonObject.getJSONArray("myTrade").toTradeItemList(database).toMutableList()
        this.theirTradeItems = jsonObject.getJSONArray("theirTrade").toTradeItemList(database).toMutableList()
    }
}

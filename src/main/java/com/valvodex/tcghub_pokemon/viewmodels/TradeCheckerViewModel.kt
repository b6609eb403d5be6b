/*
 * Drives the trade-checker screen by showing the shared trade's two item lists through data-bound
 * adapters and each side's total in the current currency. updateData re-reads the currency,
 * reformats both totals and recomputes the fair or unfair status. clearTrade empties the trade,
 * resets the display and saves the empty trade. finishTrade asks for confirmation, then in one
 * Realm transaction removes the cards given away from the collection, adds the cards received, and
 * clears the trade. moveForward opens the card picker for one side of the trade.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.os.Bundle
import android.util.Log
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.valvodex.tcghub_pokemon.adapters.TradeItemListAdapter
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.local.Trade
import com.valvodex.tcghub_pokemon.data.local.TradeItem
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.format
import com.valvodex.tcghub_pokemon.views.customviews.GenericDialog
import com.valvodex.tcghub_pokemon.views.fragments.TradeCheckerFragment
import com.valvodex.tcghub_pokemon.views.fragments.TradeListFragment

class TradeCheckerViewModel(
    var fragment: TradeCheckerFragment
) : BaseViewModel() {
    private var TAG = "DataViewModel"

    /**
     * Comes from the same App accessor that TradeListViewModel uses to add and adjust items, so
     * edits made there are read back here.
     */
    var trade: Trade = App.get().trade()
    var summaryPrefix = " - "

    /**
     * Captured once at construction, so updateData and clearTrade re-read it to pick up a currency
     * change before formatting.
     */
    var currency = App.get().currencyManager().currency

    /**
     * Two decimal places and the currency's exRate are passed to the format extension, and the
     * symbol is prefixed.
     */
    var myTradeValue = ObservableField(currency.symbol + trade.myTradeValue.format(2, currency.exRate))
    var theirTradeValue = ObservableField(currency.symbol + trade.theirTradeValue.format(2, currency.exRate))

    /**
     * Starts as fair, the same state clearTrade resets to.
     */
    var tradeStatus = ObservableField("Fair Trade")

    var logoUrlMap = App.get().setLogoDatabase().logoUrlMap

    /**
     * Each adapter is tagged with its side so rows know whether they belong to the user's or the
     * other party's list.
     */
    @get:Bindable
    val myTradeAdapter = TradeItemListAdapter(TradeOwner.ME, logoUrlMap)
    @get:Bindable
    val theirTradeAdapter = TradeItemListAdapter(TradeOwner.THEM, logoUrlMap)

    @Bindable
    fun getMyTradeData(): List<TradeItem>? {
        return trade.myTradeItems
    }

    @Bindable
    fun getTheirTradeData(): List<TradeItem>? {
        return trade.theirTradeItems
    }

    /**
     * True opens the picker for the user's side and false for the other side; the direction extra
     * and the tag suffix tell the two apart.
     */
    fun moveForward(collection: Boolean) {
        if (collection) {
            fragment.changeFragment(TradeListFragment(),
                TradeListFragment.TAG + "MY", bundleMap = Bundle().apply {
                    this.putString("direction", "my")
                }
            )
        } else {
            fragment.changeFragment(TradeListFragment(),
                TradeListFragment.TAG + "THEIR", bundleMap = Bundle().apply {
                    this.putString("direction", "their")
                }
            )
        }
    }

    override fun setUp() {

    }

    override fun tearDown() {

    }

    fun updateData() {
        currency = App.get().currencyManager().currency
        myTradeValue.set(currency.symbol + trade.myTradeValue.format(2, currency.exRate))
        theirTradeValue.set(currency.symbol + trade.theirTradeValue.format(2, currency.exRate))

        // A positive diff means the user receives more value than they give.
        val diff = trade.theirTradeValue - trade.myTradeValue
        if (diff == 0.0) {
            tradeStatus.set("Fair Trade")
        } else {
            // A difference of more than 20% either way counts as unfair
            val percentageDifference = (diff / (if (trade.myTradeValue == 0.0) trade.theirTradeValue else trade.myTradeValue)) * 100
            if (percentageDifference > 20 || percentageDifference < -20) tradeStatus.set("Unfair Trade")
            else tradeStatus.set("Fair Trade")
        }
    }

    fun clearTrade() {
        currency = App.get().currencyManager().currency
        trade.clearTrade()
        myTradeValue.set(currency.symbol + trade.myTradeValue.format(2, currency.exRate))
        theirTradeValue.set(currency.symbol + trade.theirTradeValue.format(2, currency.exRate))
        tradeStatus.set("Fair Trade")
        notifyPropertyChanged(2)
        notifyPropertyChanged(29)
        // Needs the fragment to be attached, because its context is force-unwrapped.
        trade.saveToSharedPrefs(fragment.context!!)


    }

    fun finishTrade() {
        val dialog = GenericDialog.Builder()
            .title("Finish Trade")
            .hasOptions(true)
            .message("This will add/remove/adjust cards in your collection. Are you sure you want to complete this trade?")
            .positiveFunction {
                // Every count change commits together; if any step throws, Realm cancels the
                // transaction and the collection is left as it was.
                database.realm.executeTransaction { realm ->
                    trade.myTradeItems.forEach { tradeItem ->
                        val collection = realm.where(Collection::class.java).equalTo("cardId", tradeItem.id).findFirst()!!
                        if (collection.cardCounts != null) {
                            Log.e("CARD COUNTS", "Oh yes " + collection.cardCounts!!.unlimitedCount.toString())
                        }
                        collection.cardCounts?.decrementCountsForVariant(tradeItem.variant, tradeItem.quantity)
                        // Called after the count change so the variant's flags reflect the new
                        // count.
                        collection.refreshBools(tradeItem.variant)
                    }
                    trade.theirTradeItems.forEach { tradeItem ->
                        val collection = realm.where(Collection::class.java).equalTo("cardId", tradeItem.id).findFirst()
                        collection?.cardCounts?.incrementCountsForVariant(tradeItem.variant, tradeItem.quantity)
                        collection?.refreshBools(tradeItem.variant)
                    }
                    clearTrade()
                }
            }
            .build()
        // Nothing is changed until the positive option runs.
        dialog.show(fragment.childFragmentManager, "Finish Trade")
    }


}

package com.valvodex.tcghub_pokemon.data.classes

import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.capitaliseEveryWord
import com.valvodex.tcghub_pokemon.extensions.format

import io.realm.RealmObject

/**
 * Price: POJO representing a price.
 *
 * @param lowPrice low price.
 * @param midPrice mid price.
 * @param highPrice high price.
 * @param marketPrice market price.
 * @param variant card variant.
 */
@Suppress("RedundantNullableReturnType")
open class Price(
        var lowPrice: Double? = null,
        var midPrice: Double? = null,
        var highPrice: Double? = null,
        var marketPrice: Double? = null,
        var variant: String = ""
) : RealmObject(){

    /**
     * Get low price.
     *
     * @return low price.
     */
    val low: String?
        get() {
            // Currency is looked up on every read, so a currency change shows on the next access
            // without altering the stored price.
            val currency: Currency = App.get().currencyManager().currency

            // A missing price reads "N/A", so this getter never returns null despite its nullable
            // type.
            return if(lowPrice == null)
                "N/A"
            else
                "${currency.symbol}${lowPrice!!.format(2, currency.exRate)}"
        }

    /**
     * Get mid price.
     *
     * @return mid price.
     */
    val mid: String?
        get() {
            val currency: Currency = App.get().currencyManager().currency

            return if(midPrice == null)
                "N/A"
            else
                "${currency.symbol}${midPrice!!.format(2, currency.exRate)}"
        }

    /**
     * Get high price.
     *
     * @return high price.
     */
    val high: String?
        get() {
            val currency: Currency = App.get().currencyManager().currency

            return if(highPrice == null)
                "N/A"
            else
                "${currency.symbol}${highPrice!!.format(2, currency.exRate)}"
        }

    /**
     * Get market price.
     *
     * @return market price.
     */
    val market: String?
        get() {
            val currency: Currency = App.get().currencyManager().currency

            return if(marketPrice == null)
                "N/A"
            else
                "${currency.symbol}${marketPrice!!.format(2, currency.exRate)}"
        }

    /**
     * Get a more friendly Variant, this is dependent on the variant type.
     *
     * @return friendly Variant.
     */
    val friendlyVariant: String
        get() {
            return when {
                // Exact matches must be tested first: plain "Holofoil" has no leading space, so
                // the replace below would leave it unchanged.
                variant == "Normal" || variant == "Holofoil" -> "UNLIMITED".capitaliseEveryWord()

                // Drops the finish suffix, e.g. "1st Edition Holofoil" becomes "1st Edition"
                // before capitalising.
                variant.contains("Holofoil") -> variant.replace(" Holofoil", "").capitaliseEveryWord()

                else -> variant.capitaliseEveryWord()
            }
        }
}

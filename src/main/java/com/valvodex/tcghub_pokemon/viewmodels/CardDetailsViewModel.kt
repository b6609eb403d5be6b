/*
 * Supplies the text for the card details screen. Row ids 1 to 6 pair a heading from getTitle with
 * an uppercased value from getValue, and any missing value shows as N/A. Wishlist icon changes are
 * sent back only when the owning fragment is a CardDetailsFragment.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import androidx.databinding.ObservableField
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.QueryParameters
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.classes.Type
import com.valvodex.tcghub_pokemon.utilities.DataUtils
import com.valvodex.tcghub_pokemon.views.activities.BaseActivity
import com.valvodex.tcghub_pokemon.views.activities.ReportACardActivity
import com.valvodex.tcghub_pokemon.views.fragments.CardDetailsFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment
import io.realm.RealmList

class CardDetailsViewModel(var fragment: BaseFragment) : BaseViewModel() {

    var bookmarkImage = ObservableField<Int>()
    var pageTitle = ObservableField<String>("Details")

    fun getCardText(textList: RealmList<String>?): String {
        return DataUtils.getCardText(textList)
    }

    fun getTypesText(types: RealmList<Type>?): String {
        return DataUtils.getTypesText(types)
    }

    /**
     * Returns an empty string when no Set matches the card's set code, and getValue then shows
     * N/A. Otherwise it counts the set's cards except Secret Rare ones, so secret rares fall
     * outside the printed total. DataUtils then formats the card number against that count.
     */
    fun getCardAndSetCount(card: Card): String {
        val set = database.getRecordFromTable(Set::class.java, QueryParameters.SET_BY_CODE(card.setCode))
        set?: return ""
        // Promo sets ("p" suffix) have no fixed card count
        val setCount = if(!set.code.endsWith("p"))
            (database.realm.where(Card::class.java)
            .equalTo("setCode", card.setCode)
            .notEqualTo("rarity.text", "Secret Rare")
            .count()).toInt()
        else 0

        return DataUtils.getCardAndSetCount(card, setCount)
    }

    /**
     * Treats null, empty and the literal text "null" in any case as missing. This way a value
     * built with toString on a null still shows N/A.
     */
    fun ifValueIsNull(string: String?): String {
        return if(string.isNullOrEmpty() || string.equals("null", ignoreCase = true)) "N/A"
        else string!!
    }

    /**
     * Uses a non-empty subtype text and falls back to the supertype text. Returns null when both
     * are empty.
     */
    private fun getCardType(card: Card): String? {
        return card.subtype?.text.takeIf {!it.isNullOrEmpty()} ?: card.supertype?.text.takeIf { !it.isNullOrEmpty() }
    }

    /**
     * The ids must match those in getTitle, and any other id gives the placeholder VALUE.
     */
    fun getValue(id: Int, card: Card): String {
        return when(id) {
            1 -> ifValueIsNull(getCardType(card))
            2 -> ifValueIsNull(getTypesText(card.types))
            3 -> ifValueIsNull(card.hp.toString())
            4 -> ifValueIsNull(getCardAndSetCount(card))
            5 -> ifValueIsNull(card.set)
            6 -> ifValueIsNull(card.rarity?.text)
            else -> "Value"
        }.toUpperCase()
    }

    /**
     * The id is not used: a price of 2.5 shows as $2.5 and null shows as N/A.
     */
    fun getValue(id: Int, value: Double?): String {
        return if(value == null) "N/A" else "$" + value
    }

    fun getTitle(id: Int): String {
        return when(id) {
            1 -> "CARD TYPE"
            2 -> "TYPE"
            3 -> "HP"
            4 -> "NUMBER"
            5 -> "SET"
            6 -> "RARITY"
            else -> "Title"
        }.toUpperCase()
    }

    /**
     * The icon is chosen from isWishlisted as read after the database call, so it matches the flag
     * as that call leaves it.
     */
    fun addCardToWishlist(card: Card) {
        database.addCardToWishList(card)
        val fragment = this.fragment
        if(fragment is CardDetailsFragment) {
            fragment.changeWishlistImage(if(!card.isWishlisted) R.drawable.ic_wishlist else R.drawable.ic_wishlist_filled)
        }
    }

    fun reportACard(card: Card) {
        ReportACardActivity.show(fragment.activity as BaseActivity, card.set , card.name)
    }

    /**
     * Always returns 0. Its only effect is the icon update on a CardDetailsFragment.
     */
    fun setInitialBookmarkImage(card: Card): Int {
        val fragment = this.fragment
        if(fragment is CardDetailsFragment) {
            fragment.changeWishlistImage(if(!card.isWishlisted) R.drawable.ic_wishlist else R.drawable.ic_wishlist_filled)
        }
        return 0
    }

}

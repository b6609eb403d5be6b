/*
 * Backs one card row in a list that switches between normal mode and collection mode. The adapter
 * holds the shared mode index and the possibilities list: index 0 is normal mode, and a higher
 * index selects a collection possibility. Row methods read these to pick icons and visibilities,
 * and onLongClick flips the index and updates the list, the title and the mode. Collected state is
 * read from the Collection entry and written through the database.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableInt
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Rarity
import com.valvodex.tcghub_pokemon.data.classes.Type
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.capitaliseEveryWord
import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardAdapter
import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardList
import com.valvodex.tcghub_pokemon.services.Analytics
import com.valvodex.tcghub_pokemon.utilities.DataUtils
import com.valvodex.tcghub_pokemon.views.activities.CardDetailsActivity
import io.realm.RealmList

class CardListViewModel(var universalCardList: IUniversalCardList, var adapter: IUniversalCardAdapter, var collectionEntry: Collection) : BaseViewModel() {

    /**
     * The row starts in normal mode, with collection views hidden and normal views shown.
     */
    var collectionModeVisibility: ObservableInt = ObservableInt(View.GONE)
    var normalModeVisibiliy: ObservableInt = ObservableInt(View.VISIBLE)

    fun onClick(card: Card) {
        universalCardList.hideKeyboard()
        universalCardList.changeActivity(CardDetailsActivity::class.java, Bundle().apply { putString("cardId", card.id) })
    }

    /**
     * A number longer than four characters is split after its second character, so "12345" becomes
     * "12" above "345".
     */
    fun getNumberString(number: String): String {
        if(number.length <= 4) { return  number }
        return StringBuilder(number).insert(2, "\n").toString()
    }

    fun getTypeColour(types: RealmList<Type>): Int {
        return App.get().colorDatabase().getColorForType(types, universalCardList.getFragmentContext()!!)
    }

    fun getTextColourFromTypes(types: RealmList<Type>): Int {
        return App.get().colorDatabase().getTextColorForType(types)
    }

    fun setRarityImage(rarity: Rarity): Int {
        return DataUtils.getDrawableForRarity(rarity.text)
    }

    /**
     * Rounds the collected share of variants into quarter steps. For 1 of 3 collected, (33.3 + 24)
     * / 25 * 25 / 100 gives 0.57, a half pokeball. None collected gives 0.24, which is empty, and
     * all collected gives 1.24, which is full.
     */
    fun setCompletionImage(card: Card): Int {
        val percentage: Double = (collectionEntry.getCollectedUniqueVariantCount() / card.getVariantCount().toDouble() * 100 + 24) / 25 * 25 / 100

        return when(percentage) {
            in 0.25..0.49 -> { R.drawable.ic_pokeball_quarter }
            in 0.5..0.74 -> { R.drawable.ic_pokeball_half }
            in 0.75..0.99 -> { R.drawable.ic_pokeball_threequarters }
            in 1.0..1.24 -> { R.drawable.ic_pokeball }
            else -> { R.drawable.ic_pokeball_empty }
        }
    }

    fun getVisibility(): Int {
        return when(adapter.getIndex()) {
            0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * With no possibilities the row shows empty. Otherwise the icon follows whether the entry is
     * collected for the possibility at the current index.
     */
    fun setCompletionForCollectionMode(card: Card): Int {
        val possibilities = adapter.getPossibilities()
        if(possibilities.isEmpty()) { return R.drawable.ic_pokeball_empty }

        return if(collectionEntry.hasBeenCollectedForType(possibilities[adapter.getIndex()])) R.drawable.ic_pokeball
        else R.drawable.ic_pokeball_empty
    }

    /**
     * Hidden in normal mode. In collection mode it is shown only when the card can be the selected
     * possibility.
     */
    fun setCompletionVisibility(card: Card): Int {
        return when(adapter.getIndex()) {
            0 -> View.GONE
            else -> {
                return if(DataUtils.canCardBeThisType(card, adapter.getPossibilities()[adapter.getIndex()])) View.VISIBLE
                else View.GONE
            }
        }
    }

    /**
     * The icon comes from the collected state read before the database update, so a card not yet
     * collected shows the filled pokeball. A card with no rarity is logged to analytics as Common.
     */
    fun addToCollection(view: View, card: Card) {
        val possibilities = adapter.getPossibilities()
        val index = adapter.getIndex()
        (view as ImageView).setImageResource(if(!collectionEntry.hasBeenCollectedForType(possibilities[index])) R.drawable.ic_pokeball else R.drawable.ic_pokeball_empty)
        database.updateCollectionForCard(card.id, possibilities[index])
        Analytics.logAnalyticsEvent(possibilities[index].analytics, card.name, card.set , card.rarity?.text ?: "Common")
    }

    /**
     * Toggles the index only between 0 and 1 and refreshes the adapter before loading
     * possibilities. It returns early if none can be loaded, and it always returns false.
     */
    fun onLongClick(v: View): Boolean {
        universalCardList.hideKeyboard()
        adapter.setIndex(if(adapter.getIndex() == 0) 1 else 0)
        adapter.update()

        if(adapter.getPossibilities().isEmpty()) {
            adapter.populatePossibilities()
            if(adapter.getPossibilities().isEmpty()) { return false }
        }

        if(adapter.getIndex() > 0) {
            universalCardList.changeTitle(adapter.getPossibilities()[adapter.getIndex()].local.capitaliseEveryWord())
            universalCardList.collectionMode(true)
        } else {
            universalCardList.changeTitle()
            universalCardList.collectionMode(false)
        }

        return false
    }

}

/*
 * Supplies the click, long-click and icon callbacks for a card search list, linking the list
 * screen, its adapter and the database. The adapter's index selects the mode: 0 is normal
 * browsing, and a higher index picks an entry of the adapter's possibilities and puts the list
 * into collection mode. The icon and colour methods return resource ids or colour ints that the
 * list binds for each card.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.ObservableInt

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.QueryParameters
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

class SearchViewModel(var universalCardList: IUniversalCardList,
                      var adapter: IUniversalCardAdapter, 
                      var collectionEntry: Collection) : BaseViewModel() {

    var collectionModeVisibility = ObservableInt(View.GONE)
    var normalModeVisibiliy = ObservableInt(View.VISIBLE)

    // Adapter Listeners

    fun onClick(card: Card) {
        universalCardList.hideKeyboard()
        universalCardList.changeActivity(CardDetailsActivity::class.java, Bundle().apply {
            putString("cardId", card.id)
        })
    }

    fun getTypeColour(types: RealmList<Type>): Int {
        // Throws if the fragment context is null, so call only while the list's fragment is
        // attached.
        return App.get().colorDatabase().getColorForType(types, universalCardList.getFragmentContext()!!)
    }

    fun getTextColourFromTypes(types: RealmList<Type>): Int {
        return App.get().colorDatabase().getTextColorForType(types)
    }

    fun setRarityImage(rarity: Rarity): Int {
        return DataUtils.getDrawableForRarity(rarity.text)
    }

    fun setCompletionImage(card: Card): Int {
        val variantCount = card.getVariantCount().toDouble()
        // Looks up this card's own record rather than using the constructor's collectionEntry; the
        // !! throws if the card has no Collection record.
        val collectionEntry = database.getRecordFromTable(Collection::class.java, QueryParameters.COLLECTION_BY_CARDID(card.id))!!
        val progress = (collectionEntry.getCollectedUniqueVariantCount() / variantCount) * 100
        // Example: 2 of 4 variants collected gives progress 50 and (50 + 24) / 100 = 0.74, the
        // half icon; 0 collected gives 0.24, the empty icon.
        val roundedProgress = (progress + 24) / 25 * 25 / 100.toDouble()

        return when {
            (roundedProgress in 0.25..0.49) -> R.drawable.ic_pokeball_quarter
            (roundedProgress in 0.50..0.74) -> R.drawable.ic_pokeball_half
            (roundedProgress in 0.75..0.99) -> R.drawable.ic_pokeball_threequarters
            (roundedProgress in 1.0..1.24) -> R.drawable.ic_pokeball
            else -> R.drawable.ic_pokeball_empty
        }
    }

    fun setCompletionForCollectionMode(card: Card): Int {
        val possibilities = adapter.getPossibilities()

        if (possibilities.isEmpty())
            return R.drawable.ic_pokeball_empty

        // The card argument is unused; the result comes from the constructor's collectionEntry and
        // the selected possibility.
        return if (collectionEntry.hasBeenCollectedForType(possibilities[adapter.getIndex()])) R.drawable.ic_pokeball
               else R.drawable.ic_pokeball_empty
    }

    fun setCompletionVisibility(card: Card): Int {
        // Index 0 is normal mode, so the icon hides; otherwise it shows only for cards that can be
        // the selected type.
        return if (adapter.getIndex() == 0) View.GONE else if (DataUtils.canCardBeThisType(card, adapter.getPossibilities()[adapter.getIndex()])) View.VISIBLE else View.GONE
    }

    fun addToCollection(view: View, card: Card) {
        // The icon is set to the opposite of the collected state read before the database update,
        // so the tap shows its result immediately.
        val possibilities = adapter.getPossibilities()

        (view as ImageView).setImageResource(if (!collectionEntry.hasBeenCollectedForType(possibilities[adapter.getIndex()])) R.drawable.ic_pokeball else R.drawable.ic_pokeball_empty)
        database.updateCollectionForCard(card.id, possibilities[adapter.getIndex()])

        // Cards with no rarity are logged as "Common".
        Analytics.logAnalyticsEvent(possibilities[adapter.getIndex()].analytics, card.name, card.set, card.rarity?.text ?: "Common")
    }

    fun onLongClick(v: View): Boolean {
        universalCardList.hideKeyboard()
        // Switches only between index 0 and 1, so a long click either enters collection mode at
        // index 1 or returns to normal mode.
        adapter.setIndex(if (adapter.getIndex() == 0) 1 else 0)
        adapter.update()
        if (adapter.getPossibilities().isEmpty())
        {
            adapter.populatePossibilities()

            // If possibilities still cannot be loaded, the index goes back to 0 so an empty list
            // is not indexed.
            if(adapter.getPossibilities().isEmpty()) {
                adapter.setIndex(0)
                adapter.update()
                return false
            }
        }
        if (adapter.getIndex() > 0)
        {
            universalCardList.changeTitle(adapter.getPossibilities()[adapter.getIndex()].local.capitaliseEveryWord())
            universalCardList.collectionMode(true)
        }
        else {
            universalCardList.changeTitle()
            universalCardList.collectionMode(false)
        }

        // Returns false on every path, so the long click is not reported as consumed.
        return false
    }
}

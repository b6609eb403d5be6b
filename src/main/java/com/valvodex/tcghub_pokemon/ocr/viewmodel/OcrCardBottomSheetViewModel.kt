/*
 * Drives the OCR results bottom sheet: searchResults feeds the adapter and the title, and when one
 * card remains it becomes selectedCard, from which the set, number and image fields are mapped.
 * Choosing a card narrows the list to that card and opens the collection screen for its id.
 */
package com.valvodex.tcghub_pokemon.ocr.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.ocr.LiveOcrFragment
import com.valvodex.tcghub_pokemon.ocr.OcrSearchResultsAdapter
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

class OcrCardBottomSheetViewModel(val fragment: BaseFragment,
                                  val context: Context,
                                  val adapter: OcrSearchResultsAdapter)
    : OcrInteractor {

    private val DEFAULT = ""

    //All of the data requested from OCR
    var searchResults = MutableLiveData<List<Card>>().apply { value = listOf() }
    var singleResultVisibility = Transformations.map(searchResults) {
            // Besides giving the visibility flag, this mapping pushes each new list to the adapter
            // and selects the only card when just one remains.
            adapter.updateData(searchResults.value ?: listOf()) // Methods used to set up single results view
            if (it.size == 1) setSelectedCard()
            it.size == 1
        }
    /**
     * Three results give "3 matches found."; a single result gives that card's name instead.
     */
    var bottomSheetTitle = Transformations.map(searchResults) { if (it.size == 1) it.first().name else "${it.size} matches found." }

    //For the single result view
    var selectedCard = MutableLiveData<Card?>().apply { value = null }
    val set = Transformations.map(selectedCard) { selectedCard.value?.set ?: DEFAULT }
    val number = Transformations.map(selectedCard) { selectedCard.value?.numberString ?: DEFAULT }
    /**
     * Gives null when no Set in Realm has the selected card's set code.
     */
    val setImageUrl = Transformations.map(selectedCard) { App.get().realmDatabase().realm.where(Set::class.java).equalTo("code", selectedCard.value?.setCode ?: "").findFirst()?.symbolUrl }
    val cardImageUrl = Transformations.map(selectedCard) { selectedCard.value?.imageUrlHiRes ?: DEFAULT }

    init {
        adapter.setInteractor(this@OcrCardBottomSheetViewModel)
    }

    override fun onSelected(id: String) {
        searchResults.value = listOf(searchResults.value!!.first { it.id == id })
        // After the narrowing above, the list holds one card, so the index found is 0.
        setSelectedCard(searchResults.value?.indexOfFirst { it.id == id } ?: 0 )
        (fragment as LiveOcrFragment).startNewCollectionFragment(id)
    }

    // An index of -1 selects the first search result
    fun setSelectedCard(index: Int = -1) {
        // An index of -1 takes the first result, and first() throws on an empty list.
        selectedCard.value = if (index == -1) searchResults.value?.first() else searchResults.value!![index]
    }
}

/*
 * Builds the option lists for a bottom sheet that lets a card list switch its view mode and sort
 * order, and shows that sheet. Each option pairs a label and icon with a lambda that writes the
 * choice into cardView or cardSort, so screens read the choice from those Variable holders rather
 * than from the sheet. Because this is an injected singleton, one set of choices is shared by
 * every screen that injects it. setDefault can later reset the view mode from the stored
 * preference, and show picks which lists reach the sheet from the list type.
 */
package com.valvodex.tcghub_pokemon.data.local

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.constants.CardSort
import com.valvodex.tcghub_pokemon.constants.CardView
import com.valvodex.tcghub_pokemon.constants.Variable
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.views.customviews.BottomSheet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListSorting @Inject constructor() {

    var statName: String? = null
    /**
     * Collection-only sort options; unlike cardSortList it adds SET and leaves out the collected
     * filters, yet its lambdas write to the same cardSort.
     */
    private var collectionSortList: MutableList<BottomSheetItem>
    /**
     * Current view mode, which starts as TEXT until setDefault runs or a view option is picked.
     */
    var cardView: Variable<CardView>
    /**
     * Current sort order, which starts as NUMBER; both sort lists write here, so a choice made on
     * one screen is seen by the others.
     */
    var cardSort: Variable<CardSort>
    var cardViewList: MutableList<BottomSheetItem>
    var cardSortList: MutableList<BottomSheetItem>

    lateinit var cardListBottomSheet: BottomSheet
    lateinit var collectionListBottomSheet: BottomSheet
    lateinit var limitedListBottomSheet: BottomSheet

    init {
        collectionSortList = ArrayList()
        cardView = Variable(CardView.TEXT)
        cardSort = Variable(CardSort.NUMBER)
        cardViewList = ArrayList()
        cardSortList = ArrayList()

        // View options
        cardViewList.addAll(
            listOf(
                BottomSheetItem(
                    "Text",
                    R.drawable.ic_sort_number, { cardView.setValue(CardView.TEXT) }
                ),
                BottomSheetItem("Image",
                    R.drawable.ic_image, { cardView.setValue(CardView.IMAGE) }
                )
            )
        )

        // Initialise sorting lists
        initialiseCardSortList()
        // The lists must be assigned above before these calls, since initialiseCollectionSortList
        // appends to collectionSortList rather than creating it.
        initialiseCollectionSortList()
    }

    fun setDefault(context: Context) {
        // Get the preference for the default view
        val defaultTitle = SharedPreferenceUtils(context).getStringPreference("cardListView")
        // Only an exact "Text" selects TEXT; a null, an "Image" or any other value gives IMAGE.
        val selectedCardView = if (defaultTitle == "Text") CardView.TEXT else CardView.IMAGE
        cardView.setValue(selectedCardView)
    }

    /**
     * Each call builds a fresh list and reassigns cardSortList, so a reference to the list taken
     * earlier still points at the old one.
     */
    fun initialiseCardSortList() {
        // Set Sorting list
        cardSortList = mutableListOf(
            BottomSheetItem(
                "Number",
                R.drawable.ic_sort_number, { cardSort.setValue(CardSort.NUMBER) }
            ),
            BottomSheetItem(
                "Name",
                R.drawable.ic_sort_name, { cardSort.setValue(CardSort.NAME) }
            ),
            BottomSheetItem(
                "Rarity",
                R.drawable.ic_rarity_rare, { cardSort.setValue(CardSort.RARITY) }
            ),
            BottomSheetItem(
                "Price",
                R.drawable.ic_card_prices, { cardSort.setValue(CardSort.PRICE) }
            ),
            BottomSheetItem(
                "Pokedex Number",
                R.drawable.ic_sort_number, { cardSort.setValue(CardSort.POKEDEX_NUMBER) }
            ),
            BottomSheetItem(
                "Type",
                R.drawable.ic_sort_type, { cardSort.setValue(CardSort.TYPE) }
            ),
            BottomSheetItem(
                "Collected",
                R.drawable.ic_pokeball, { cardSort.setValue(CardSort.COLLECTED) }
            ),
            BottomSheetItem(
                "Not Collected",
                R.drawable.ic_pokeball_empty, { cardSort.setValue(CardSort.NOT_COLLECTED) }
            )
        )
    }

    /**
     * Each call appends its six options to the existing list rather than replacing it.
     */
    fun initialiseCollectionSortList() {
        // Set Sorting list
        collectionSortList.addAll(
            listOf(
                BottomSheetItem(
                    "Set",
                    R.drawable.ic_database, { cardSort.setValue(CardSort.SET) }
                ),
                BottomSheetItem(
                    "Name",
                    R.drawable.ic_sort_name, { cardSort.setValue(CardSort.NAME) }
                ),
                BottomSheetItem(
                    "Price",
                    R.drawable.ic_card_prices, { cardSort.setValue(CardSort.PRICE) }
                ),
                BottomSheetItem(
                    "Rarity",
                    R.drawable.ic_rarity_rare, { cardSort.setValue(CardSort.RARITY) }
                ),
                BottomSheetItem(
                    "Type",
                    R.drawable.ic_sort_type, { cardSort.setValue(CardSort.TYPE) }),
                BottomSheetItem(
                    "Pokedex Number",
                    R.drawable.ic_sort_number, { cardSort.setValue(CardSort.POKEDEX_NUMBER) }
                )
            )
        )
    }

    /**
     * Shows the list
     */
    fun show(type: CardListView, childFragmentManager: FragmentManager, s: String) {
        // Each call builds a new sheet and hands s, together with the fragment manager, to its
        // show method.
        when (type) {
            // Card, search and wishlist lists share the full card sort options, including the
            // collected and not-collected filters.
            CardListView.CARD, CardListView.SEARCH, CardListView.WISHLIST -> {
                BottomSheet.Builder()
                    .viewTitle("View by:")
                    .viewList(cardViewList)
                    .sortTitle("Sort by:")
                    .sortList(cardSortList)
                    .hasCancel(true)
                    .build()
                    .show(childFragmentManager, s)
            }
            // Collection lists get the collection sort options, which add sorting by set.
            CardListView.COLLECTION -> {
                BottomSheet.Builder()
                    .viewTitle("View by:")
                    .viewList(cardViewList)
                    .sortTitle("Sort by:")
                    .sortList(collectionSortList)
                    .hasCancel(true)
                    .build()
                    .show(childFragmentManager, s)
            }
            else -> {
                // Any other list type gets view options only, with no sort section.
                BottomSheet.Builder()
                    .viewTitle("View by:")
                    .viewList(cardViewList)
                    .hasCancel(true)
                    .build()
                    .show(childFragmentManager, s)
            }
        }
    }
}

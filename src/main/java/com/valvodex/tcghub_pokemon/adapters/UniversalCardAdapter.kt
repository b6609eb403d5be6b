/*
 * Displays a list of cards in a RecyclerView for one of five list kinds (card, collection,
 * wishlist, stats, search), each with a text or a picture row layout. Cards flow from the unsorted
 * cardList through sort into cardListSorted, then through filter into cardListFiltered, which is
 * the only list that the row count and binding read. Shared sorting streams from App push view and
 * sort changes in, and their subscriptions live in compositeDisposable until onDestroy. A separate
 * collection mode steps through the card variants found in cardList, updating the list's title and
 * redrawing the rows.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.BR
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.constants.CardSort
import com.valvodex.tcghub_pokemon.constants.CardView
import com.valvodex.tcghub_pokemon.constants.TableFields
import com.valvodex.tcghub_pokemon.data.RealmDatabase
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCardPictureBinding
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.search
import com.valvodex.tcghub_pokemon.extensions.sortCardsByCollected
import com.valvodex.tcghub_pokemon.extensions.sortCardsByName
import com.valvodex.tcghub_pokemon.extensions.sortCardsByNotCollected
import com.valvodex.tcghub_pokemon.extensions.sortCardsByNumber
import com.valvodex.tcghub_pokemon.extensions.sortCardsByPokedexNumber
import com.valvodex.tcghub_pokemon.extensions.sortCardsByPrice
import com.valvodex.tcghub_pokemon.extensions.sortCardsByRarity
import com.valvodex.tcghub_pokemon.extensions.sortCardsBySets
import com.valvodex.tcghub_pokemon.extensions.sortCardsByType
import com.valvodex.tcghub_pokemon.extensions.capitaliseEveryWord
import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardAdapter
import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardList
import com.valvodex.tcghub_pokemon.utilities.DataUtils
import com.valvodex.tcghub_pokemon.viewmodels.BaseViewModel
import com.valvodex.tcghub_pokemon.viewmodels.CardListViewModel
import com.valvodex.tcghub_pokemon.viewmodels.CollectionListViewModel
import com.valvodex.tcghub_pokemon.viewmodels.SearchViewModel
import com.valvodex.tcghub_pokemon.viewmodels.WishListViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class UniversalCardAdapter(
    var universalCardList: IUniversalCardList,
    cardList: List<Card>,
    var cardView: CardView) : RecyclerView.Adapter<UniversalCardAdapter.BindingHolder>(),
    IUniversalCardAdapter {

    /**
     * Index into collectionModePossibilities; 0 is the value restored whenever collection mode is
     * reset.
     */
    var collectionModeIndex = 0
    internal var nameList: List<String>? = null
    var cardList = cardList
    var filterString: String = ""
    /**
     * Starts as the unsorted cardList, so before any sort the rows appear in the order given.
     */
    var cardListSorted: List<Card>? = cardList
    var cardListFiltered: List<Card>? = cardListSorted
    var collectionModePossibilities: List<Variant> = listOf()
    /**
     * Every row reports this same view type, so the RecyclerView treats all holders as
     * interchangeable.
     */
    val POSITION_ITEM = 1
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // skip(1) drops the first emitted view, and distinctUntilChanged drops repeats, so
        // changeView runs only when the view actually changes; the error handler does nothing.
        App.get().listSorting().cardView.observable.skip(1)
            .distinctUntilChanged()
            .subscribe({
                // The !! throws if the stream emits null.
                changeView(it!!)
            }, {}).addTo(compositeDisposable)

        // Same pattern as above: only later, distinct sort choices re-sort the list.
        App.get().listSorting().cardSort.observable.skip(1)
            .distinctUntilChanged()
            .subscribe({ it ->
                sort(it)
            }, {}).addTo(compositeDisposable)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Tells the owning list that the recycler has been attached, before any rows are bound.
        universalCardList.setRecyclerFirstLoad()
    }

    /**
     * After this, cardListFiltered is null, so getItemCount returns 0, and neither stream reaches
     * the adapter again.
     */
    fun onDestroy() {
        cardListSorted = null
        cardListFiltered = null
        compositeDisposable.dispose()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // The layout is read when each holder is created, so holders made before a cardView change
        // keep their old layout; the !! throws if inflation yields null.
        val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.getContext()),
            layout, parent, false)!!
        return BindingHolder(binding)
    }

    /**
     * Chooses the row layout from the list kind and cardView; any cardView other than TEXT gives
     * the picture variant.
     */
    val layout: Int
        get() {
            return when (universalCardList.getCardListType()) {
                CardListView.CARD -> {
                    if (cardView == CardView.TEXT)
                        R.layout.list_layout_card
                    else
                        R.layout.list_layout_card_picture
                }
                CardListView.COLLECTION -> {
                    if (cardView == CardView.TEXT)
                        R.layout.list_layout_collection
                    else
                        R.layout.list_layout_collection_picture
                }
                CardListView.WISHLIST -> {
                    if (cardView == CardView.TEXT)
                        R.layout.list_layout_wishlist
                    else
                        R.layout.list_layout_wishlist_picture
                }
                CardListView.STATS -> {
                    if (cardView == CardView.TEXT)
                        R.layout.list_layout_statslist
                    else
                        R.layout.list_layout_statslist_picture
                }
                CardListView.SEARCH -> {
                    if (cardView == CardView.TEXT)
                        R.layout.list_layout_search
                    else
                        R.layout.list_layout_search_picture
                }
            }
        }

    override fun onViewRecycled(holder: BindingHolder) {
        // Only the card picture binding has its view model cleared when its row is recycled.
        if (holder.binding is ListLayoutCardPictureBinding)
            holder.binding.setViewModel(null)
        super.onViewRecycled(holder)
    }

    inner class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = POSITION_ITEM

    /**
     * Searches the sorted list rather than cardList, and stores the string so that sort can
     * reapply it.
     */
    override fun filter(filterString: String) {
        this.filterString = filterString
        cardListFiltered = cardListSorted?.search(filterString)
        notifyDataSetChanged()
    }

    /**
     * Case-insensitive substring match on the card name, so "PIKA" matches "Pikachu".
     */
    private fun doesUserMatchFilter(it: Card, filterString: String): Boolean {
        return it.name.contains(filterString, true)
    }

    /**
     * Storing the new view first means holders created after switchRecycler inflate the matching
     * layout.
     */
    fun changeView(view: CardView) {
        this.cardView = view
        universalCardList.switchRecycler(view)
    }

    /**
     * Each sort starts again from cardList, so sorts never stack. STATS lists keep the given order
     * whatever sort is chosen. The current filter is reapplied last, e.g. with filterString "char"
     * and NAME, the name-sorted list is searched for "char".
     */
    override fun sort(sort: CardSort) {
        cardListSorted = cardList
        if (universalCardList.getCardListType() != CardListView.STATS) cardListSorted = when (sort) {
            CardSort.NUMBER -> cardListSorted?.sortCardsByNumber()
            CardSort.NAME -> cardListSorted?.sortCardsByName()
            CardSort.POKEDEX_NUMBER -> {
                cardListSorted?.sortCardsByPokedexNumber()
            }
            CardSort.RARITY -> cardListSorted?.sortCardsByRarity()
            CardSort.NOT_COLLECTED -> {
                cardListSorted?.sortCardsByNotCollected()
            }
            CardSort.COLLECTED -> {
                cardListSorted?.sortCardsByCollected()
            }
            CardSort.TYPE -> cardListSorted?.sortCardsByType()
            CardSort.PRICE -> cardListSorted?.sortCardsByPrice(universalCardList.getCardListType())
            CardSort.SET -> cardListSorted?.sortCardsBySets()
        }
        filter(filterString)
    }

    override fun getItemCount(): Int {
        return cardListFiltered?.size ?: 0
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Without a fragment context, nothing is bound and the row keeps whatever it showed
        // before.
        if (universalCardList.getFragmentContext() != null) {

            // The position indexes the filtered list, matching getItemCount.
            val card = cardListFiltered!![position]

            val binding = holder.binding

            binding.setVariable(BR.card, card)

            // Logged before the view model is built, because the CARD and SEARCH branches below
            // use collectionEntry with !! and throw when it is null.
            if (card.collectionEntry == null) {
                Log.d("NULL COLLECTION", "NAME: ${card.name}. SET: ${card.set}}")
            }

            // STATS rows reuse CollectionListViewModel; only CARD and SEARCH view models receive
            // this adapter and the card's collection entry.
            val viewModelItem: BaseViewModel = when (universalCardList.getCardListType()) {
                CardListView.CARD -> {
                    CardListViewModel(
                        universalCardList,
                        this,
                        card.collectionEntry!!
                    )
                }
                CardListView.COLLECTION -> {
                    CollectionListViewModel(
                        universalCardList
                    )
                }
                CardListView.WISHLIST -> {
                    WishListViewModel(
                        universalCardList
                    )
                }
                CardListView.STATS -> {
                    CollectionListViewModel(
                        universalCardList
                    )
                }
                CardListView.SEARCH -> {
                    SearchViewModel(
                        universalCardList,
                        this,
                        card.collectionEntry!!
                    )
                }
            }

            binding.setVariable(BR.viewModel, viewModelItem)

            // STATS rows get the current stat name and the symbol URL of the set whose code
            // matches the card, or null when no set matches. SEARCH rows get an empty string in
            // that case instead. Each bind runs a new Realm query.
            if (universalCardList.getCardListType() == CardListView.STATS) {
                holder.binding?.setVariable(BR.statName, App.get().listSorting().statName)
                holder.binding?.setVariable(BR.symbolUrl, RealmDatabase().realm
                    .where(Set::class.java).equalTo(
                        TableFields.SET_CODE,
                        card.setCode
                    ).findFirst()?.symbolUrl)
            } else if (universalCardList.getCardListType() == CardListView.SEARCH) {
                holder.binding?.setVariable(BR.symbolUrl, RealmDatabase().realm
                    .where(Set::class.java).equalTo(
                        TableFields.SET_CODE,
                        card.setCode
                    ).findFirst()?.symbolUrl ?: "")
            }

        }
    }

    /**
     * Redraws every row without changing the lists.
     */
    override fun update() {
        notifyDataSetChanged()
    }

    /**
     * An empty possibilities list, e.g. before populatePossibilities has run, turns collection
     * mode off instead of advancing.
     */
    fun cycleCollectionMode() {

        if (collectionModePossibilities.isEmpty()) {
            resetCollectionMode()
            return
        }

        // With three variants the index goes 0, 1, 2, 1, 2, and so on. With a single variant,
        // minOf(1, 0) keeps it at 0.
        if (collectionModeIndex < collectionModePossibilities.size - 1) {
            collectionModeIndex++
        } else {
            // Wrap around to index 1, skipping the first variant when there is more than one
            collectionModeIndex = minOf(1, collectionModePossibilities.size - 1)
        }

        // The title shows the selected variant's local name with every word capitalised.
        universalCardList.changeTitle(
            collectionModePossibilities[collectionModeIndex].local.capitaliseEveryWord()
        )

        update()

    }

    /**
     * Switches collection mode off in the owning list, clears the title, returns to the first
     * variant and redraws.
     */
    fun resetCollectionMode() {
        universalCardList.collectionMode(false)
        universalCardList.changeTitle(null)
        collectionModeIndex = 0
        update()
    }

    override fun getPossibilities(): List<Variant> {
        return collectionModePossibilities
    }

    override fun getIndex(): Int {
        return collectionModeIndex
    }

    /**
     * Stored without a range check; an index at or past the last variant wraps on the next cycle.
     */
    override fun setIndex(index: Int) {
        collectionModeIndex = index
    }

    /**
     * Variants come from the full cardList, not the filtered list, so the current search does not
     * limit the modes offered.
     */
    override fun populatePossibilities() {
        collectionModePossibilities = DataUtils.getListOfCardTypesFromList(cardList)
    }

}

/*
 * Shows a trade list's collection entries in a RecyclerView in three stages: narrowed by the
 * fragment's current variant, ordered by the chosen sort, then narrowed by a text search. Each
 * stage reads the output of the stage before it. changeVariant fills collectionListVariants, sort
 * orders that into collectionListSorted, and filter builds collectionListFiltered, which alone
 * drives the item count and binding. Because changeVariant ends in sort and sort ends in filter, a
 * call at any stage refreshes every later stage and ends with notifyDataSetChanged.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.CollectionSort
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCollectionTradeBinding
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsBySets
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByPrice
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByName
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByPokedexNumber
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByType
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByRarity
import com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel
import com.valvodex.tcghub_pokemon.views.fragments.TradeListFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

/**
 * collectionSort is reapplied on every variant change, and theirTrade is handed to every row's
 * view model.
 */
open class CollectionTradeListAdapter(open var context: TradeListFragment, open var fragmentChangeListener: FragmentChangeListener, open var collectionList: List<Collection>, open var collectionSort: CollectionSort, open var theirTrade: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three lists start as the unprocessed list, and init replaces them before any row is
     * bound.
     */
    open var collectionListVariants = collectionList
    open var collectionListSorted = collectionListVariants
    open var collectionListFiltered = collectionListSorted
    /**
     * The last search text starts empty, which matches every card, so the first pass shows the
     * whole sorted list.
     */
    var filterString = ""

    /**
     * Runs the full variant, sort and filter pipeline once so the lists are ready before the first
     * bind.
     */
    init {
        changeVariant()
    }

    /**
     * Keeps only the cards flagged for the fragment's current variant; for example, REVERSE keeps
     * entries whose reverseHolo is true. It filters from the full collectionList each time, so
     * switching variants never compounds.
     */
    fun changeVariant() {
        collectionListVariants = when (context.currentVariant) {
            Variant.UNLIMITED -> {
                collectionList.filter { collection -> collection.unlimited }
            }
            Variant.REVERSE -> {
                collectionList.filter { collection -> collection.reverseHolo }
            }
            Variant.FIRST -> {
                collectionList.filter { collection -> collection.firstEdition }
            }
            Variant.FIRSTSHADOWLESS -> {
                collectionList.filter { collection -> collection.firstEditionShadowless }
            }
            Variant.SHADOWLESS -> {
                collectionList.filter { collection -> collection.shadowless }
            }
            Variant.PROMO -> {
                collectionList.filter { collection -> collection.promo }
            }
            Variant.FOURTH -> {
                collectionList.filter { collection -> collection.fourth }
            }
            else -> {
                // Any other variant keeps the current list
                collectionListVariants
            }
        }
        sort(collectionSort)
    }


    /**
     * Filters the sorted list rather than the previous result, so a shorter or different query can
     * bring cards back.
     */
    fun filter(filterString: String) {
        this.filterString = filterString
        collectionListFiltered = collectionListSorted.filter { collection -> doesUserMatchFilter(collection, filterString) }
        notifyDataSetChanged()
    }

    // A card matches when any space-separated term is found in its name, set or number
    private fun doesUserMatchFilter(card: Collection, filterString: String) : Boolean {
        var doesMatchFilter = false

        // Terms come from splitting on single spaces. An empty query or a double space yields an
        // empty term, which every string contains, so such input matches all cards. For example,
        // "char base" matches any card whose name, set or number contains either word, ignoring
        // case.
        for (subString in filterString.split(" ")) {
            if (card.name.contains(subString, true)) {
                doesMatchFilter = true
            }

            if (card.set.contains(subString, true)) {
                doesMatchFilter = true
            }

            // numberString may be null, and the == true check counts a missing number as no match.
            if (card.numberString?.contains(subString, true) == true) {
                doesMatchFilter = true
            }
        }

        return doesMatchFilter
    }

    fun sort(sort: CollectionSort) {
        collectionSort = sort
        // Starts from the variant list each time, so a new sort replaces the old one rather than
        // stacking on it.
        collectionListSorted = collectionListVariants

        collectionListSorted = when (sort) {
            CollectionSort.SET -> {
                collectionListSorted.sortCollectionsBySets()
            }
            CollectionSort.PRICE -> {
                collectionListSorted.sortCollectionsByPrice()
            }
            CollectionSort.NAME -> {
                collectionListSorted.sortCollectionsByName()
            }
            CollectionSort.POKEDEX_NUMBER -> {
                collectionListSorted.sortCollectionsByPokedexNumber()
            }
            CollectionSort.TYPE -> {
                collectionListSorted.sortCollectionsByType()
            }
            CollectionSort.RARITY -> {
                collectionListSorted.sortCollectionsByRarity()
            }
        }

        // Reapplies the saved search so the visible list follows the new order.
        filter(filterString)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listBinding: ListLayoutCollectionTradeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_layout_collection_trade,
                parent, false)
        return BindingHolder(listBinding)
    }

    override fun getItemCount(): Int {
        return collectionListFiltered.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val collection = collectionListFiltered[position]
        // The cast holds because this class's onCreateViewHolder only returns BindingHolder.
        val binding = (holder as BindingHolder).binding as ListLayoutCollectionTradeBinding
        binding.collection = collection
        // A fresh view model is built on every bind, tied to this row's collection and the
        // theirTrade flag.
        binding.viewModel = TradeListViewModel(context, fragmentChangeListener, collection, theirTrade)
        binding.executePendingBindings()
    }

    open inner class BindingHolder(binding: ListLayoutCollectionTradeBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ViewDataBinding = binding
    }

}

/*
 * Shows collections through three lists. collectionList is the source, collectionListSorted holds
 * it in the current sort order, and collectionListFiltered keeps the sorted entries whose name
 * contains filterString, ignoring case. RecyclerView reads only the filtered list. sort always
 * rebuilds from the source and then calls filter, so the last filter survives a sort change.
 * filter works on the sorted list, so the chosen order is kept. The class and its properties are
 * open so subclasses can override them.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.CollectionSort
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCollectionBinding
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByName
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByPokedexNumber
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByPrice
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByRarity
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsBySets
import com.valvodex.tcghub_pokemon.extensions.sortCollectionsByType
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

open class CollectionListAdapter(
    open var context: Context,
    open var fragmentChangeListener: FragmentChangeListener,
    open var collectionList: List<Collection>,
    open var collectionSort: CollectionSort
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both derived lists start as the unsorted source; the init block replaces them straight away.
     */
    open var collectionListSorted: List<Collection> = collectionList
    open var collectionListFiltered: List<Collection> = collectionListSorted
    /**
     * Declared before init, so it is already set when init calls sort, which reads it through
     * filter.
     */
    var filterString: String = ""

    init {
        // Sorts and filters once at construction, so the list is ordered before the first bind.
        collectionSort?.let { sort(it) }
    }

    open inner class BindingHolder(binding: ListLayoutCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ViewDataBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListLayoutCollectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_layout_collection,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        // Row count comes from the filtered list, so a filter that matches nothing shows no rows.
        return collectionListFiltered.size
    }

    fun filter(filterString: String) {
        // The string is kept so a later sort can reapply it.
        this.filterString = filterString
        collectionListFiltered = collectionListSorted.filter { doesUserMatchFilter(it, filterString) }
        notifyDataSetChanged()
    }

    private fun doesUserMatchFilter(collection: Collection, filterString: String): Boolean {
        // Case-insensitive substring match: for example, "char" matches a collection named
        // "Charizard Binder".
        return collection.name.contains(filterString, true)
    }

    // Re-sorts the full list, then re-applies the current filter
    fun sort(sort: CollectionSort) {
        collectionSort = sort
        // Each sort starts from the unsorted source rather than from the previous ordering.
        collectionListSorted = collectionList
        // The when result is assigned, so it must cover every CollectionSort value to compile.
        collectionListSorted = when (sort) {
            CollectionSort.SET -> collectionListSorted.sortCollectionsBySets()
            CollectionSort.PRICE -> collectionListSorted.sortCollectionsByPrice()
            CollectionSort.NAME -> collectionListSorted.sortCollectionsByName()
            CollectionSort.POKEDEX_NUMBER -> collectionListSorted.sortCollectionsByPokedexNumber()
            CollectionSort.TYPE -> collectionListSorted.sortCollectionsByType()
            CollectionSort.RARITY -> collectionListSorted.sortCollectionsByRarity()
        }
        filter(filterString)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val collection = collectionListFiltered[position]
        // The cast holds because onCreateViewHolder only creates BindingHolder with this binding
        // type.
        val collectionBinding = (holder as BindingHolder).binding as ListLayoutCollectionBinding
        collectionBinding.executePendingBindings()
    }
}

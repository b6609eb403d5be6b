package com.valvodex.tcghub_pokemon.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.BR
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.CollectionSort
import com.valvodex.tcghub_pokemon.constants.TableFields
import com.valvodex.tcghub_pokemon.data.RealmDatabase
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.databinding.ListLayoutStatslistBinding
import com.valvodex.tcghub_pokemon.extensions.filterForStats
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

/**
 * Adapter which handles the listing of collection items for a stat
 *
 * @property context context the adapter is in
 * @property fragmentChangeListener listener that allows the change of fragment from the adapter
 */
class StatsListAdapter(
    override var context: Context,
    override var fragmentChangeListener: FragmentChangeListener,
    override var collectionList: List<Collection>,
    override var collectionSort: CollectionSort,
    var statName: String
) : CollectionListAdapter(context, fragmentChangeListener, collectionList, collectionSort) {
    /**
     * This runs after the base class constructor, so these assignments replace whatever it set.
     * All three lists then refer to the same stat-filtered list.
     */
    init {
        //Filter for the relevant collection values
        this.collectionList = collectionList.filterForStats(statName)
        //The sorted list starts as the filtered collection list
        collectionListSorted = this.collectionList
        //The filtered list is the sorted list as it is their when intialised
        collectionListFiltered = collectionListSorted
    }

    /**
     * ViewHolder with an ViewDataBinding
     *
     * @param binding the binding from the inflated item
     */
    inner class StatsBindingHolder(binding: ListLayoutStatslistBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * onCreateViewHolder builds this holder from a ListLayoutStatslistBinding, so the cast in
         * onBindViewHolder holds.
         */
        val binding: ViewDataBinding = binding
    }

    /**
     * Creates a new viewHolder when there are no existing view holders which the RecyclerView
     * can reuse.
     *
     * @param parent the parent view group
     * @param viewType the type of the view
     * @return created BindingHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsBindingHolder {
        //Inflate layout to binding with the parents context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_layout_statslist,
            parent,
            false
        )
        // The cast holds because DataBindingUtil returns the generated binding class for
        // list_layout_statslist.
        return StatsBindingHolder(binding as ListLayoutStatslistBinding)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.**/
    override fun getItemCount(): Int {
        // Counts the filtered list, so positions index collectionListFiltered.
        return collectionListFiltered.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method updates the
     * contents of the list item to reflect the item at the given position.
     *
     * @param holder the view holder
     * @param position clicked position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val collectionItem = collectionListFiltered[position]
        // Holders come from this class's own onCreateViewHolder, so both casts match the layout
        // inflated there.
        val binding = (holder as StatsBindingHolder).binding as ListLayoutStatslistBinding
        //Bind the collection item to the view model
        binding.setVariable(BR.collection, collectionItem)
        //Bind the stat name to calculate the correct text and image
        binding.setVariable(BR.statName, statName)
        //Get the set syncing the collectionItem setId to the set code
        val set = RealmDatabase().realm.where(Set::class.java).equalTo(TableFields.SET_CODE, collectionItem.setId).findFirst()
        //Bind the collection item set image of the imageURL calculated. If no set can be found just leave as null
        binding.setVariable(BR.symbolUrl, set?.symbolUrl)
        // Applies every variable set above in one pass. When no Set has a code equal to the item's
        // setId, the symbol URL is bound as null.
        binding.executePendingBindings() //Rebinds fields which changed (improves performance)
    }
}

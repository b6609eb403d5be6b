package com.valvodex.tcghub_pokemon.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.local.SetObject
import com.valvodex.tcghub_pokemon.databinding.ListLayoutSetBinding
import com.valvodex.tcghub_pokemon.viewmodels.SetViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

class SetListAdapter(
    var context: Context,
    var fragmentChangeListener: FragmentChangeListener,
    var setList: List<SetObject>
): RecyclerView.Adapter<SetListAdapter.BindingHolder>() {
    /**
     * Starts as the same list object as setList, so every set shows until filter is called.
     * Reassigning setList directly does not update this; setSets does.
     */
    var setListFiltered = this.setList
    var filterString = ""

    /**
     * ViewHolder with an ViewDataBinding
     *
     * @param binding the binding from the inflated item
     */
    inner class BindingHolder(binding: ListLayoutSetBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * onCreateViewHolder builds this holder from a ListLayoutSetBinding, so the cast back in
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
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        //Inflate layout to binding with the parents context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.list_layout_set, parent, false)
        // The cast holds because DataBindingUtil returns the generated binding class for
        // list_layout_set.
        return BindingHolder(binding as ListLayoutSetBinding)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // Counts the filtered list so that positions passed to onBindViewHolder index
        // setListFiltered, not setList.
        return setListFiltered.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method updates the
     * contents of the list item to reflect the item at the given position.
     *
     * @param holder the view holder
     * @param position clicked position
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val set = setListFiltered[position]
        val binding = holder.binding as ListLayoutSetBinding
        // A new SetViewModel is made on every bind, so a recycled row never keeps the set code of
        // the item it showed before.
        binding.set = set
        //Create a view model and pass the context, fragment change listener and set code
        binding.viewModel = SetViewModel(context, fragmentChangeListener, set.set.code)
        binding.executePendingBindings() //Rebinds fields which changed (improves performance)
    }

    /**
     * Method called from the fragment when a filter is added in order to populate the list
     *
     * @param filterString string user has input as their filter
     */
    fun filter(filterString: String) {
        this.filterString = filterString
        // Always filters the full setList, not the previous result, so widening the filter brings
        // rows back. For example, "base" matches "Base Set" and "BASE SET 2".
        setListFiltered = setList.filter { doesUserMatchFilter(it.set, filterString) }
        // The result can change in size and order, so the whole list is refreshed rather than
        // individual rows.
        notifyDataSetChanged()
    }

    /**
     * Method called from the fragment when the sets list updated in order to populate the list
     *
     * @param sets list of sets
     */
    fun setSets(sets: List<SetObject>) {
        //Set the set list
        setList = sets
        //Reset the filter string
        filterString = ""
        //With no filter the filtered list is the whole set list
        setListFiltered = setList
        // Any filter text from before is dropped here, so new sets always arrive unfiltered.
        notifyDataSetChanged()
    }

    /**
     * Matches on the set name only, ignoring case.
     */
    private fun doesUserMatchFilter(it: Set, filterString: String): Boolean {
        return it.name.contains(filterString, true)
    }
}

package com.valvodex.tcghub_pokemon.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.databinding.ListLayoutStatsBinding
import com.valvodex.tcghub_pokemon.viewmodels.StatsViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

/**
 * Adapter which handles the displaying of stats
 *
 * @property titleList list of each stat
 */
class StatsAdapter(
    var titleList: List<Pair<String, ObservableField<String>>>,
    var fragmentChangeListener: FragmentChangeListener
) : RecyclerView.Adapter<StatsAdapter.BindingHolder>() {
    /**
     * ViewHolder with an ViewDataBinding
     *
     * @param binding the binding from the inflated item
     */
    inner class BindingHolder(val binding: ListLayoutStatsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds listener to the UI component using a ViewModel.
         *
         * @param title the stats title
         * @param value stats value
         * @param position clicked position
         */
        fun bind(title: String, value: ObservableField<String>, position: Int) {
            // Rows are recycled, so both the title and the view model are replaced on every bind.
            binding.title = title
            //Create a view model and pass the title, stat percent and fragment change listener
            binding.viewModel = StatsViewModel(position, value, fragmentChangeListener)
            // Forces the new values onto the views now, so a recycled row does not briefly show
            // the previous stat.
            binding.executePendingBindings() //Rebinds fields which changed (improves performance)
        }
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
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_layout_stats,
            parent,
            false
        )
        // The cast holds because DataBindingUtil returns the generated binding class for
        // list_layout_stats.
        return BindingHolder(binding as ListLayoutStatsBinding)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.**/
    override fun getItemCount(): Int {
        // One row per title/value pair.
        return titleList.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method updates the
     * contents of the list item to reflect the item at the given position.
     *
     * @param holder the view holder
     * @param position clicked position
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The pair's first value is the title and its second is the observable value. Because the
        // value is observable, changes to it reach the row without the adapter being notified. The
        // row index is also passed, so reordering titleList changes the position each
        // StatsViewModel receives.
        holder.bind(titleList[position].first, titleList[position].second, position)
    }
}

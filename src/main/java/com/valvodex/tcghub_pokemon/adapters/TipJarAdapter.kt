package com.valvodex.tcghub_pokemon.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.databinding.ListLayoutTipjarBinding
import com.valvodex.tcghub_pokemon.viewmodels.TipJarViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener
import com.valvodex.tcghub_pokemon.views.interfaces.BillingInterface

/**
 * Adapter which handles the displaying of in app purchases
 *
 * @property billingInterface billing interface passed to each item's view model
 * @property fragmentChangeListener listener that allows the change of fragment from the adapter
 * @property titleList list of each in app purchase offering
 */
class TipJarAdapter(
    var billingInterface: BillingInterface,
    var fragmentChangeListener: FragmentChangeListener,
    var titleList: List<String>
) : RecyclerView.Adapter<TipJarAdapter.BindingHolder>() {
    /**
     * ViewHolder with an ViewDataBinding
     *
     * @param binding the binding from the inflated item
     */
    inner class BindingHolder(val binding: ListLayoutTipjarBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds listener to the UI component using a ViewModel.
         *
         * @param title the title of the in app purchase offering
         * @param position clicked position
         */
        fun bind(title: String, position: Int) {
            // Rows are recycled, so both the title and the view model are replaced on every bind.
            binding.title = title
            //Create a view model and pass the billingInterface, fragment change listener and position
            binding.viewModel = TipJarViewModel(billingInterface, fragmentChangeListener, position)
            // Forces the new values onto the views now, so a recycled row does not briefly show
            // another offering's title.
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
            R.layout.list_layout_tipjar,
            parent,
            false
        )
        // The cast holds because DataBindingUtil returns the generated binding class for
        // list_layout_tipjar.
        return BindingHolder(binding as ListLayoutTipjarBinding)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.**/
    override fun getItemCount(): Int {
        // One row per offering title.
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
        // TipJarViewModel receives the position but not the title, so an offering is identified by
        // its index in titleList. Reordering titleList changes which index each row passes on.
        holder.bind(titleList[position], position)
    }
}

package com.valvodex.tcghub_pokemon.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Sticker
import com.valvodex.tcghub_pokemon.databinding.ListLayoutStickerBinding
import com.valvodex.tcghub_pokemon.viewmodels.StickerBookViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

/**
 * Adapter which handles the displaying of stickers
 *
 * @property context context the adapter is in
 * @property fragmentChangeListener listener that allows the change of fragment from the adapter
 * @property stickerList list of stickers to be populated
 */
class StickerBookAdapter(
    var context: Context,
    var fragmentChangeListener: FragmentChangeListener,
    var stickerList: OrderedRealmCollection<Sticker>
) : RealmRecyclerViewAdapter<Sticker, StickerBookAdapter.BindingHolder>(stickerList, true) {
    /**
     * ViewHolder with an ViewDataBinding
     *
     * @param binding the binding from the inflated item
     */
    inner class BindingHolder(binding: ListLayoutStickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * onCreateViewHolder builds this holder from a ListLayoutStickerBinding, so the cast in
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
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_layout_sticker,
            parent,
            false
        )
        // The cast holds because DataBindingUtil returns the generated binding class for
        // list_layout_sticker.
        return BindingHolder(binding as ListLayoutStickerBinding)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // data is the Realm collection held by the base adapter. The !! throws if no collection is
        // held, so one must always be set. With autoUpdate passed as true, the base adapter
        // notifies itself when the collection changes, so this count follows the live data.
        return data!!.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method updates the
     * contents of the list item to reflect the item at the given position.
     *
     * @param holder the view holder
     * @param position clicked position
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Indexes the live Realm collection. Its change notifications keep positions in step with
        // getItemCount.
        val sticker = data!![position]
        val binding = holder.binding as ListLayoutStickerBinding
        //Bind the sticker to the view model
        binding.sticker = sticker
        //Create a view model and pass the context and fragment change listener
        binding.viewModel = StickerBookViewModel(
            context,
            fragmentChangeListener
        )
        // Forces the sticker and view model onto the views now, so a recycled row does not briefly
        // show the previous sticker.
        binding.executePendingBindings() //Rebinds fields which changed (improves performance)
    }
}

/*
 * Lists titles in a RecyclerView, one row per title, each row with its own view model.
 * onBindViewHolder hands the title and its index to the holder's bind. bind sets the binding
 * fields and flushes them at once, so the row shows the new data before it is drawn.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.databinding.ListLayoutComingsoonBinding
import com.valvodex.tcghub_pokemon.viewmodels.ComingSoonViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

/**
 * The order of titleList sets the row positions, and its size is the item count.
 */
class ComingSoonAdapter(var fragmentChangeListener: FragmentChangeListener, var titleList: List<String>) : RecyclerView.Adapter<ComingSoonAdapter.BindingHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val listBinding: ListLayoutComingsoonBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_layout_comingsoon,
                parent, false)
        return BindingHolder(listBinding)
    }

    override fun getItemCount(): Int {
        return titleList.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.bind(titleList[position], position)
    }

    inner class BindingHolder(binding: ListLayoutComingsoonBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ListLayoutComingsoonBinding = binding

        fun bind(title: String, position: Int) {
            binding.title = title
            // The view model receives the row's index, not its title, along with the listener.
            binding.viewModel = ComingSoonViewModel(fragmentChangeListener, position)
            binding.executePendingBindings()
        }
    }
}

/*
 * Fills a RecyclerView with one row for each string in titleList. Each row is bound to its title
 * and to a HomeViewModel that gets the activity, the fragment change listener and the row's
 * position.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.databinding.ListLayoutHomeBinding
import com.valvodex.tcghub_pokemon.viewmodels.HomeViewModel
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

class HomeAdapter(var activity: MainActivity, var fragmentChangeListener: FragmentChangeListener, var titleList: List<String>) : RecyclerView.Adapter<HomeAdapter.BindingHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAdapter.BindingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_layout_home, parent, false
        )
        return BindingHolder(binding as ListLayoutHomeBinding)
    }

    override fun getItemCount(): Int = titleList.size

    override fun onBindViewHolder(holder: HomeAdapter.BindingHolder, position: Int) {
        // The adapter position is passed on together with the title, so each row's view model gets
        // that row's index in titleList.
        holder.bind(titleList[position], position)
    }

    inner class BindingHolder(val binding: ListLayoutHomeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String, position: Int) {
            binding.title = title
            // A new view model is built on every bind, so a recycled holder never keeps the view
            // model of the row it showed before.
            binding.viewModel = HomeViewModel(activity, fragmentChangeListener, position)
            // Applies the bindings now rather than on the next frame, so the recycled row shows
            // the new title as soon as it is laid out.
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows one page per variant of a card in a RecyclerView. Each page is bound through data binding
 * to a NewCollectionItemViewModel built from the shared state, the variant and its position.
 * updateData swaps in the new list and redraws every page; a null list keeps the current one.
 */
package com.valvodex.tcghub_pokemon.features.new_collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.BR
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

class NewCollectionVariantAdapter(val fragment: BaseFragment, val state: NewCollectionState) :
    RecyclerView.Adapter<NewCollectionVariantAdapter.MyViewHolder>() {

    var data: List<Variant> = emptyList()

    fun updateData(list: List<Variant>?) {
        list?.let {
            data = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        val binding: ViewDataBinding =
            DataBindingUtil.inflate(layoutInflater, viewType, parent, false)

        return MyViewHolder(fragment, state, binding)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    /**
     * The layout id doubles as the view type, and onCreateViewHolder passes it straight to
     * DataBindingUtil.inflate as the layout to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.new_collection_variant_item
    }

    class MyViewHolder(
        private val fragment: BaseFragment,
        private val state: NewCollectionState,
        private var binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun MyViewHolder(binding: ViewDataBinding) {
            this.binding = binding
        }

        /**
         * A new item view model is created on each bind. The fragment as lifecycle owner lets
         * LiveData in the layout update the view. executePendingBindings applies the values at
         * once, so a recycled view does not briefly show the previous variant.
         */
        fun bind(data: Variant, position: Int) {
            binding.setVariable(
                BR.model, NewCollectionItemViewModel(
                    state = state,
                    variant = data,
                    position = position
                )
            )
            binding.lifecycleOwner = fragment
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows one side of a trade as a RecyclerView list, with one data-bound row per TradeItem.
 * updateData swaps in a new list and redraws every row, while update redraws without changing the
 * list. Each bind wraps the item in a fresh TradeCheckerItemViewModel, together with this adapter
 * and the symbol URL looked up in logoUrlMap by the item's set id. It then hooks that view model's
 * quantity to onQuantityChanged, so a quantity change on any row reaches the one shared callback.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.local.TradeItem
import com.valvodex.tcghub_pokemon.databinding.ListLayoutTradecheckerItemBinding
import com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerItemViewModel
import com.valvodex.tcghub_pokemon.viewmodels.TradeOwner

/**
 * One side of the trade checker. The items are handed over by the app:data binding adapter.
 */
class TradeItemListAdapter(var owner: TradeOwner, var logoUrlMap: ArrayMap<String, String>) : RecyclerView.Adapter<TradeItemListAdapter.BindingHolder>() {

    /**
     * Rows in position order, replaced as a whole by updateData.
     */
    var tradeItems: List<TradeItem> = listOf()

    /** Run after each +/- on a row, so the checker can redo its totals and fairness. */
    var onQuantityChanged: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        val listBinding: ListLayoutTradecheckerItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_layout_tradechecker_item,
                parent, false)
        return BindingHolder(listBinding)
    }

    override fun getItemCount(): Int {
        return tradeItems.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // position runs from 0 to getItemCount() - 1, so this index stays in range as long as
        // tradeItems is only swapped through updateData.
        holder.bind(tradeItems[position])
    }

    fun updateData(data: List<TradeItem>) {
        tradeItems = data
        // Redraws every row with no item diffing, so even a one-item change rebinds the whole
        // list.
        notifyDataSetChanged()
    }

    fun update() {
        notifyDataSetChanged()
    }

    inner class BindingHolder(val binding: ListLayoutTradecheckerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TradeItem) {
            // A set id missing from logoUrlMap gives null, which goes to both the binding and the
            // view model.
            val symbolUrl = logoUrlMap[item.collection.setId]
            binding.symbolUrl = symbolUrl
            // Each bind builds a new view model, so a recycled holder leaves its old row's view
            // model behind, and the callback below is attached to the new quantity only.
            val viewModel = TradeCheckerItemViewModel(this@TradeItemListAdapter, item, symbolUrl)
            // quantityChanged sets the row's quantity after adjusting the trade.
            viewModel.quantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                // Fires on every property-change notice from this row's quantity, whatever caused
                // it; until the owner assigns onQuantityChanged, its default does nothing.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onQuantityChanged()
            })
            binding.viewModel = viewModel
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous item's values.
            binding.executePendingBindings()
        }
    }
}

/*
 * Lists Price entries, one list_layout_carddetails_prices row each, by setting the row binding's
 * price variable. The holder keeps the binding so onBindViewHolder can fill it each time a row is
 * reused.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Price
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCarddetailsPricesBinding

class CardDetailsPricesAdapter(
    var context: Context,
    var priceList: List<Price>,
    var parentHeight: Float
) : RecyclerView.Adapter<CardDetailsPricesAdapter.BindingHolder>() {
    inner class BindingHolder(binding: ListLayoutCarddetailsPricesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Stored as ViewDataBinding, so onBindViewHolder casts it back to the generated type.
         */
        val binding: ViewDataBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: ListLayoutCarddetailsPricesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_layout_carddetails_prices,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        // priceList is a var, but assigning a new list does not notify the view, so a caller must
        // do that.
        return priceList.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val price = priceList[position]
        // The cast holds because onCreateViewHolder only ever creates this binding type.
        val priceBinding = holder.binding as ListLayoutCarddetailsPricesBinding
        priceBinding.price = price
        // Applies the binding now so a recycled row does not briefly show the previous price.
        priceBinding.executePendingBindings()
    }
}

/*
 * Lists scanned Card entries, one list_layout_scan row each. Each holder sets its binding's card
 * variable whenever RecyclerView binds a position.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.databinding.ListLayoutScanBinding

class CardScanAdapter(var cardList: List<Card>) :
    RecyclerView.Adapter<CardScanAdapter.BindingHolder>() {

    inner class BindingHolder(val binding: ListLayoutScanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(card: Card, position: Int) {
            binding.card = card
            // Applying the binding at once keeps recycled rows from showing the previous card.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: ListLayoutScanBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_layout_scan,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        // cardList is a var, but replacing it does not notify the view.
        return cardList.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.bind(cardList[position], position)
    }

}

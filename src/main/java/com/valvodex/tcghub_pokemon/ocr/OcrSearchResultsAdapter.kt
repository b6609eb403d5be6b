/*
 * Feeds a RecyclerView from a list of Card matches. updateData swaps the list and redraws every
 * row. Each bind wraps the row's card and the shared interactor in a new item view model on a
 * ProductItemBinding.
 */
package com.valvodex.tcghub_pokemon.ocr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.databinding.ProductItemBinding
import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetItemViewModel
import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrInteractor

/**
 * One row per scanned match; tapping a row passes its card id to the interactor.
 */
class OcrSearchResultsAdapter : RecyclerView.Adapter<OcrSearchResultsAdapter.BindingHolder>() {

    private var cards: List<Card> = emptyList()
    /**
     * Must be set through setInteractor before the first row is bound, or the read in
     * onBindViewHolder throws.
     */
    private lateinit var interactor: OcrInteractor

    fun setInteractor(interactor: OcrInteractor) {
        this.interactor = interactor
    }

    fun updateData(cards: List<Card>) {
        this.cards = cards
        // Refreshes every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.model = OcrCardBottomSheetItemViewModel(cards[position], interactor)
        // Applies the new model at once rather than on the next frame, so a recycled row does not
        // briefly show its previous card.
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}

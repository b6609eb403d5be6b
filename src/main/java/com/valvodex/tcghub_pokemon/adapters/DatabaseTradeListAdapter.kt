/*
 * Shows a trade list of cards in a RecyclerView by narrowing the full card list in three stages:
 * by the fragment's current variant, then by the chosen sort, then by a text filter. Each stage
 * writes its own list field and then calls the next one. changeVariant calls sort, sort calls
 * filter, and filter refreshes the view, so the shown list cardListFiltered is always rebuilt from
 * cardListSorted. Each row gets its card and a TradeListViewModel built from the fragment, the
 * change listener, the card's collection entry and the theirTrade flag.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.CollectionSort
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.extensions.*
import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.databinding.ListLayoutDatabaseTradeBinding
import com.valvodex.tcghub_pokemon.viewmodels.TradeListViewModel
import com.valvodex.tcghub_pokemon.views.fragments.TradeListFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

open class DatabaseTradeListAdapter(
        open var context: TradeListFragment,
        open var fragmentChangeListener: FragmentChangeListener,
        open var cardList: List<Card>,
        open var collectionSort: CollectionSort,
        open var theirTrade: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three stage lists start as the same full list; the init block below replaces them
     * straight away.
     */
    open var cardListVariants: List<Card> = cardList
    open var cardListSorted: List<Card> = cardListVariants
    open var cardListFiltered: List<Card> = cardListSorted
    /**
     * Last filter text, kept so that a later sort or variant change applies it again.
     */
    var filterString = ""

    init {
        // Runs the variant, sort and filter chain once, so the lists match the fragment's current
        // variant before the first bind.
        changeVariant()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_layout_database_trade, parent, false
        )
        return BindingHolder(binding as ListLayoutDatabaseTradeBinding)
    }

    override fun getItemCount(): Int = cardListFiltered.size

    /**
     * Rebuilds cardListVariants from the full cardList, keeping only cards that can exist in the
     * fragment's current variant. With no variant set, or a variant not listed below, the previous
     * cardListVariants is kept. Then it re-sorts, which also re-filters.
     */
    fun changeVariant() {
        if (context.currentVariant != null) {
            context.currentVariant?.let { variant ->
                cardListVariants = when (variant) {
                    Variant.UNLIMITED -> cardList.filter { it.canBeUnlimited }
                    Variant.REVERSE -> cardList.filter { it.canBeReverseHolo }
                    Variant.FIRST -> cardList.filter { it.canBeFirstEdition }
                    Variant.FIRSTSHADOWLESS -> cardList.filter { it.canBeFirstEditionShadowless }
                    Variant.SHADOWLESS -> cardList.filter { it.canBeShadowless }
                    Variant.PROMO -> cardList.filter { it.canBePromo }
                    Variant.FOURTH -> cardList.filter { it.canBeFourth }
                    else -> cardListVariants
                }
            }
        }
        sort(collectionSort)
    }

    fun filter(filterString: String) {
        this.filterString = filterString
        // Always filters cardListSorted, so the chosen sort order is kept in the filtered result.
        cardListFiltered = cardListSorted.filter { doesUserMatchFilter(it, filterString) }
        notifyDataSetChanged()
    }

    /**
     * A card matches when any space-separated word of the filter is found in its name, set or
     * number string, ignoring case. Words are combined with OR, so "pikachu base" matches cards
     * holding either word.
     */
    private fun doesUserMatchFilter(card: Card, filterString: String): Boolean {
        var itemsFound = false
        filterString.split(" ").forEach {
            if (card.name.contains(it, true)) {
                itemsFound = true
            }
            if (card.set.contains(it, true)) {
                itemsFound = true
            }
            if (card.numberString.contains(it, true)) {
                itemsFound = true
            }
        }
        return itemsFound
    }

    /**
     * Stores the sort so that a later changeVariant reuses it, sorts the variant list, and then
     * applies the current filter text again, which also notifies the view.
     */
    fun sort(sort: CollectionSort) {
        collectionSort = sort
        cardListSorted = when (sort) {
            CollectionSort.SET -> cardListVariants.sortCardsBySets()
            CollectionSort.NAME -> cardListVariants.sortCardsByName()
            // Every card is listed here, not only collected ones, so the single card value is used.
            CollectionSort.PRICE -> cardListVariants.sortCardsByPrice(CardListView.CARD)
            CollectionSort.POKEDEX_NUMBER -> cardListVariants.sortCardsByPokedexNumber()
            CollectionSort.TYPE -> cardListVariants.sortCardsByType()
            CollectionSort.RARITY -> cardListVariants.sortCardsByRarity()
        }
        filter(filterString)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = cardListFiltered[position]
        val binding = (holder as BindingHolder).binding as ListLayoutDatabaseTradeBinding
        binding.card = card
        // Every card bound here must have a collectionEntry; a null one throws at this line.
        binding.viewModel = TradeListViewModel(context, fragmentChangeListener, card.collectionEntry!!, theirTrade)
        binding.executePendingBindings()
    }

    /**
     * The holder keeps the binding typed as ViewDataBinding, so onBindViewHolder casts it back to
     * the generated layout type.
     */
    open inner class BindingHolder(binding: ListLayoutDatabaseTradeBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ViewDataBinding = binding
    }

}

/*
 * Exposes a card list and its adapter to data binding as bindable read-only properties that read
 * through to the mutable constructor fields on each access.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import androidx.databinding.Bindable

import com.valvodex.tcghub_pokemon.adapters.UniversalCardAdapter
import com.valvodex.tcghub_pokemon.data.classes.Card

class UniversalCardViewModel(var data : List<Card>, var adapter1 : UniversalCardAdapter) : BaseViewModel() {
        @get:Bindable
        val cards: List<Card>
                get() = data

        @get:Bindable
        val textAdapter: UniversalCardAdapter
                get() = adapter1
}

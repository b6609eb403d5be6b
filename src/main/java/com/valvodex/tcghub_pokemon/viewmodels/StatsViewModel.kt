/*
 * Backs one tile in a two-column grid of collection stats. The tile's index decides which divider
 * lines it draws, and the observable stat count feeds the text shown. A tap opens StatActivity for
 * that stat.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField

import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.views.activities.StatActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

class StatsViewModel(var index: Int,
                          value: ObservableField<String>,
                          var fragmentChangeListener: FragmentChangeListener) : BaseViewModel() {

    var statCount = value

    fun topDividerVisibility() : Int {
        return if (index < 2){
            View.VISIBLE
        } else{
            View.GONE
        }
    }

    /**
     * Odd indices sit in the right column and get no right divider; index 3, for example, has no
     * top and no right divider.
     */
    fun rightDividerVisibility() : Int {
        return if (index % 2 == 1){
            View.GONE
        } else{
            View.VISIBLE
        }
    }

    fun onClick(title: String) {
        if (title == "Sets Completed") {
            return
        } else if (title == "Master Sets Completed") {
            return
        } else {
            // statName is set on the shared sorting state before the activity change, so the new
            // screen can read it.
            App.get().listSorting().statName = title
            fragmentChangeListener.changeActivity(StatActivity::class.java, Bundle().apply {
                putSerializable("type", CardListView.STATS)
                putString("stat", title)
            })
        }
    }
}

/*
 * Handles taps on a set by hiding the soft keyboard and asking the fragment listener to open the
 * card list for the tapped set. The totalCollected field is only declared here and is not set in
 * this class.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableField

import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.views.activities.CardListActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

class SetViewModel(var context: Context,
                   var fragmentChangeListener: FragmentChangeListener,
                   var setCode: String) : BaseViewModel() {

    var totalCollected = ObservableField<String>()

    fun onClick(set: Set) {
        fragmentChangeListener.hideSoftKeyboard()
        // The tapped set's code and the CARD list type are passed in the bundle, not the
        // constructor's setCode.
        fragmentChangeListener.changeActivity(CardListActivity::class.java, Bundle().apply {
            putString("setCode", set.code)
            putSerializable("type", CardListView.CARD)
        })
    }
}

/*
 * Shows the card report screen through data binding. It creates a ReportACardViewModel and fills
 * the layout's set and card variables from the fragment arguments of the same names.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.databinding.FragmentReportacardBinding
import com.valvodex.tcghub_pokemon.viewmodels.ReportACardViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

class ReportACardFragment : BaseFragment() {

    companion object {
        val TAG: String = ReportACardFragment::class.java.simpleName
    }

    /**
     * The getter reads the arguments again on each access and returns an empty string when the key
     * or the arguments are missing; card below follows the same rule.
     */
    val set: String
        get() = arguments?.getString("set") ?: ""

    val card: String
        get() = arguments?.getString("card") ?: ""

    /************* Overridden Methods *************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentReportacardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reportacard, container, false)
        // A new view model is made each time the view is created, so none of its state is kept
        // when the view is recreated.
        binding.viewModel = ReportACardViewModel(context!!)
        binding.set = set
        binding.card = card
        return binding.root
    }

}

package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvodex.tcghub_pokemon.BR
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.databinding.FragmentTradecheckerBinding
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.viewmodels.TradeCheckerViewModel
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

/**
 * Both sides of the current trade with their totals and fairness. Clear, Finish and the two Add
 * buttons are wired by the binding to TradeCheckerViewModel.
 */
class TradeCheckerFragment : BaseFragment() {
    lateinit var binding: FragmentTradecheckerBinding
    lateinit var viewModel: TradeCheckerViewModel

    companion object {
        val TAG: String = TradeCheckerFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tradechecker, container, false)
        viewModel = TradeCheckerViewModel(this)
        viewModel.setUp()
        binding.viewModel = viewModel
        // +/- on either side changes the trade, so totals and fairness are redone straight away.
        val refresh = { App.get().trade().recalculateTradeValue(); viewModel.updateData() }
        viewModel.myTradeAdapter.onQuantityChanged = refresh
        viewModel.theirTradeAdapter.onQuantityChanged = refresh
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSupportActionBar(binding.checkerBar)
        (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        // The trade may have changed in TradeListFragment, so totals, fairness and lists are redone.
        App.get().trade().recalculateTradeValue()
        viewModel.updateData()
        viewModel.notifyPropertyChanged(BR.myTradeData)
        viewModel.notifyPropertyChanged(BR.theirTradeData)
    }

    override fun onDestroyView() {
        viewModel.tearDown()
        super.onDestroyView()
    }
}

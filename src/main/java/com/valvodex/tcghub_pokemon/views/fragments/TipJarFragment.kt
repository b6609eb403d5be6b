/*
 * Shows Constants.TIPJAR_OPTIONS and Constants.SUBJAR_OPTIONS in two grids. Each grid has its own
 * TipJarAdapter, given the activity and this fragment. The page's toolbar becomes the action bar.
 * Only the subscription grid is rebound on resume; the tip grid is bound once per view.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.TipJarAdapter
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.databinding.FragmentTipjarBinding
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

/**
 * One-off tips and monthly subscriptions, each a two-column grid (the divider rules of
 * TipJarViewModel assume two columns). Purchases go through MainActivity's BillingInterface.
 */
class TipJarFragment : BaseFragment() {
    /**
     * Set in onCreateView and used in onViewCreated and onResume.
     */
    lateinit var binding: FragmentTipjarBinding

    companion object {
        val TAG: String = TipJarFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tipjar, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cast once and reused for both adapters and the action bar. A host other than
        // MainActivity throws ClassCastException here.
        val mainActivity = activity as MainActivity
        binding.tipRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.tipRecycler.adapter = TipJarAdapter(mainActivity, this, Constants.TIPJAR_OPTIONS)
        binding.subRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.subRecycler.adapter = TipJarAdapter(mainActivity, this, Constants.SUBJAR_OPTIONS)

        mainActivity.setSupportActionBar(binding.tipjarToolbar.root as Toolbar)
        mainActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mainActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onResume() {
        // onResume also runs on first display, after onViewCreated, so the binding and the adapter
        // already exist when they are refreshed.
        super.onResume()
        // Billing may initialise after the rows were bound, so the subscription ticks are re-read.
        binding.subRecycler.adapter?.notifyDataSetChanged()
    }
}

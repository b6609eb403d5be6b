/*
 * Lists the fixed Constants.COMING_SOON_ENTRIES through ComingSoonAdapter in a vertical list. Once
 * the view exists, it makes the page's toolbar the activity's action bar, with an up arrow and no
 * title.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.ComingSoonAdapter
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.databinding.FragmentComingsoonBinding
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

/**
 * Static list of upcoming features, shown in MainActivity with its own toolbar.
 */
class ComingSoonFragment : BaseFragment() {
    /**
     * Set in onCreateView and read in onViewCreated. Reading it before onCreateView throws.
     */
    lateinit var binding: FragmentComingsoonBinding

    companion object {
        val TAG: String = ComingSoonFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comingsoon, container, false)
        return binding.root
    }

    /**
     * The toolbar swap waits until onViewCreated, when the binding exists. The casts require the
     * host to be MainActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.comingSoonRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter gets this fragment along with the entries.
        binding.comingSoonRecycler.adapter = ComingSoonAdapter(this, Constants.COMING_SOON_ENTRIES)

        (activity as MainActivity).setSupportActionBar(binding.comingsoonToolbar.root as Toolbar)
        (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
    }
}

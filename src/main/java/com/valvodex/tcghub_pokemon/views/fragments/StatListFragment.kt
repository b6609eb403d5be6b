/*
 * Shows a list of collections for one stat, whose name arrives in the fragment's "stat" argument.
 * onCreate reads that name and stores it on the shared ListSorting instance from App. onCreateView
 * then binds it to the layout, and onViewCreated builds the recycler from the database's
 * collections before installing the layout's toolbar as the action bar with an up arrow. The order
 * matters because statName is lateinit and is only set in onCreate, so both later callbacks depend
 * on onCreate having run first.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.StatsListAdapter
import com.valvodex.tcghub_pokemon.constants.CollectionSort
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.local.ListSorting
import com.valvodex.tcghub_pokemon.databinding.FragmentStatListBinding
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseListFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

import kotlinx.android.synthetic.main.fragment_stat_list.*

class StatListFragment : BaseListFragment() {

    companion object {
        val TAG: String = StatListFragment::class.java.simpleName
    }

    lateinit var statAdapter: StatsListAdapter
    lateinit var statName: String
    lateinit var menu: Menu


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // The !! throws if the fragment was created without arguments, while a missing "stat" key
        // falls back to an empty name.
        statName = arguments!!.getString("stat") ?: ""

        val sorting: ListSorting = App.get().listSorting()

        // The value is written onto the instance App.get() hands back, so it is not kept only in
        // this fragment.
        sorting.statName = statName

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentStatListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_stat_list,
            container,
            false
        )
        binding.statName = statName
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialiseRecycler()

        val mainActivity = activity as MainActivity
        // The up arrow enabled here reports its clicks as android.R.id.home, which
        // onOptionsItemSelected turns into a back press.
        mainActivity.setSupportActionBar(statlist_toolbar as Toolbar)
        val supportActionBar = (activity as MainActivity).supportActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity!!.onBackPressed()
                // Returning true marks the up click as handled, so the superclass never sees it.
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun initialiseRecycler() {
        // The adapter gets the collections query result cast to List<Collection>, the fixed
        // CollectionSort.SET order and the stat name read in onCreate.
        statAdapter = StatsListAdapter(
            context!!,
            this as FragmentChangeListener,
            database?.getCollectionWithCollected() as List<Collection>,
            CollectionSort.SET,
            statName
        )

        statListRecycler.run {
            adapter = statAdapter
            // Disable the default item animator
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            val emptyLayout: View = emptyLayout
            setEmptyView(emptyLayout)
            isNestedScrollingEnabled = true
        }
    }
}

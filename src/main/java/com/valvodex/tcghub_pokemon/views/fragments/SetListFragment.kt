package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.SetListAdapter
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.local.SetObject
import com.valvodex.tcghub_pokemon.databinding.FragmentSetListBinding
import com.valvodex.tcghub_pokemon.extensions.hasOneCardCollected
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseListFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

import io.realm.Sort
import io.realm.kotlin.where

import kotlinx.android.synthetic.main.fragment_set_list.*

class SetListFragment : BaseListFragment() {

    companion object {
        val TAG: String = SetListFragment::class.java.simpleName
    }

    // Index into setsArray, so it must stay 0 to 2. It is a fragment field, so it outlives the
    // view and is used to reselect the tab when the view is rebuilt.
    var tabSelected = 0
    var mainList: List<Set>? = emptyList()
    var promoList: List<Set>? = emptyList()
    var otherList: List<Set>? = emptyList()
    // Three fixed slots for the main, promo and other tabs. They start empty until
    // createInitialSetsLists fills them.
    var setsArray: Array<List<SetObject>> = arrayOf(emptyList(), emptyList(), emptyList())
    lateinit var setListAdapter: SetListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val binding: FragmentSetListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_set_list,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialiseRecycler()
    }

    override fun onResume() {
        super.onResume()

        // Rebuild the set lists and show the selected tab
        createInitialSetsLists()
        // onResume runs after onViewCreated, so setListAdapter is already set. The lists and card
        // counts are rebuilt on every resume, and the tab that was selected is shown again.
        setListAdapter.setSets(setsArray[tabSelected])
    }

    // The next createInitialSetsLists call assigns these lists again. The size checks there treat
    // null as 0.
    override fun onDestroyView() {
        super.onDestroyView()
        mainList = null
        promoList = null
        otherList = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.set_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity!!.onBackPressed()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override val searchText: SearchView.OnQueryTextListener get() {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                /*
                 * This is the code to filter out the recyclerView workflow
                 * when the user changes text in the search bar
                 */

                // Set current search text to newText
                currentSearchQuery = newText!!

                // Filter recycler via adapters filter function
                if (setListRecycler != null) {
                    // The recycler's adapter is setListAdapter, so the cast holds. The filter is
                    // applied to the set list the adapter currently has.
                    val adapter = setListRecycler.adapter as SetListAdapter
                    adapter.filter(newText)
                }
                return false
            }
        }
    }

    // The adapter starts with setsArray[0], which is still empty the first time. onResume then
    // loads the real lists.
    private fun initialiseRecycler() {
        // Create the sets adapter showing the first tab's sets
        setListAdapter = SetListAdapter(context!!, this as FragmentChangeListener, setsArray[0])

        setListRecycler.run {
            // Sets Recycler Attributes
            setHasFixedSize(true)
            // Set the Sets Adapter to the Recycler to View the Sets found
            adapter = setListAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Only when the tabs exist
        if (setlist_tabs != null) {
            // Detach the listener while restoring the selection
            setlist_tabs.removeOnTabSelectedListener(tablistener)
            // Select the previously selected tab (tabSelected)
            setlist_tabs.getTabAt(tabSelected)?.select()
            // Add listener after reselecting tab:
            setlist_tabs.addOnTabSelectedListener(tablistener)
        }
    }

    // tab.position is used directly as the index into setsArray, so the tabs must be exactly
    // positions 0, 1 and 2.
    private val tablistener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Change tabselected to currently selected
            tabSelected = tab.position
            // Assign the current tab to the current sets array the user has selected
            setListAdapter.setSets(setsArray[tab.position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Unselection does nothing
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Reselection does nothing
        }

    }

    // Runs one query per section, each sorted by ascending "order", then turns them into
    // SetObjects with card counts.
    fun createInitialSetsLists() {

        mainList = realm()
            .where<Set>()
            .equalTo("section", "main")
            .sort("order", Sort.ASCENDING)
            .findAll()
        promoList = realm()
            .where<Set>()
            .equalTo("section", "promo")
            .sort("order", Sort.ASCENDING)
            .findAll()
        otherList = realm()
            .where<Set>()
            .equalTo("section", "other")
            .sort("order", Sort.ASCENDING)
            .findAll()

        // The sets are split across three tabs only if main has more than 50 sets and promo and
        // other have more than 5 each. For example, 60/6/6 splits, but 60/5/9 puts every set on
        // tab 0 with no sort. In that case setsArray[1] and [2] are not reassigned.
        if ((mainList?.size ?: 0) > 50 && (promoList?.size ?: 0) > 5 && (otherList?.size ?: 0) > 5) {
            setsArray[0] = convertToSetObjectList(mainList ?: emptyList())
            setsArray[1] = convertToSetObjectList(promoList ?: emptyList())
            setsArray[2] = convertToSetObjectList(otherList ?: emptyList())
        } else {
            // Otherwise show all the sets on the first tab
            setsArray[0] = convertToSetObjectList(realm()
                .where<Set>()
                .findAll())
        }

    }

    // Each set costs two count queries. An empty input gives an empty list, and a null
    // collected-count result becomes 0.
    private fun convertToSetObjectList(list: List<Set>): List<SetObject> {
        val setObjectList: MutableList<SetObject> = arrayListOf()
        list.forEach { set ->
            // Get number of Cards in Database for a set
            val totalCards: Int = realm()
                .where<Card>()
                .equalTo("setCode", set.code)
                .count()
                .toInt()

            // Set up the Query to get the number of collected cards
            val collectedCards: (Int) = realm()
                .where<Card>()
                .equalTo("setCode", set.code)
                ?.hasOneCardCollected()
                ?.count()?.toInt() ?: 0

            // Add to setObjectList variable
            setObjectList.add(SetObject(set, collectedCards, totalCards))
        }
        return setObjectList
    }
}

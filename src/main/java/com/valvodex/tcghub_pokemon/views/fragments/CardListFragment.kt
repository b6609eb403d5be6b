/*
 * Shows a list of cards whose source is chosen by the CardListView passed as the "type" argument:
 * one set's cards, the collection, the wishlist, collected cards filtered by a stat, or every card
 * for search. onCreate reads the arguments and looks up the Set, onCreateView builds the adapter
 * from getCardList, and onViewCreated wires the recycler, the search field and the back key. As an
 * IUniversalCardList, it receives calls from the adapter to switch layouts, change the title,
 * toggle collection mode and open other screens. The collectionMode flag decides whether back and
 * home leave collection mode or navigate away.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.UniversalCardAdapter
import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.constants.CardView
import com.valvodex.tcghub_pokemon.constants.QueryParameters
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.databinding.FragmentCardListBinding
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.filterCardsForStats
import com.valvodex.tcghub_pokemon.extensions.getCardsForSet
import com.valvodex.tcghub_pokemon.extensions.sortCardsBySets
import com.valvodex.tcghub_pokemon.extensions.vis
import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardAdapter
import com.valvodex.tcghub_pokemon.interfaces.IUniversalCardList
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView
import com.valvodex.tcghub_pokemon.utilities.NpaGridLayoutManager
import com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel
import com.valvodex.tcghub_pokemon.views.activities.BaseActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseListFragment
import kotlinx.android.synthetic.main.fragment_card_list.*

class CardListFragment : BaseListFragment(), IUniversalCardList {

    // Assigned in onCreateOptionsMenu; collectionMode reads it when there are more than two
    // possibilities, so that call must come after the menu is created.
    lateinit var menu: Menu

    // Only assigned when the arguments contain "setCode"; getCardList reads it for CARD lists, so
    // a CARD list without that argument fails on access.
    lateinit var setCode: String
    // Stays null when there is no setCode or no Set matches it; the title and view model then
    // receive nulls.
    var set: Set? = null
    var setDetailsViewModel: SetDetailsViewModel? = null

    var cardListAdapter: UniversalCardAdapter? = null

    // The default only holds until onCreate overwrites it from the "type" argument.
    var listType: CardListView = CardListView.CARD
    // While true, the back key and the home item leave collection mode instead of navigating back.
    var collectionMode: Boolean = false

    var statName: String? = null
    // Captured from the activity title when the menu is created; changeTitle(null) restores it.
    var defaultTitle = ""

    // Saved in onPause and used by scrollToCorrectPosition to return the list to where it was.
    var lastFirstVisiblePosition: Int = 0

    // Does nothing when the fragment has no view or the recycler cannot be found.
    override fun scrollToCorrectPosition() {
        if(view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler) != null) {
            view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.smoothScrollToPosition(lastFirstVisiblePosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing "type" argument makes this cast to a non-null CardListView throw.
        listType = arguments!!.getSerializable("type") as CardListView
        if(arguments!!.containsKey("setCode")){
            setCode = arguments!!.getString("setCode")!!
            // Takes the first Set whose code matches; the result is null if none does.
            set = database.realm.where(Set::class.java).equalTo("code", setCode).findFirst()
        }
        if(arguments!!.containsKey("stat"))
            statName = arguments!!.getString("stat")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentCardListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list, container, false)
        binding.setName = getTitleFromType()
        // The adapter must exist before onViewCreated, because initialiseRecycler attaches it; its
        // list is fixed here from getCardList and the current card view setting.
        cardListAdapter = UniversalCardAdapter(this, getCardList(), App.get().listSorting().cardView.getValue())
        setDetailsViewModel = SetDetailsViewModel((activity as BaseActivity), set?.code, set?.name, set?.logoUrl)
        binding.setDetailsViewModel = setDetailsViewModel
        return binding.root
    }

    // Gives null for CARD when no Set was found and for STATS when no "stat" argument was given.
    private fun getTitleFromType(): String? =
            when(listType){
                CardListView.CARD -> set?.name
                CardListView.COLLECTION -> "Collection"
                CardListView.WISHLIST -> "My Wishlist"
                CardListView.STATS -> statName
                CardListView.SEARCH -> "Search"
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a single set's list keeps the collapsing set header.
        if(listType != CardListView.CARD){
            collapsing_toolbar.vis(false)
        }

        initialiseRecycler()

        shouldShowTutorial("tutorialCardList", R.layout.dialog_tutorial_cardlist)

        // Each text change stores the query, hides the header once the query is non-empty, and
        // passes the text to both the recycler's filter and the adapter's filter.
        if(listType == CardListView.SEARCH){
            searchBox.vis(true)
            searchField.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
                    currentSearchQuery = newText.toString()
                    if (currentSearchQuery.isNotEmpty())
                        collapsing_toolbar.vis(false)
                    if (view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler) != null) {
                        view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.setFilter(newText.toString())
                        val adapter = (view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.adapter as IUniversalCardAdapter)
                        adapter.filter(newText.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //stub method
                }

                override fun afterTextChanged(s: Editable?) {
                    //stub method
                }
            })
        }

        // The view must be focusable and focused for the key listener below to receive the back
        // key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(object: View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Every key-down event is consumed by returning true, whatever the key; key-up and
                // null events return false.
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            if(!collectionMode)
                                activity!!.onBackPressed()
                            else{
                                // Leaving collection mode restores the default title and resets
                                // the adapter's index to 0 before refreshing it.
                                collectionMode(false)
                                changeTitle(null)
                                cardListAdapter?.setIndex(0)
                                cardListAdapter?.update()
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })
    }
    companion object {
        val TAG = CardListFragment::class.java.simpleName
    }

    // Called after onViewCreated; it picks the menu by list type, hides the change-collection item
    // until collectionMode shows it, and hooks the search view when the menu has one.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getOptionsMenu(), menu)
        defaultTitle = (activity as BaseActivity).getTitleString()
        menu.findItem(R.id.action_change_collection)?.isVisible = false
        searchView = (menu.findItem(R.id.action_search)?.actionView) as SearchView?
        searchView?.setOnQueryTextListener(searchText)
        searchView?.setOnCloseListener(object: SearchView.OnCloseListener{
            override fun onClose(): Boolean {
                if(listType == CardListView.CARD)
                    collapsing_toolbar.vis(true)
                // Returning false lets the SearchView carry out its normal close handling.
                return false
            }
        })
        this.menu = menu
    }

    fun getOptionsMenu(): Int = when(listType){
        CardListView.SEARCH -> R.menu.search_menu
        else -> R.menu.collection_mode
    }

    // The adapter is nulled so later calls through ?. do nothing; onCreateView builds a new one if
    // the view is recreated.
    override fun onDestroyView() {
        super.onDestroyView()
        setDetailsViewModel?.onDestroy()
        cardListAdapter?.onDestroy()
        cardListAdapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Unlike the back key, leaving collection mode here also rebuilds the recycler for the
            // current card view setting.
            item.itemId == android.R.id.home -> {
                if(!collectionMode)
                    activity!!.onBackPressed()
                else{
                    collectionMode(false)
                    changeTitle(null)
                    cardListAdapter?.setIndex(0)
                    cardListAdapter?.update()
                    switchRecycler(App.get().listSorting().cardView.getValue()!!)
                }
                true
            }
            item.itemId == R.id.action_change_collection -> {
                cardListAdapter?.cycleCollectionMode()
                true
            }
            item.itemId == R.id.action_sort -> {
                openSortBottomSheet()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openSortBottomSheet() {
        App.get().listSorting().show(listType, childFragmentManager, "SortBottomSheet")
    }

    override fun changeTitle(newTitle: String?){
        (activity as BaseActivity).title = newTitle ?: defaultTitle
    }

    // The single-column layout manager set here is replaced straight away by switchRecycler, which
    // picks the column count from the card view setting; the item animator is removed.
    private fun initialiseRecycler(){
        cardListRecycler.adapter = cardListAdapter
        cardListRecycler.itemAnimator = null
        cardListRecycler.layoutManager = NpaGridLayoutManager(cardListRecycler.context, 1)
        cardListRecycler.setEmptyView(emptyLayout)
        cardListRecycler.isNestedScrollingEnabled = true
        switchRecycler(App.get().listSorting().cardView.getValue()!!)
    }

    // CARD needs setCode and STATS needs statName, whose !! throws when the "stat" argument was
    // absent; the collection and search lists are ordered by sets.
    private fun getCardList(): List<Card> =
            when(listType){
                CardListView.CARD -> database.realm.getCardsForSet(setCode)
                CardListView.COLLECTION -> database.getCollectedCards().sortCardsBySets()
                CardListView.WISHLIST -> database!!.getRecordsFromTable(Card::class.java, QueryParameters.CARD_BY_WISHLISTED())
                CardListView.STATS -> database!!.getCollectedCards().filterCardsForStats(statName!!)
                CardListView.SEARCH -> database!!.realm.where(Card::class.java).findAll().sortCardsBySets()
            }

    override fun setRecyclerFirstLoad() {
        view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)?.setLoaded()
    }

    override fun collectionMode(collectionMode: Boolean) {
        // Variants are only worked out the first time collection mode is entered
        if(cardListAdapter?.collectionModePossibilities?.isEmpty() == true)
            cardListAdapter?.populatePossibilities()
        collectionModeBar.vis(collectionMode)
        this.collectionMode = collectionMode
        cardListAdapter?.update()
        shouldShowTutorial("tutorialCardListCollection", R.layout.dialog_tutorial_collectionmode)
        // With three or more possibilities the change-collection item follows the mode, shown when
        // on and hidden when off; with two or fewer it stays hidden as set in onCreateOptionsMenu.
        if(cardListAdapter!!.collectionModePossibilities!!.size > 2)
            menu.findItem(R.id.action_change_collection).isVisible = collectionMode
    }

    // Records the first fully visible item, which is -1 when no item is fully visible; the cast
    // requires the recycler's layout manager to be a LinearLayoutManager.
    override fun onPause() {
        super.onPause()
        if(view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler) != null) {
            val layoutManager: RecyclerView.LayoutManager? = view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.layoutManager
            lastFirstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        }
    }

    override fun onResume() {
        super.onResume()
        cardListAdapter?.update()
    }

    // The parameter named view hides the fragment's view, hence this.view; clearing the pool and
    // detaching then reattaching the adapter keeps holders built for the old layout from being
    // reused.
    override fun switchRecycler(view: CardView) {
        this.view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.recycledViewPool.clear()
        this.view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.adapter = null
        this.view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.adapter = cardListAdapter

        when(view){
            // TEXT gives one column; every other CardView gives a grid of three.
            CardView.TEXT -> this.view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.layoutManager = NpaGridLayoutManager(this.view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.context, 1)
            else -> this.view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.layoutManager = NpaGridLayoutManager(this.view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.context, 3)
        }
        cardListAdapter?.update()
    }

    override fun changeFrag(fragment: Fragment, tag: String, bundleMap: Bundle?, backstack: Boolean) {
        changeFragment(fragment, tag, bundleMap, backstack)
    }

    // Does nothing when the fragment is not attached to an activity; the card id and set travel as
    // "cardId" and "set" extras.
    override fun changeActivity(cls: Class<*>, cardId: String, set: String) {
        val activityCompat: FragmentActivity? = getActivity()
        if(activityCompat != null){
            val detailsIntent: Intent = Intent(getActivity(), cls)
            detailsIntent.putExtra("cardId", cardId)
            detailsIntent.putExtra("set", set)
            activityCompat.startActivity(detailsIntent)
        }
    }

    // The whole bundle travels as a single "bundle" extra.
    override fun changeActivity(cls: Class<*>, bundle: Bundle) {
        val activityCompat: FragmentActivity? = getActivity()
        if(activityCompat != null){
            val detailsIntent: Intent = Intent(getActivity(), cls)
            detailsIntent.putExtra("bundle", bundle)
            activityCompat.startActivity(detailsIntent)
        }
    }

    override fun hideKeyboard() {
        hideSoftKeyboard()
    }

    override fun getFragmentContext(): Context? = context
    override fun getCardListType(): CardListView = listType
    // Each read returns a new listener; submitting returns false, and a null text makes the !!
    // below throw.
    override val searchText: SearchView.OnQueryTextListener get() =
            object: SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(query: String?): Boolean = false
                // Does the same as the search field's text watcher: store the query, hide the
                // header for non-empty text, and filter both the recycler and the adapter.
                override fun onQueryTextChange(newText: String?): Boolean {
                    currentSearchQuery = newText!!
                    if(currentSearchQuery.isNotEmpty())
                        collapsing_toolbar.vis(false)
                    if(view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler) != null) {
                        view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.setFilter(newText)
                        (view?.findViewById<EmptyRecyclerView>(R.id.cardListRecycler)!!.adapter as IUniversalCardAdapter).filter(newText)
                    }
                    return false
                }
            }
}

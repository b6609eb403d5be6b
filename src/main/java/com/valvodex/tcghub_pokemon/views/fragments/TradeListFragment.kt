/*
 * Shows a trade list of either the user's collected cards or every card in the database, chosen by
 * the "direction" fragment argument read in onCreate. onViewCreated sets up the toolbar, loads the
 * variant list, selects the first variant, builds the recycler through initialiseRecycler and
 * attaches a search text watcher. Toolbar actions cycle through the variants or open a sort sheet.
 * Each action casts the recycler's adapter to the type that initialiseRecycler picked for the same
 * theirTrade value. The adapters are constructed with this fragment and read the sort and side
 * flags passed to them.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.CollectionTradeListAdapter
import com.valvodex.tcghub_pokemon.adapters.DatabaseTradeListAdapter
import com.valvodex.tcghub_pokemon.constants.CollectionSort
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.local.BottomSheetItem
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.databinding.FragmentCollectionTradeListBinding
import com.valvodex.tcghub_pokemon.extensions.capitaliseEveryWord
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.customviews.BottomSheet
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseListFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

import kotlinx.android.synthetic.main.fragment_collection_trade_list.view.*

class TradeListFragment : BaseListFragment() {

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        val TAG: String = TradeListFragment::class.java.simpleName
    }

    // Last sort chosen in the sort sheet, starting at SET. It is handed to the adapter only when
    // the adapter is constructed.
    var collectionSort = CollectionSort.SET
    // Assigned in onViewCreated. Reading it earlier throws, so menu handling relies on the view
    // having been created.
    lateinit var variants: List<Variant>
    var currentVariant: Variant? = null
    // Position in variants, starting at 0 and wrapping back to 0 after the last entry.
    var currentVariantIndex = 0
    // True only when the argument is exactly "their". Every other value means the user's own side.
    var theirTrade = false

    // ###################
    //   LIFECYCLE HOOKS
    // ###################
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // With no arguments the safe call yields null and with no "direction" key the default "my"
        // is used. Both compare unequal to "their", so theirTrade stays false.
        theirTrade = arguments?.getString("direction", "my") == "their"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        val binding: FragmentCollectionTradeListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_trade_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setSupportActionBar(requireView().collection_toolbar)
        (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)

        // The collected variants serve the user's own side. The "their" branch below replaces
        // them.
        variants = database.getCollectedVariants()

        // On the user's side an empty collection leaves the title untouched and currentVariant
        // null.
        if (!theirTrade) {
            if (variants.isNotEmpty()) {
                requireView().toolbar_basic_textview.text = variants[currentVariantIndex].local.capitaliseEveryWord()
                currentVariant = variants[currentVariantIndex]
            }
        } else {
            // The other side lists all variants, not just the collected ones, so the first entry
            // comes from the full list.
            variants = database.getAllVariants()
            requireView().toolbar_basic_textview.text = variants[currentVariantIndex].local.capitaliseEveryWord()
            currentVariant = variants[currentVariantIndex]
        }

        // Must run after theirTrade and variants are set, since the adapter type and its data
        // depend on theirTrade.
        initialiseRecycler()

        requireView().searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stored in the inherited currentSearchQuery. A null sequence becomes an empty
                // string, which is also what the adapter filter receives.
                currentSearchQuery = s?.toString() ?: ""
                if (requireView().collectionListRecycler != null) {
                    // The runtime adapter type, not theirTrade, decides which filter is called.
                    // Either path gets the same text.
                    if (requireView().collectionListRecycler.adapter is CollectionTradeListAdapter)
                        (requireView().collectionListRecycler.adapter as CollectionTradeListAdapter).filter(s?.toString() ?: "")
                    else
                        (requireView().collectionListRecycler.adapter as DatabaseTradeListAdapter).filter(s?.toString() ?: "")

                }
            }
        })
    }

    // ###################
    //   TOOLBAR OPTIONS
    // ###################
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only called because setHasOptionsMenu(true) was set in onCreate.
        inflater.inflate(R.menu.search_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home arrow enabled in onViewCreated is routed to the activity's back
                // handling.
                activity!!.onBackPressed()
                return true
            }
            R.id.action_sort -> {
                openSortBottomSheet()
                return true
            }
            R.id.action_change_collection -> {
                Log.d("TAG", "This worked.")
                // With no variants the click is consumed and nothing changes.
                if (variants.size == 0)
                    return true

                // Advances cyclically. With 3 variants, index 0 goes to 1, 1 goes to 2, and 2 goes
                // back to 0 via the else branch.
                if (currentVariantIndex < variants.size - 1) {
                    currentVariantIndex++
                    currentVariant = variants[currentVariantIndex]
                } else {
                    currentVariantIndex = 0
                    currentVariant = variants[currentVariantIndex]
                }

                // The title always reflects the newly selected variant's local name with each word
                // capitalised.
                requireView().toolbar_basic_textview.text = variants[currentVariantIndex].local.capitaliseEveryWord()

                // currentVariant is updated before changeVariant is called on the adapter that
                // received this fragment. The cast follows theirTrade, matching the choice in
                // initialiseRecycler.
                if (!theirTrade)
                    (requireView().collectionListRecycler.adapter as CollectionTradeListAdapter).changeVariant()
                else
                    (requireView().collectionListRecycler.adapter as DatabaseTradeListAdapter).changeVariant()

                return true
            }
        }

        // Any other item falls through to the base handling.
        return super.onOptionsItemSelected(item)
    }

    // ###################
    //   SORT BOTTOM SHEET
    // ###################
    private fun openSortBottomSheet() {
        // Each of the six entries sorts the live adapter first and then records the choice in
        // collectionSort.
        val sortList: MutableList<BottomSheetItem> = mutableListOf(
                BottomSheetItem("Set", R.drawable.ic_database) {
                    if (theirTrade)
                        (requireView().collectionListRecycler.adapter as DatabaseTradeListAdapter).sort(CollectionSort.SET)
                    else
                        (requireView().collectionListRecycler.adapter as CollectionTradeListAdapter).sort(CollectionSort.SET)
                    // Recording the choice means a later initialiseRecycler call would build the
                    // adapter with this sort.
                    collectionSort = CollectionSort.SET
                },
                BottomSheetItem("Name", R.drawable.ic_sort_name) {
                    if (theirTrade)
                        (requireView().collectionListRecycler.adapter as DatabaseTradeListAdapter).sort(CollectionSort.NAME)
                    else
                        (requireView().collectionListRecycler.adapter as CollectionTradeListAdapter).sort(CollectionSort.NAME)
                    collectionSort = CollectionSort.NAME
                },
                BottomSheetItem("Price", R.drawable.ic_card_prices) {
                    if (theirTrade)
                        (requireView().collectionListRecycler.adapter as DatabaseTradeListAdapter).sort(CollectionSort.PRICE)
                    else
                        (requireView().collectionListRecycler.adapter as CollectionTradeListAdapter).sort(CollectionSort.PRICE)
                    collectionSort = CollectionSort.PRICE
                },
                BottomSheetItem("Rarity", R.drawable.ic_rarity_rare) {
                    if (theirTrade)
                        (requireView().collectionListRecycler.adapter as DatabaseTradeListAdapter).sort(CollectionSort.RARITY)
                    else
                        (requireView().collectionListRecycler.adapter as CollectionTradeListAdapter).sort(CollectionSort.RARITY)
                    collectionSort = CollectionSort.RARITY
                },
                BottomSheetItem("Type", R.drawable.ic_sort_type) {
                    if (theirTrade)
                        (requireView().collectionListRecycler.adapter as DatabaseTradeListAdapter).sort(CollectionSort.TYPE)
                    else
                        (requireView().collectionListRecycler.adapter as CollectionTradeListAdapter).sort(CollectionSort.TYPE)
                    collectionSort = CollectionSort.TYPE
                },
                BottomSheetItem("Pokedex Number", R.drawable.ic_sort_number) {
                    if (theirTrade)
                        (requireView().collectionListRecycler.adapter as DatabaseTradeListAdapter).sort(CollectionSort.POKEDEX_NUMBER)
                    else
                        (requireView().collectionListRecycler.adapter as CollectionTradeListAdapter).sort(CollectionSort.POKEDEX_NUMBER)
                    collectionSort = CollectionSort.POKEDEX_NUMBER
                }
        )

        // Shown through the child fragment manager under the tag "SortBottomSheet", with a cancel
        // option.
        BottomSheet.Builder()
                .sortTitle("Sort by:")
                .sortList(sortList)
                .hasCancel(true)
                .build()
                .show(childFragmentManager, "SortBottomSheet")
    }

    // Initialise the recycler adapter.
    private fun initialiseRecycler() {
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        requireView().collectionListRecycler.setHasFixedSize(true)

        // Their trade lists every card, my trade lists the collection
        requireView().collectionListRecycler.adapter = if (theirTrade) {
            // The other side queries every Card from the Realm instance, while the user's side
            // uses getCollectionWithCollected. Both adapters receive this fragment twice (also as
            // FragmentChangeListener), plus the current sort and theirTrade.
            DatabaseTradeListAdapter(this@TradeListFragment, this@TradeListFragment as FragmentChangeListener, this@TradeListFragment.database!!.realm.where(Card::class.java).findAll(), collectionSort, theirTrade)
        } else {
            CollectionTradeListAdapter(this@TradeListFragment, this@TradeListFragment as FragmentChangeListener, this@TradeListFragment.database!!.getCollectionWithCollected(), collectionSort, theirTrade)
        }

        // Layout Managers:
        requireView().collectionListRecycler.layoutManager = LinearLayoutManager(requireView().collectionListRecycler.context)

        // Set the empty view
        requireView().collectionListRecycler.setEmptyView(requireView().emptyLayout)
        // Called last, after the adapter, layout manager and empty view are all in place.
        requireView().collectionListRecycler.setLoaded()
    }

    // ###################
    //   LISTENERS
    // ###################
    override val searchText: SearchView.OnQueryTextListener get() {
        // The getter builds a new listener on every access rather than caching one.
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // The query is kept for the fragment and then passed both to the recycler's
                // setFilter and to the adapter's own filter.
                currentSearchQuery = newText!!
                if (requireView().collectionListRecycler != null) {
                    requireView().collectionListRecycler.setFilter(newText)
                    if (requireView().collectionListRecycler.adapter is CollectionTradeListAdapter)
                        (requireView().collectionListRecycler.adapter as CollectionTradeListAdapter).filter(newText)
                    else
                        (requireView().collectionListRecycler.adapter as DatabaseTradeListAdapter).filter(newText)
                }

                // Returning false leaves SearchView to perform its default action on text change.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra because filtering already happens as the text
                // changes. Returning false keeps SearchView's default submit handling.
                return false
            }
        }
    }
}

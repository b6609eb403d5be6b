/*
 * Shows one card's details and a row of collection stamps, one for each variant the card reports.
 * The card comes either straight from newInstance or, failing that, from a realm() query on the id
 * kept in the arguments bundle. It is then bound to the main layout with a CardDetailsViewModel.
 * Once the view exists, createCollectionItems inflates the stamps and keeps their bindings in
 * collectionbindings, so onResume and setUserVisibleHint can refresh them later. The card must be
 * resolved in onCreateView before onViewCreated runs, because createCollectionItems dereferences
 * it with !!.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvodex.tcghub_pokemon.BR
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.databinding.FragmentCarddetailsDetailsBinding
import com.valvodex.tcghub_pokemon.viewmodels.CardDetailsViewModel
import com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

class DetailsFragment : BaseFragment() {
    /**
     * Filled from the "id" argument in onCreate, and only used to look the card up when none was
     * passed in.
     */
    var cardId: String? = null
    /**
     * newInstance sets this field directly rather than through the bundle, so a recreated fragment
     * starts with null here and onCreateView reloads the card by cardId.
     */
    var card: Card? = null
    lateinit var binding: FragmentCarddetailsDetailsBinding
    /**
     * Holds exactly the stamp bindings made by the latest createCollectionItems call, in variant
     * order.
     */
    var collectionbindings = mutableListOf<ViewDataBinding>()
    /**
     * Set in onCreate and never cleared, so setUserVisibleHint does nothing when it is called
     * before onCreate.
     */
    var fragmentStarted  = false

    companion object {
        fun newInstance(card: Card, cardId: String): DetailsFragment {
            val fragment = DetailsFragment()
            fragment.card = card
            val args = Bundle()
            args.putString("id", cardId)
            fragment.arguments = args

            return fragment
        }

        val TAG: String = DetailsFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardId = arguments?.getString("id")
        setHasOptionsMenu(true)
        // A retained instance keeps card and collectionbindings across configuration changes
        // instead of re-querying.
        retainInstance = true
        fragmentStarted = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The empty let block keeps a card passed by newInstance, and the query runs only when
        // card is null. If no card matches the id, findFirst gives null and card stays null.
        cardId?.let { cardId ->
            card?.let {

            } ?: apply {
                card = realm().where(Card::class.java).equalTo("id", cardId).findFirst()
            }
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carddetails_details, container, false)
        binding.card = card
        binding.viewModel = CardDetailsViewModel(this)

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createCollectionItems()
    }

    /**
     * Uses the collection stamp layout to dynamically create the collection items,
     * keeping each binding so it can be refreshed later.
     */
    fun createCollectionItems () {
        collectionbindings.clear()
        // Throws if neither newInstance nor the lookup produced a card, and context!! and view!!
        // throw if the fragment is detached or has no view.
        card!!.let { card ->
            card.getVariantBooleans().forEach { variant ->
                context!!.let { context ->
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.layout_collection_stamp, view!!.findViewById<LinearLayout>(R.id.collectionLayout), true)
                    // This ImageView is handed to the stamp's view model, and the name shadows the
                    // fragment's view.
                    val view = binding.root.findViewById<ImageView>(R.id.collectionImage)
                    binding.setVariable(BR.variant, variant)
                    binding.setVariable(BR.card, card)
                    binding.setVariable(BR.viewModel, CollectionEntryViewModel(
                        context,
                        card,
                        variant,
                        null,
                        null,
                        null,
                        view
                    ))
                    collectionbindings.add(binding)
                    // Applies the variables now, so the stamp shows its values before the title
                    // override below is set.
                    binding.executePendingBindings()

                    // Workaround to make promo reverse holo card have a better name in collection
                    if (card.setCode == "mcd10p" && variant == Variant.REVERSE) {
                        binding.root.findViewById<TextView>(R.id.collectionTitle)
                            .text = "PROMO (HOLO)"
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Flushes pending changes on the main binding and then on every stamp.
        binding.executePendingBindings()
        for (binding in collectionbindings) {
            binding.executePendingBindings()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // binding is lateinit and may not be inflated yet here, hence the isInitialized check
        // below.
        if (isVisibleToUser && fragmentStarted) {
            // reload the collection now that it is visible
            Log.d("details", card?.collectionEntry?.firstEdition.toString())
            for (binding in collectionbindings) {
                // Setting card again marks each stamp dirty, so executePendingBindings re-reads
                // the card's current collection data.
                binding.setVariable(BR.card, card)
                binding.executePendingBindings()
            }
            if (::binding.isInitialized) binding.executePendingBindings()
        }
    }

}

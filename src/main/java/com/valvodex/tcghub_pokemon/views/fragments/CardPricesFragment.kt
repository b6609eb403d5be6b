/*
 * newInstance stores the card id and a row height in the arguments and hands the Card object
 * straight to a field. onCreate reads the id and height back. onCreateView queries Realm by id
 * only when the field is still empty. onViewCreated passes the card's price list and the height to
 * CardDetailsPricesAdapter. The info button opens a GenericDialog whose positive button can open
 * the product page.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.CardDetailsPricesAdapter
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.databinding.FragmentCarddetailsPricesBinding
import com.valvodex.tcghub_pokemon.services.Analytics
import com.valvodex.tcghub_pokemon.views.customviews.GenericDialog
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

/**
 * Prices page of the card details pager: one row per price variant in the chosen currency, or the
 * empty view when the card has none. As in DetailsFragment, the card is kept in a field and looked
 * up again by the "id" argument after recreation.
 */
class CardPricesFragment : BaseFragment() {
    /**
     * Read from the "id" argument in onCreate. It is used only when card must be looked up again.
     */
    var cardId: String? = null
    var card: Card? = null
    /**
     * Passed to CardDetailsPricesAdapter as given. getFloat returns 0f when the key is missing,
     * and the elvis gives 0f when there are no arguments.
     */
    var measuredHeight: Float = 0f
    lateinit var binding: FragmentCarddetailsPricesBinding

    companion object {
        val TAG: String = CardPricesFragment::class.java.simpleName

        fun newInstance(card: Card, cardId: String, measuredHeight: Float): CardPricesFragment =
            CardPricesFragment().apply {
                arguments = Bundle().apply {
                    putString("id", cardId)
                    putFloat("height", measuredHeight)
                }
                this.card = card
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardId = arguments?.getString("id")
        measuredHeight = arguments?.getFloat("height") ?: 0f
        // retainInstance keeps this same object across activity recreation, so the card field set
        // by newInstance is still there. A fragment rebuilt from its arguments has no card and
        // relies on the Realm lookup.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (card == null) {
            // findFirst gives null when no card has this id. card then stays null, the price list
            // falls back to empty, and the page shows the empty view.
            card = realm().where(Card::class.java).equalTo("id", cardId).findFirst()
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carddetails_prices, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardPrice = card?.collectionEntry?.cardPrice
        binding.pricesRecycler.layoutManager = LinearLayoutManager(context)
        // context!! is safe to assume in onViewCreated, where the fragment is attached. A null
        // entry, price or list becomes emptyList, so the adapter never receives null.
        binding.pricesRecycler.adapter = CardDetailsPricesAdapter(context!!, cardPrice?.priceList ?: emptyList(), measuredHeight)
        binding.pricesRecycler.setEmptyView(binding.emptyLayout.root)
        binding.pricesRecycler.setLoaded()

        // Explains the columns; when the card has a TCGplayer page, the dialog also links to it.
        val url = cardPrice?.productUrl ?: ""
        // url is read once, when the view is created. An empty url passes hasOptions false and
        // labels the positive button "OK"; otherwise the positive button reads "TCGplayer".
        binding.priceInfo.setOnClickListener {
            GenericDialog.Builder()
                .title("About prices")
                .message("Low, mid, high and market prices come from TCGplayer, converted into your chosen currency.")
                .hasOptions(url.isNotEmpty())
                .canCancel(true)
                .positiveOption(if (url.isEmpty()) "OK" else "TCGplayer")
                .negativeOption("Close")
                .positiveFunction {
                    // The same function is attached whether or not there is a url, so it checks
                    // again. With an empty url it does nothing.
                    if (url.isNotEmpty()) {
                        Analytics.logTCGPlayerEvent()
                        // The affiliate suffix is appended straight onto productUrl before
                        // parsing. The analytics event is logged just before the browser intent
                        // starts.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url + Constants.TCGPLAYER_SINGLES_AFFILATESUFFIX)))
                    }
                }
                .build()
                .show(childFragmentManager, "PriceInfo")
        }
    }
}

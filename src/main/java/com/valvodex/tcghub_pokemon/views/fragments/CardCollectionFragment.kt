/*
 * Shows and edits how many copies of one card's variants are collected, one row per variant.
 * newInstance puts the card id in the arguments. onCreate reads that id and loads the two pokeball
 * drawables, and onCreateView reloads the card from Realm when the field is null. onViewCreated
 * builds the rows, each with its own CollectionEntryViewModel. Edits are written when the fragment
 * pauses, is hidden or clearSubs runs; collectionSaved allows one write until onResume or showing
 * it again clears the flag.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvodex.tcghub_pokemon.BR
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.databinding.FragmentCarddetailsCollectionBinding
import com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

import io.reactivex.disposables.CompositeDisposable

class CardCollectionFragment: BaseFragment() {
    lateinit var binding: FragmentCarddetailsCollectionBinding
    var card: Card? = null
    /**
     * True after a commit, so further pause or hide callbacks skip writing until the flag is
     * reset.
     */
    var collectionSaved = false
    /**
     * setUserVisibleHint can run before onCreate, so a hide only commits once this is true.
     */
    var fragmentCreated = false
    lateinit var pokeballEmpty: Drawable
    lateinit var pokeballFilled: Drawable
    var disposable: CompositeDisposable = CompositeDisposable()
    var viewModels = mutableListOf<CollectionEntryViewModel>()

    var cardId: String = ""

    companion object {
        @Suppress( "PrivatePropertyName", "VariableNaming")
        val TAG: String = CardCollectionFragment::class.java.simpleName

        /**
         * The card goes into a field, not the bundle, so after recreation only the id survives and
         * onCreateView must query for the card.
         */
        fun newInstance(card: Card, cardId: String): CardCollectionFragment =
            CardCollectionFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("id", cardId)
                    }
                    this.card = card
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without an "id" argument, for example without
        // newInstance.
        cardId = arguments?.getString("id")!!
        setHasOptionsMenu(true)
        // Keeps card and viewModels across configuration changes instead of rebuilding them from
        // arguments.
        retainInstance = true
        pokeballFilled = ContextCompat.getDrawable(context!!, R.drawable.ic_pokeball)!!
        pokeballEmpty = ContextCompat.getDrawable(context!!, R.drawable.ic_pokeball_empty)!!
        fragmentCreated = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (card == null) {
            card = realm().where(Card::class.java)
                .equalTo(
                    "id",
                    cardId
                )
                .findFirst()
        }

        // Throws before inflation if no card matched the id (findFirst gave null) or it has no
        // collectionEntry.
        card!!.collectionEntry!!.cardCounts

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_carddetails_collection,
            container,
            false
        )

        binding.card = card

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createCollectionItems()
    }

    fun createCollectionItems() {
        // Drops view models from an earlier view so commits only read rows attached to the current
        // layout.
        viewModels.clear()

        for (variant in card!!.getVariantBooleans()) {
            // With attachToRoot true each row is added to collectionLayout in variant order;
            // requireView works because this runs from onViewCreated.
            val collectionBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context!!),
                R.layout.layout_collection_stamp_extended,
                this.requireView().findViewById<LinearLayout>(R.id.collectionLayout),
                true
            )

            val addButton = collectionBinding.root.findViewById<ImageView>(R.id.addButton)
            val minusButton = collectionBinding.root.findViewById<ImageView>(R.id.minusButton)
            val collecitonImage =
                collectionBinding.root.findViewById<ImageView>(R.id.collectionImage)
            val viewModel = CollectionEntryViewModel(
                context!!,
                card!!,
                variant,
                this,
                addButton,
                minusButton,
                collecitonImage
            )
            collectionBinding.setVariable(BR.variant, variant)
            collectionBinding.setVariable(BR.card, card)
            collectionBinding.setVariable(BR.viewModel, viewModel)

            viewModels.add(viewModel)

            // Applies the bindings now so the title override below is not replaced by a later
            // pending binding pass.
            collectionBinding.executePendingBindings()

            //HARDCODED: FOR PROMOS NAME (HOLO) RATHER THAN NAME (REVERSE)
            if (card?.setCode == "mcd10p" && variant == Variant.REVERSE) {
                val title =
                    collectionBinding.root.findViewById<TextView>(R.id.collectionTitle)
                title.text = "PROMO (HOLO)"
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Lets each row refresh its state, and clearing collectionSaved lets the next pause write
        // again.
        for (viewModel in viewModels) {
            viewModel.onResume()
        }
        binding.executePendingBindings()
        collectionSaved = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)


        if (!isVisibleToUser && fragmentCreated) {
            commitChangesFromViewmodel()
        }
        if (isVisibleToUser) {
            // Shown again: the next hide or pause writes the changes made from now on.
            collectionSaved = false
            for (viewModel in viewModels) {
                viewModel.collectionCount
            }
        }
    }

    override fun onPause() {
        super.onPause()
        commitChangesFromViewmodel()

    }

    /**
     * Gathers only view models that return a non-null pair and sends them in one call. With three
     * variants where one changed, one pair is written and only that model's originalCount moves to
     * its current count. If none changed, no database call is made but the flag is still set.
     */
    fun commitChangesFromViewmodel() {
        if (!collectionSaved) {
            val tempList = mutableListOf<Pair<Variant, Int>>()
            for (viewModel in viewModels) {
                val collectionPair = viewModel.getCollectionPair()
                if (collectionPair != null) {
                    tempList.add(collectionPair)
                    // Now stored, so a later return to the loaded count is a change to write too.
                    viewModel.originalCount = viewModel.collectionInt
                }
            }
            if (tempList.isNotEmpty()) {
                database?.setCollectionCountsForCard(binding.card, tempList)
            }
            tempList.clear()
            collectionSaved = true
        }
    }

    /**
     * Commits before disposing so pending edits are not lost when subscriptions end.
     */
    fun clearSubs() {
        commitChangesFromViewmodel()
        if (!disposable.isDisposed) disposable.dispose()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Checks isDisposed first because clearSubs may already have disposed it.
        if (!disposable.isDisposed) disposable.dispose()
    }
}

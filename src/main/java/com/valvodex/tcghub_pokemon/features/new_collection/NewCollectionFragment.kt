/*
 * Shows and edits how many copies of one card the user holds per variant. onCreate injects the
 * state and view model, reads the card id from the arguments, loads that card and resets the
 * shared state from it; onCreateView then binds the layout to the view model. Counts edited in the
 * state are written back to the card's collection entry only when settleCollectionChanges is
 * called. newInstance puts the id into the arguments, which onCreate needs to find the card.
 */
package com.valvodex.tcghub_pokemon.features.new_collection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.databinding.NewCollectionLayoutBinding
import com.valvodex.tcghub_pokemon.di.modules.ContextModule
import com.valvodex.tcghub_pokemon.di.modules.FragmentModule
import com.valvodex.tcghub_pokemon.ocr.DaggerNewCollectionFragmentComponent
import com.valvodex.tcghub_pokemon.services.Analytics
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment
import io.realm.Realm
import javax.inject.Inject

class NewCollectionFragment : BaseFragment() {

    lateinit var binding: NewCollectionLayoutBinding

    @Inject
    lateinit var state: NewCollectionState
    @Inject
    lateinit var viewModel: NewCollectionViewModel

    private var id: String? = null

    fun getCardId() = id

    fun setId(id: String?) {
        this.id = id
    }


    companion object {
        const val ARGS_ID = "id"
        fun newInstance(id: String): NewCollectionFragment {
            Log.d("ID LOG", "ID: ${id}")
            val fragment = NewCollectionFragment()
            val args = Bundle()
            args.putString(ARGS_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because state and viewModel are lateinit and are used just
        // below.
        DaggerNewCollectionFragmentComponent.builder()
                .contextModule(ContextModule(context!!))
                .fragmentModule(FragmentModule(this))
                .build()
                .inject(this)

        id = arguments?.getString(ARGS_ID)

        // With no id, the state is not reset and no observers are added.
        id ?: return


        // findFirst()!! throws if no card has this id.
        val card = database.realm.where(Card::class.java).equalTo("id", id).findFirst()!!

        state.reset(card)

        addObservers()
    }

    /**
     * Does nothing unless the state is flagged as changed. For each variant it compares the stored
     * count with the live count and stores the new one when they differ. For example, old 2 and
     * new 5 give diff 3, so 5 is stored and 3 is passed to analytics. A drop from 5 to 2 stores 2
     * but logs nothing.
     */
    fun settleCollectionChanges() {
        if (state.collectionChanged) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransactionAsync {
                    // The card is fetched again through the transaction's own Realm instance,
                    // since Realm objects are tied to the instance that loaded them.
                    val card = it.where(Card::class.java).equalTo("id", id).findFirst()!!
                    for (variant in Variant.VALUES) {
                        // A missing entry or missing counts count as 0.
                        val oldCount = card.collectionEntry?.cardCounts?.getCountForVariant(variant) ?: 0
                        val newCount = state.getLiveCountForVariant(variant).value ?: 0
                        val diff = newCount - oldCount
                        if (diff != 0) {
                            card.collectionEntry?.cardCounts?.setCountsForVariant(variant, newCount)
                            if (diff > 0) Analytics.logMultipleEvents(diff, variant.analytics, card.name, card.set, card.rarity?.text ?: "Common")
                        }
                        // Runs for every variant, including ones whose count did not change.
                        card.collectionEntry?.refreshBools(variant)
                    }
                }
            }
        }
    }

    /**
     * Points the fragment at another card, reloads the state from it and scrolls the list back to
     * the top.
     */
    fun refresh(idString: String = id ?: "") {
        id = idString
        val card = database.realm.where(Card::class.java).equalTo("id", id).findFirst()!!
        state.reset(card)
        viewModel.layoutManager.scrollToPositionWithOffset(0, 0)
    }

    private fun addObservers() {
        state.currentVariant.observe(this, Observer {
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshNegative()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_collection_layout, container, false)
        // The adapter gets the state's variants before the binding attaches the view model.
        viewModel.adapter.updateData(viewModel.state.variants)
        binding.model = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

}

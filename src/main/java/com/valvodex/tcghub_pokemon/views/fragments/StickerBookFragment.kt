/*
 * Before any view exists, onCreate takes each sticker whose target is a set and counts that set's
 * Collection rows, and the rows with a collected card. It passes both counts to
 * database.updateStickerProgress. A non-null result is a sticker to announce with the custom
 * toast. onViewCreated then shows every Sticker row, not only set ones, in a three-column grid.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.StickerBookAdapter
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.constants.TableFields
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Sticker
import com.valvodex.tcghub_pokemon.databinding.FragmentStickerBookBinding
import com.valvodex.tcghub_pokemon.databinding.ToastStickerCompletionBinding
import com.valvodex.tcghub_pokemon.extensions.collectionHasOneCardCollected
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

/**
 * Grid of set-completion medals. Each set's progress (cards with a collected variant over the
 * set's cards) is recomputed on every visit, a level reached since the last visit shows the
 * completion toast, and the live Realm results update the grid.
 */
class StickerBookFragment : BaseFragment() {
    lateinit var binding: FragmentStickerBookBinding

    companion object {
        val TAG: String = StickerBookFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toList copies the matching stickers into a plain list first, so the stickers looped over
        // stay fixed while progress updates write to Realm.
        realm().where(Sticker::class.java).equalTo(TableFields.STICKER_TARGETTABLE, Constants.STICKER_TARGET_SET).findAll().toList().forEach { sticker ->
            val total = realm().where(Collection::class.java).equalTo(TableFields.COLLECTION_SETID, sticker.targetId).count().toInt()
            // Both counts use the same set filter; count returns Long, narrowed with toInt. For a
            // set with 102 stored rows, 51 of them with a collected variant, collected = 51 and
            // total = 102 are passed on.
            val collected = realm().where(Collection::class.java).equalTo(TableFields.COLLECTION_SETID, sticker.targetId).collectionHasOneCardCollected().count().toInt()
            // A set with no cards stored has no share to measure.
            if (total > 0) database.updateStickerProgress(sticker, collected, total)?.let { showCompletionToast(it) }
        }
    }

    /**
     * Called from onCreate, so it uses requireContext rather than the fragment's binding.
     * executePendingBindings applies the sticker at once, because the view goes to a Toast and is
     * never attached to this fragment's lifecycle.
     */
    private fun showCompletionToast(sticker: Sticker) {
        val toastBinding = ToastStickerCompletionBinding.inflate(LayoutInflater.from(requireContext()))
        toastBinding.sticker = sticker
        toastBinding.executePendingBindings()
        Toast(requireContext()).apply { view = toastBinding.root; duration = Toast.LENGTH_LONG }.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_book, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stickerBookRecycler.layoutManager = GridLayoutManager(context, 3)
        // Unlike the onCreate pass, this query has no target filter, so stickers of every target
        // type appear in the grid.
        binding.stickerBookRecycler.adapter = StickerBookAdapter(context!!, this, realm().where(Sticker::class.java).findAll())
        binding.stickerBookRecycler.setEmptyView(binding.emptyLayout.root)
        binding.stickerBookRecycler.setLoaded()

        (activity as MainActivity).setSupportActionBar(binding.stickerbookToolbar.root as Toolbar)
        (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
    }
}

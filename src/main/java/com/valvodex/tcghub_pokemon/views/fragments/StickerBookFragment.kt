package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.StickerBookAdapter
import com.valvodex.tcghub_pokemon.data.classes.Sticker
import com.valvodex.tcghub_pokemon.databinding.FragmentStickerBookBinding
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

/**
 * Grid of set-completion medals. The progress is recomputed in the background on every visit and
 * the live Realm results update the grid.
 */
class StickerBookFragment : BaseFragment() {
    lateinit var binding: FragmentStickerBookBinding

    companion object {
        val TAG: String = this::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database.updateMedalsAsync(activity as MainActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_book, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stickerBookRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.stickerBookRecycler.adapter = StickerBookAdapter(context!!, this, realm().where(Sticker::class.java).findAll())
        binding.stickerBookRecycler.setEmptyView(binding.emptyLayout.root)
        binding.stickerBookRecycler.setLoaded()

        (activity as MainActivity).setSupportActionBar(binding.stickerbookToolbar.root as Toolbar)
        (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
    }
}

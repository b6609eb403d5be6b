/*
 * Shows a static guide screen. In onCreateView the layout gets a GuideViewModel plus twelve fixed
 * image addresses, three for each of four variants: unlimited, reverse, first and shadowless. The
 * binding is local to onCreateView and is not kept, so nothing updates these values after
 * creation. onCreate enables the options menu so that the toolbar's home item reaches
 * onOptionsItemSelected, which forwards it to the activity's back handling.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.databinding.FragmentCardguideBinding
import com.valvodex.tcghub_pokemon.viewmodels.GuideViewModel
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

class GuideFragment : BaseFragment() {

    companion object {
        val TAG: String = GuideFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called for this fragment and the home item
        // would not go back.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        val binding: FragmentCardguideBinding =
            DataBindingUtil.inflate<FragmentCardguideBinding>(inflater, R.layout.fragment_cardguide, container, false)

        binding.viewModel = GuideViewModel(this)
        // Each string only fills a layout variable, and how the image is loaded is left to the
        // layout's bindings.
        binding.unlimited1 = "https://images.pokemontcg.io/sm5/32_hires.png"
        binding.unlimited2 = "https://images.pokemontcg.io/base4/4_hires.png"
        binding.unlimited3 = "https://images.pokemontcg.io/sm75/37_hires.png"
        binding.reverse1 = "https://storage.example/card-images/reverse1.jpg"
        binding.reverse2 = "https://storage.example/card-images/reverse2.jpg"
        binding.reverse3 = "https://storage.example/card-images/reverse3.jpg"
        binding.first1 = "https://images.pokemontcg.io/base1/2_hires.png"
        binding.first2 = "https://images.pokemontcg.io/base1/72_hires.png"
        binding.first3 = "https://images.pokemontcg.io/base2/10_hires.png"
        binding.shadowless1 = "https://images.pokemontcg.io/base1/15_hires.png"
        binding.shadowless2 = "https://images.pokemontcg.io/base1/47_hires.png"
        binding.shadowless3 = "https://images.pokemontcg.io/base1/61_hires.png"

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Matches the toolbar's home/up item, consumes it by returning true, and throws via
            // activity!! if the fragment is detached.
            android.R.id.home -> {
                activity!!.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/*
 * Supplies the pages of a card details pager: position 0 is the details page, 1 is the collection
 * page, and any other position is the prices page, which also gets measuredHeight. The page count
 * and titles come from detailsScreens. Live pages are tracked in registeredFragments by position.
 * Entries are added in instantiateItem and removed in destroyItem, so callers can reach the page
 * now on screen. Collection pages get clearSubs before they are dropped.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.views.fragments.CardCollectionFragment
import com.valvodex.tcghub_pokemon.views.fragments.CardPricesFragment
import com.valvodex.tcghub_pokemon.views.fragments.DetailsFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

class CardDetailsPagerAdapter(
    fragmentManager: FragmentManager,
    private val detailsScreens: List<String>,
    val cardId: String,
    val card: Card,
    var measuredHeight: Float) :
    FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Holds only the pages that are currently instantiated, keyed by pager position.
     */
    var registeredFragments: SparseArray<BaseFragment> = SparseArray<BaseFragment>()

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // With three titles, positions 0, 1 and 2 give details, collection and prices. Any
            // title past the third also yields a prices page.
            0 -> DetailsFragment.newInstance(card, cardId)
            1 -> CardCollectionFragment.newInstance(card, cardId)
            else -> CardPricesFragment.newInstance(card, cardId, measuredHeight)
        }
    }

    override fun getCount(): Int = detailsScreens.size

    override fun getPageTitle(position: Int): CharSequence = detailsScreens[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super reuses a restored fragment or calls getItem, and the cast requires every page to
        // be a BaseFragment.
        val fragment = super.instantiateItem(container, position) as BaseFragment
        registeredFragments.put(position, fragment)

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val o = registeredFragments.get(position)
        // A collection page's subscriptions are cleared before the page is unregistered and
        // destroyed.
        if(o is CardCollectionFragment) {
            o.clearSubs()
        }
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    /**
     * Calls clearSubs on registered collection pages, then empties the registry.
     */
    fun clearFragments(){
        for(i in 0..registeredFragments.size()){
            when(val o = registeredFragments.get(i)){
                is CardCollectionFragment -> {o.clearSubs()}
            }
        }
        registeredFragments.clear()
    }

    fun getRegisteredFragment(position: Int): Fragment {
        return registeredFragments.get(position)
    }
}

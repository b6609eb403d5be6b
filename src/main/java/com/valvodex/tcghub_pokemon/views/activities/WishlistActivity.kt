/*
 * show packs the optional set code and stat, plus the list type (WISHLIST by default), into one
 * bundle under the "bundle" extra. onCreate passes that bundle unchanged to a CardListFragment.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.content.Intent
import android.os.Bundle

import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.views.fragments.CardListFragment

class WishlistActivity : BaseActivity() {

    companion object {
        fun show(
            activity: BaseActivity?,
            set: String? = null,
            type: CardListView? = null,
            stat: String? = null
        ) {
            val intent = Intent(activity, WishlistActivity::class.java)
            val bundle = Bundle()
            // Null arguments are left out of the bundle, so the fragment finds no key at all
            // rather than a null value.
            set?.let { bundle.putString("setCode", it) }
            stat?.let { bundle.putString("stat", it) }
            bundle.putSerializable("type", type ?: CardListView.WISHLIST)
            intent.putExtra("bundle", bundle)
            // When an instance already exists it is moved to the front, and this intent's bundle
            // is not read by onCreate again.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(0)
        setContentMain(CardListFragment(), intent.getBundleExtra("bundle"))
        setTitle("My Wishlist")
    }
}

/*
 * Opens the card list in collection mode. show packs an optional set code, an optional stat and a
 * list type into a bundle nested under "bundle". onCreate hands that bundle unchanged to a
 * CardListFragment in the main layout, titled Collection.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.content.Intent
import android.os.Bundle

import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.views.fragments.CardListFragment

class CardCollectionActivity : BaseActivity() {

    companion object {
        fun show(
            activity: BaseActivity?,
            set: String? = null,
            type: CardListView? = null,
            stat: String? = null
        ) {
            val intent = Intent(activity, CardCollectionActivity::class.java)
            val bundle = Bundle()
            if (set != null) {
                bundle.putString("setCode", set)
            }
            if (stat != null) {
                bundle.putString("stat", stat)
            }
            // The list fragment receives the given type (COLLECTION when none) through this bundle.
            bundle.putSerializable("type", type ?: CardListView.COLLECTION)
            intent.putExtra("bundle", bundle)
            // An existing instance in the task is brought forward instead of a new one. Its
            // onCreate does not run again, so the fragment keeps its old arguments. A null
            // activity starts nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than 1 selects activity_main in BaseActivity.
        setContentView(0)
        setContentMain(CardListFragment(), intent.getBundleExtra("bundle"))
        setTitle("Collection")
    }
}

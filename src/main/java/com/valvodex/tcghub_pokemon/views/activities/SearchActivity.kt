/*
 * Opens the card list in search mode or a filtered mode. show builds a nested "bundle" extra for
 * CardListFragment, and onCreate passes it through unchanged to setContentMain.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.views.fragments.CardListFragment

class SearchActivity : BaseActivity() {

    companion object {
        /**
         * setCode and stat are added only when given. The bundle's "type" entry is the given type,
         * CardListView.SEARCH when none.
         */
        fun show(activity: Activity?, set: String? = null, type: CardListView? = null, stat: String? = null) {
            val intent = Intent(activity, SearchActivity::class.java)

            val bundle = Bundle()
            set?.let { bundle.putString("setCode", it) }
            stat?.let { bundle.putString("stat", it) }
            bundle.putSerializable("type", type ?: CardListView.SEARCH)

            intent.putExtra("bundle", bundle)
            // An existing SearchActivity is brought to the front rather than a new one being
            // started.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.apply {
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(0)

        val bundle = intent.getBundleExtra("bundle")

        // Unlike ReportACardActivity, the fragment is set on every onCreate, including recreation
        // with saved state. The bundle is null when the intent has no "bundle" extra.
        setContentMain(CardListFragment(), bundle)

        title = "Search"
    }
}

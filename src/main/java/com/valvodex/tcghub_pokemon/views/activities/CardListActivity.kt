/*
 * Opens a set's card list. show packs an optional set code and stat into a nested bundle. onCreate
 * passes that bundle to a CardListFragment and titles the screen with the name of the Realm Set
 * whose code matches.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.content.Intent
import android.os.Bundle

import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.views.fragments.CardListFragment

class CardListActivity : BaseActivity() {

    companion object {
        fun show(
            activity: BaseActivity?,
            set: String? = null,
            type: CardListView? = null,
            stat: String? = null
        ) {
            val intent = Intent(activity, CardListActivity::class.java)
            val bundle = Bundle()
            if (set != null) {
                bundle.putString("setCode", set)
            }
            if (stat != null) {
                bundle.putString("stat", stat)
            }
            // The type is always CARD here, whatever type argument is passed.
            bundle.putSerializable("type", CardListView.CARD)
            intent.putExtra("bundle", bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(0)
        val args = intent.getBundleExtra("bundle")
        setContentMain(CardListFragment(), args)
        // Falls back to "Set" when no Set row has the given code, for example when no setCode was
        // put in the bundle.
        title = realm.where(Set::class.java).equalTo("code", args.getString("setCode")).findFirst()?.name ?: "Set"
    }
}

/*
 * Opens the card report screen. show packs the optional set and card values into a nested bundle
 * stored as the "bundle" extra, and onCreate hands that bundle to ReportACardFragment.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.content.Intent
import android.os.Bundle

import com.valvodex.tcghub_pokemon.views.fragments.ReportACardFragment

class ReportACardActivity : BaseActivity() {

    companion object {
        fun show(activity: BaseActivity?, set: String? = null, card: String? = null) {
            val intent = Intent(activity, ReportACardActivity::class.java)
            val bundle = Bundle()
            bundle.putString("set", set)
            bundle.putString("card", card)
            intent.putExtra("bundle", bundle)
            // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
            // starting another.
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

        this.title = "Report a Card"

        // The fragment is added only on first creation, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            setContentMain(ReportACardFragment(), bundle)
        }
    }
}

/*
 * show opens the set list and brings an existing instance forward instead of stacking a new one.
 * onCreate adds the SetListFragment only on a fresh start; on recreation it leaves whatever the
 * restored state holds.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.content.Intent
import android.os.Bundle

import com.valvodex.tcghub_pokemon.views.fragments.SetListFragment

class SetListActivity : BaseActivity() {

    companion object {
        fun show(activity: BaseActivity?) {
            val intent = Intent(activity, SetListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // With a null activity, nothing is started.
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(0)
        setTitle("Database")

        if (savedInstanceState == null) {
            setContentMain(SetListFragment())
        }
    }
}

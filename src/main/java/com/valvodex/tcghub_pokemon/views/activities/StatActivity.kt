package com.valvodex.tcghub_pokemon.views.activities

import android.os.Bundle

import com.valvodex.tcghub_pokemon.views.fragments.CardListFragment

/**
 * Started through BaseFragment.changeActivity, whose "bundle" extra holds type STATS and the stat.
 */
class StatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(0)
        val bundle = intent.getBundleExtra("bundle")
        setContentMain(CardListFragment(), bundle)
        title = bundle?.getString("stat") ?: "Stats"
    }
}

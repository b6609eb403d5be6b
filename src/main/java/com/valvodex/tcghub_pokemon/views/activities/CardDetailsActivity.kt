package com.valvodex.tcghub_pokemon.views.activities

import android.os.Bundle
import android.view.WindowManager

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.views.fragments.CardDetailsFragment

class CardDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 selects activity_main, not the card details layout.
        setContentView(0)
        val args = intent.getBundleExtra("bundle")
        // Lets the status bar stop overlaying content on this screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // A recreated activity keeps its restored fragment, which reopens on its saved "previous"
        // tab; adding a new one on top would hide it.
        if (savedInstanceState == null) {
            setContentMain(CardDetailsFragment(), args)
        } else {
            setSupportActionBar(findViewById(R.id.toolbar))
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }
}

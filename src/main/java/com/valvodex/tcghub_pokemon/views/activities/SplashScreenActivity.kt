package com.valvodex.tcghub_pokemon.views.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.managers.PreFlightChecks

/**
 * The launcher. Shows the splash while the start-up checks run, then opens MainActivity.
 */
class SplashScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        PreFlightChecks(this).commencePreFlightChecks {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}

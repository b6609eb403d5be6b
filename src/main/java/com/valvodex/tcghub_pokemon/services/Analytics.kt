/*
 * Keeps one FirebaseAnalytics instance in the companion object, shared by every caller. init must
 * run first; until then each logging call does nothing, because the safe calls skip a null
 * instance. Card events send the card name, set and rarity in a bundle under the given event id.
 * logMultipleEvents repeats that same event the given number of times.
 */
package com.valvodex.tcghub_pokemon.services

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class Analytics {
    companion object {
        private var analytics: FirebaseAnalytics? = null

        fun init(context: Context) {
            // Only the first call sets the instance; later calls keep it whatever context they
            // pass.
            if (this.analytics == null) {
                this.analytics = FirebaseAnalytics.getInstance(context)
            }
        }

        fun get() : FirebaseAnalytics? {
            return analytics
        }

        fun logAnalyticsEvent(id: String, name: String, setName: String, rarity: String) {
            var bundle = Bundle()
            bundle.putString("card_name", name)
            bundle.putString("card_set", setName)
            bundle.putString("card_rarity", rarity)
            analytics?.logEvent(id, bundle)
        }

        fun logMultipleEvents(quantity: Int, id: String, name: String, setName: String, rarity: String) {
            // A quantity of zero or less logs nothing.
            for (i in 0 until quantity) {
                logAnalyticsEvent(id, name, setName, rarity)
            }
        }

        fun logTCGPlayerEvent() {
            analytics?.logEvent("TCGPlayer Clickthrough", null)
        }
    }
}

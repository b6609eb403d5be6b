/*
 * Backs one tile of the tip jar grid, where the displayed price title is the key for everything.
 * Titles ending in "/Month" start subscriptions through billingInterface, and the plain prices
 * start one-off purchases. The same title picks the tile's icon. For subscription titles, it also
 * decides whether a tick shows the user is already subscribed.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.view.View

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener
import com.valvodex.tcghub_pokemon.views.interfaces.BillingInterface

class TipJarViewModel(var billingInterface: BillingInterface,
                      var fragmentChangeListener: FragmentChangeListener,
                      var index: Int) {

    /**
     * A title that matches none of the eight cases does nothing.
     */
    fun onClick(title: String) {
        when (title) {
            "£0.99" -> {
                billingInterface.makePurchase("tip_small")
            }
            "£2.49" -> {
                billingInterface.makePurchase("tip_medium")
            }
            "£4.99" -> {
                billingInterface.makePurchase("tip_large")
            }
            "£9.99" -> {
                billingInterface.makePurchase("tip_verylarge")
            }
            "£0.99/Month" -> {
                billingInterface.makeSubscription("sub_small")
            }
            "£2.49/Month" -> {
                billingInterface.makeSubscription("sub_medium")
            }
            "£4.99/Month" -> {
                billingInterface.makeSubscription("sub_large")
            }
            "£9.99/Month" -> {
                billingInterface.makeSubscription("sub_verylarge")
            }
        }
    }

    /**
     * Each monthly tier reuses the icon of the one-off tip at the same price; an unknown title
     * gets the empty pokeball.
     */
    fun setIcon(title: String) : Int {
        return when (title) {
            "£0.99" -> R.drawable.ic_cup_of_tea
            "£2.49" -> R.drawable.ic_boosterpack
            "£4.99" -> R.drawable.ic_burger
            "£9.99" -> R.drawable.ic_booster_collection
            "£0.99/Month" -> R.drawable.ic_cup_of_tea
            "£2.49/Month" -> R.drawable.ic_boosterpack
            "£4.99/Month" -> R.drawable.ic_burger
            "£9.99/Month" -> R.drawable.ic_booster_collection
            else -> R.drawable.ic_pokeball_empty
        }
    }

    /**
     * Only subscription titles can show a tick; one-off tips and unknown titles always return
     * GONE.
     */
    fun shouldShowTick(title: String) : Int {
        return when (title) {
            "£0.99/Month" -> {
                // Comparing to true means any result other than true, including null if the
                // interface returns one, leaves the tick hidden.
                if (billingInterface.checkIfSubscribed("sub_small") == true){
                    View.VISIBLE
                } else{
                    View.GONE
                }
            }
            "£2.49/Month" -> {
                if (billingInterface.checkIfSubscribed("sub_medium") == true){
                    View.VISIBLE
                } else{
                    View.GONE
                }
            }
            "£4.99/Month" -> {
                if (billingInterface.checkIfSubscribed("sub_large") == true){
                    View.VISIBLE
                } else{
                    View.GONE
                }
            }
            "£9.99/Month" -> {
                if (billingInterface.checkIfSubscribed("sub_verylarge") == true){
                    View.VISIBLE
                } else{
                    View.GONE
                }
            }
            else -> View.GONE
        }
    }

    /**
     * Same two-column grid rule as the stats tiles: the first two tiles carry the top divider, and
     * odd (right-column) tiles have no right divider.
     */
    fun topDividerVisibility() : Int {
        return if (index < 2){
            View.VISIBLE
        } else{
            View.GONE
        }
    }

    fun rightDividerVisibility() : Int {
        return if (index % 2 == 1){
            View.GONE
        } else{
            View.VISIBLE
        }
    }

}

/*
 * Declares purchase, consumption and subscription calls by product ID; subscription status may be
 * null.
 */
package com.valvodex.tcghub_pokemon.views.interfaces

interface BillingInterface {
    fun makePurchase(productId: String)
    fun consumePurchase(productId: String)
    fun makeSubscription(productId: String)
    fun checkIfSubscribed(productId: String): Boolean?
}

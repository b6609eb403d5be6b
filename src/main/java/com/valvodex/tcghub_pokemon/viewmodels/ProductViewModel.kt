/*
 * Exposes a product's name, URL and hi-res image URL for display, and on click logs an analytics
 * event and opens the URL with a fixed suffix appended.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.data.classes.Product
import com.valvodex.tcghub_pokemon.services.Analytics

class ProductViewModel(val context: Context, val product: Product) {

    fun getName(): String {
        return product.name
    }

    fun getUrl(): String {
        return product.url
    }

    fun getImageUrlHiRes(): String {
        return product.imageUrlHiRes
    }

    fun onClick() {
        // The suffix is appended as plain text to the product URL.
        val url = getUrl() + Constants.TCGPLAYER_SEALED_PRODUCTS_AFFILATESUFFIX
        Analytics.logTCGPlayerEvent()
        val tcgplayerIntent = Intent(Intent.ACTION_VIEW)
        // The result goes to whichever app handles ACTION_VIEW for this Uri.
        tcgplayerIntent.data = Uri.parse(url)
        ContextCompat.startActivity(context, tcgplayerIntent, null)
    }
}

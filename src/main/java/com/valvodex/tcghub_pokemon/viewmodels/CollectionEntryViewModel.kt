/*
 * Tracks how many copies of one card variant the user owns, for a collection screen. It links
 * optional plus and minus buttons to an observable text count, and swaps a pokeball icon between
 * filled and empty as that text turns non-empty or empty. The count is read from the card's
 * collection entry at construction, kept as an int and mirrored into a string field, where zero
 * shows as empty. The remaining methods either derive an initial icon or tag from the card's
 * per-variant flags, or pass changes on to the database.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.services.Analytics
import com.valvodex.tcghub_pokemon.views.fragments.CardCollectionFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CollectionEntryViewModel(
    var context: Context,
    var card: Card,
    var variant: Variant,
    var fragment : CardCollectionFragment? = null,
    var addButton : ImageView? = null,
    var minusButton: ImageView? = null,
    var pokeball: ImageView? = null
) : BaseViewModel() {
    /**
     * Working count that the buttons change.
     */
    var collectionInt = 0
    /**
     * Count as loaded, the baseline that getCollectionPair compares against.
     */
    var originalCount = 0
    /**
     * Display text for the count, empty rather than "0" when nothing is owned.
     */
    var collectionCount = ObservableField<String>("")

    init {
        // Runs before the callback below is registered, so setting the loaded value does not
        // trigger an icon change or an analytics event.
        loadCollectionCount()
        card.id

        //Update the pokeball whenever the collection count text changes.
        addButton?.setOnClickListener{
            collectionInt += 1
            setCollectionCount()

        }
        minusButton?.setOnClickListener{
            // The count never goes below zero. At zero, setCollectionCount sets "" again, and
            // ObservableField sends no notification for an unchanged value.
            if (collectionInt > 0)  collectionInt -= 1
            setCollectionCount()
        }
        // The icon callback is attached only when both the pokeball view and the fragment that
        // supplies its drawables are present.
        if(pokeball != null && fragment != null){
            collectionCount.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The icon update is posted to the main thread because it changes views.
                    GlobalScope.launch(Dispatchers.Main) {
                            if (collectionCount.get() == "") {
                                pokeball?.tag = "false"
                                pokeball?.setImageDrawable(fragment!!.pokeballEmpty)
                            }

                            else {
                                // The tag string is the filled or empty flag, so the icon switches
                                // only on the change from empty. The event below still logs on
                                // every non-empty change, for example going from 1 to 2.
                                if(pokeball?.tag == "false") {
                                    pokeball?.tag = "true"
                                    pokeball?.setImageDrawable(fragment!!.pokeballFilled)
                                }
                                Analytics.logAnalyticsEvent(variant.analytics, card.name, card.set, card.rarity?.text ?: "Common")
                            }
                    }
                }
            });

        }

    }

    private fun setCollectionCount(){
        if (collectionInt == 0) collectionCount.set("")
        else collectionCount.set(collectionInt.toString())
    }


    fun onResume(){
        Log.d("CollectionViewModel", "Resumed.")
    }

    /**
     * Toggles the view's "true"/"false" tag and its icon. It uses the fragment's drawables when
     * there is a fragment, and packaged resources otherwise. It logs only when checking, then
     * saves the current count text.
     */
    fun addToChecklist(imageView: ImageView, card: Card, variant: Variant){
        if (imageView.tag == "false"){
            imageView.tag = "true"
            if (fragment != null) imageView.setImageDrawable(fragment!!.pokeballFilled)
            else imageView.setImageResource(R.drawable.ic_pokeball)
            Analytics.logAnalyticsEvent(variant.analytics, card.name, card.set, card.rarity?.text ?: "Common")
        }
        else{
            imageView.tag = "false"
            if (fragment != null) imageView.setImageDrawable(fragment!!.pokeballEmpty)
            else imageView.setImageResource(R.drawable.ic_pokeball_empty)
        }
        database.updateCollectionForCard(card.id, variant, collectionCount)
    }

    fun incrementCollection(id: String, variant: Variant, additional: Int) {
        Log.d("Inc", "Incrementing Collection")
        database.incrementCollectionForCard(id, variant, additional)
    }

    fun decrementCollection(id: String, variant: Variant, additional: Int) {
        database.decrementCollectionForCard(id, variant, additional)
    }

    fun setInitialImage(card: Card, variant: Variant) : Drawable? {
        // Maps the variant to its owned flag; any variant not listed counts as not owned.
        // collectionEntry must be non-null.
        val answer = when(variant){
            Variant.UNLIMITED -> card.collectionEntry!!.unlimited
            Variant.FIRST ->  card.collectionEntry!!.firstEdition
            Variant.SHADOWLESS -> card.collectionEntry!!.shadowless
            Variant.FIRSTSHADOWLESS -> card.collectionEntry!!.firstEditionShadowless
            Variant.REVERSE -> card.collectionEntry!!.reverseHolo
            Variant.PROMO -> card.collectionEntry!!.promo
            Variant.FOURTH -> card.collectionEntry!!.fourth
            else -> false
        }

        // Needs a fragment, because the drawables come from it.
        return if (answer) fragment!!.pokeballFilled else fragment!!.pokeballEmpty
    }

    /**
     * Uses the same mapping as setInitialImage but returns a resource id, so it works without a
     * fragment.
     */
    fun setInitialImageResource(card: Card, variant: Variant) : Int{
        val answer = when(variant){
            Variant.UNLIMITED -> card.collectionEntry!!.unlimited
            Variant.FIRST ->  card.collectionEntry!!.firstEdition
            Variant.SHADOWLESS -> card.collectionEntry!!.shadowless
            Variant.FIRSTSHADOWLESS -> card.collectionEntry!!.firstEditionShadowless
            Variant.REVERSE -> card.collectionEntry!!.reverseHolo
            Variant.PROMO -> card.collectionEntry!!.promo
            Variant.FOURTH -> card.collectionEntry!!.fourth
            else -> false
        }

        return if (answer) R.drawable.ic_pokeball else R.drawable.ic_pokeball_empty
    }

    fun loadCollectionCount(){
        // A missing entry or missing counts give 0.
        collectionInt = card.collectionEntry?.cardCounts?.getCountForVariant(variant) ?: 0
        originalCount = collectionInt
        if (collectionInt == 0) collectionCount.set("")
        else collectionCount.set(collectionInt.toString())

    }


    /**
     * Returns the same "true"/"false" strings that addToChecklist and the count callback compare
     * tags against.
     */
    fun setInitialTag(card: Card, variant: Variant) : String {
        val answer = when(variant){
            Variant.UNLIMITED -> card.collectionEntry!!.unlimited
            Variant.FIRST ->  card.collectionEntry!!.firstEdition
            Variant.SHADOWLESS -> card.collectionEntry!!.shadowless
            Variant.FIRSTSHADOWLESS -> card.collectionEntry!!.firstEditionShadowless
            Variant.REVERSE -> card.collectionEntry!!.reverseHolo
            Variant.PROMO -> card.collectionEntry!!.promo
            Variant.FOURTH -> card.collectionEntry!!.fourth
            else -> false
        }

        return if (answer) "true" else "false"
    }

    fun getCollectionPair() : Pair<Variant, Int>?{
        // If the count was loaded as 2, pressing plus then minus gives null, while one plus gives
        // (variant, 3).
        return if (collectionInt == originalCount) null
        else Pair(variant, collectionInt)
    }
}

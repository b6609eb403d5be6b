/*
 * Drives a set's details screen. When a set code is given, construction loads the set and its
 * sealed products at once, then starts an asynchronous query for the set's cards. Each time those
 * card results arrive or change, the listener recomputes the collected total, the percentage and
 * the per-rarity counts into observable fields for data binding. onDestroy detaches that listener,
 * and the sealed-products click opens a products screen for the same code.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.constants.QueryParameters
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Product
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.views.activities.BaseActivity
import com.valvodex.tcghub_pokemon.views.activities.ProductsActivity

import io.realm.RealmChangeListener
import io.realm.RealmResults

import kotlin.math.roundToInt

class SetDetailsViewModel(val baseActivity: BaseActivity, var setCode: String?, var setName: String?, var setLogo: String?) : BaseViewModel() {

    var set: Set? = null
    var products: List<Product> = emptyList()

    var totalCollected = ObservableField<String>()
    var totalCollectedPercentage = ObservableField<String>()

    //    Statistics
    var commonCount = ObservableField<String>()
    var uncommonCount = ObservableField<String>()
    var rareCount = ObservableField<String>()
    var holoRareCount = ObservableField<String>()
    var ultraRareCount = ObservableField<String>()
    var secretRareCount = ObservableField<String>()
    var promoCount = ObservableField<String>()

    var commonVisibility = ObservableBoolean()
    var uncommonVisibility = ObservableBoolean()
    var rareVisibility = ObservableBoolean()
    var holoRareVisibility = ObservableBoolean()
    var ultraRareVisibility = ObservableBoolean()
    var secretRareVisibility = ObservableBoolean()
    var promoVisibility = ObservableBoolean()

    /**
     * Assigned only when setCode is non-null, so reads must check isInitialized first.
     */
    lateinit var cardForThisSet: RealmResults<Card>
    var productsVisibility = ObservableBoolean()

    /**
     * An empty result leaves every observable at its previous value.
     */
    var realmChangeListener = RealmChangeListener<RealmResults<Card>> { results ->
        if (results.isNotEmpty()) {
            val totalSize = results.size

            results.filter {
                // Cards without a collection entry are logged and counted as not collected.
                if(it.collectionEntry == null) Log.d("NULL COLLECTION", "NAME: ${it.name}. SET: ${it.set}}")
                it.collectionEntry?.hasOneCardCollected() == true
            }.also {
                    totalCollected.set("${it.size}/$totalSize")
                    // Example: 3 of 8 collected gives 37.5, which rounds to "38%".
                    totalCollectedPercentage.set("${((it.size.toDouble() / totalSize) * 100).roundToInt()}%")

                    setRarityCounts(results)
                }
        }
    }

    init {
        setCode?.let {
            // The !! throws if no set matches the code.
            set = database.getRecordFromTable(Set::class.java, QueryParameters.SET_BY_CODE(it))!!
            products = database.getRecordsFromTable(Product::class.java, QueryParameters.PRODUCT_BY_SET_ID(it))
            productsVisibility.set(products.isNotEmpty())

            // The listener below receives the results once the async query loads and again on each
            // later change.
            cardForThisSet = database.getRecordsFromTableAsync(Card::class.java, QueryParameters.CARD_BY_SETCODE(it))
            cardForThisSet.addChangeListener(realmChangeListener)
        }
    }

    /**
     * Returns an empty string when no set was loaded.
     */
    fun getSetReleaseDate(): String = set?.releaseDate ?: ""

    /**
     * For each rarity in Constants.RARITY_ARRAY, counts the collected cards over all cards of that
     * rarity. For example, 2 of 5 rares gives "2/5".
     */
    private fun setRarityCounts(cards: RealmResults<Card>) {
        Constants.RARITY_ARRAY.forEach { rarity ->
            val cardsBySet = cards.filter {
                it.rarity?.text == rarity
            }
            val rarityTotalSize = cardsBySet.size
            val cardsBySetCollected = cardsBySet.filter {
                 it.collectionEntry?.hasOneCardCollected() == true
            }

            // Entries in RARITY_ARRAY other than these seven labels are skipped. A label missing
            // from the array leaves its count unset and its visibility false. A rarity with no
            // cards is hidden.
            when(rarity) {
                "Common" -> {
                    commonCount.set("${cardsBySetCollected.size}/$rarityTotalSize")
                    commonVisibility.set(rarityTotalSize != 0)
                }
                "Uncommon" -> {
                    uncommonCount.set("${cardsBySetCollected.size}/$rarityTotalSize")
                    uncommonVisibility.set(rarityTotalSize != 0)
                }
                "Rare" -> {
                    rareCount.set("${cardsBySetCollected.size}/$rarityTotalSize")
                    rareVisibility.set(rarityTotalSize != 0)
                }
                "Holo Rare" -> {
                    holoRareCount.set("${cardsBySetCollected.size}/$rarityTotalSize")
                    holoRareVisibility.set(rarityTotalSize != 0)
                }
                "Ultra Rare" -> {
                    ultraRareCount.set("${cardsBySetCollected.size}/$rarityTotalSize")
                    ultraRareVisibility.set(rarityTotalSize != 0)
                }
                "Secret Rare" -> {
                    secretRareCount.set("${cardsBySetCollected.size}/$rarityTotalSize")
                    secretRareVisibility.set(rarityTotalSize != 0)
                }
                "Promo" -> {
                    promoCount.set("${cardsBySetCollected.size}/$rarityTotalSize")
                    promoVisibility.set(rarityTotalSize != 0)
                }
            }
        }
    }

    fun onSealedProductsClick() {
        // Throws if the view model was built without a set code.
        ProductsActivity.show(baseActivity, setCode!!)
    }

    fun onDestroy() {
        if(::cardForThisSet.isInitialized) cardForThisSet.removeAllChangeListeners()
    }
}

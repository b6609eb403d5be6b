/*
 * Gathers collection statistics from the Realm database and shows them as labelled values in a
 * two-column grid. onCreate starts one asynchronous Realm transaction in getBaseDataForStats,
 * which fills a set of ObservableField<String> values that start as "..." placeholders.
 * observableList pairs each label with one of those same field instances and is handed to
 * StatsAdapter in onViewCreated, so values written later by the transaction reach the adapter
 * through the shared fields. Inside the transaction, cardCount is read before the percentage is
 * computed, because that percentage divides by it.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.StatsAdapter
import com.valvodex.tcghub_pokemon.constants.TableFields
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.Currency
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.databinding.FragmentStatsBinding
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.format
import com.valvodex.tcghub_pokemon.extensions.hasOneCardCollected
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmResults

class StatsFragment: BaseFragment() {

    /**
     * Total card count from database.getEntireCardCount, written inside the transaction and used
     * as the denominator of the collected percentage.
     */
    var cardCount: Int = 0
    /**
     * Disposed in onDestroy only if it is not already disposed.
     */
    var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Each stat field holds "..." until the transaction calls set on it.
     */
    var totalCollected = ObservableField("...")
    var totalUniqueCollected = ObservableField("...")
    var totalCollectedPercentage = ObservableField("...")
    var collectionValue = ObservableField("...")
    var mostValuableCard = ObservableField("...")
    var secretRaresCollected = ObservableField("...")
    var ultraRaresCollected = ObservableField("...")
    var holoRaresCollected = ObservableField("...")
    var promosCollected = ObservableField("...")
    var raresCollected = ObservableField("...")
    var uncommonsCollected = ObservableField("...")
    var commonsCollected = ObservableField("...")
    var setsCompleted = ObservableField("...")
    var setsMastered = ObservableField("...")

    /**
     * Holds the same field objects declared above, not copies, so a set call on a field is seen by
     * anything holding this list; the list order is the order StatsAdapter receives.
     */
    var observableList: List<Pair<String, ObservableField<String>>> = listOf<Pair<String, ObservableField<String>>>(
            Pair("Total", totalCollected),
            Pair("Total Unique", totalUniqueCollected),
            Pair("% Collected", totalCollectedPercentage),
            Pair("Collection Value", collectionValue),
            Pair("Most Valuable Card", mostValuableCard),
            Pair("Secret Rares", secretRaresCollected),
            Pair("Ultra Rares", ultraRaresCollected),
            Pair("Holo Rares", holoRaresCollected),
            Pair("Promos", promosCollected),
            Pair("Rares", raresCollected),
            Pair("Uncommons", uncommonsCollected),
            Pair("Commons", commonsCollected),
            Pair("Sets Completed", setsCompleted),
            Pair("Master Sets Completed", setsMastered))

    /**
     * Resolved once when the fragment is constructed; only the code is used later, to look up the
     * matching Currency row inside the transaction.
     */
    var currency: Currency = App.get().currencyManager().currency
    var currencyCode: String = currency.code

    companion object {
        val TAG: String = StatsFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; results arrive later through the observable fields.
        getBaseDataForStats()
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding is not kept; the recycler is found later through requireView.
        val binding: FragmentStatsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stats, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreate because requireView throws until the view exists.
        initialiseRecycler()

        (activity as MainActivity).setSupportActionBar(requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.stats_toolbar))
        (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow is handled as a back press.
                activity!!.onBackPressed()
                return true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    fun initialiseRecycler() {
        val recycler = requireView().findViewById<RecyclerView>(R.id.statsRecycler)
        recycler.adapter = StatsAdapter(observableList, this)
        // Two columns, so the labelled stats are laid out in pairs per row.
        recycler.layoutManager = GridLayoutManager(recycler.context, 2)
        recycler.isNestedScrollingEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if(!disposable.isDisposed) disposable.dispose()
    }

    private fun getBaseDataForStats() {
        // If database or its realm is null, no transaction runs and every field keeps "...". Every
        // query below uses the realm passed to the lambda.
        database?.realm?.executeTransactionAsync { realm ->
            val collection = realm.where(Collection::class.java)
                    .findAll()

            // Must come before getTotalCollectedPercentage further down, which divides by
            // cardCount.
            cardCount = database!!.getEntireCardCount(realm)
            secretRaresCollected.set(getCollectedForRarity(realm, "Secret Rare"))
            ultraRaresCollected.set(getCollectedForRarity(realm, "Ultra Rare"))
            holoRaresCollected.set(getCollectedForRarity(realm, "Holo Rare"))
            promosCollected.set(getCollectedForRarity(realm, "Promo"))
            raresCollected.set(getCollectedForRarity(realm, "Rare"))
            uncommonsCollected.set(getCollectedForRarity(realm, "Uncommon"))
            commonsCollected.set(getCollectedForRarity(realm, "Common"))
            // Sets setsCompleted and setsMastered itself instead of returning a value.
            getSetsCompleted(realm, collection)
            totalCollected.set(getTotalCollected(collection))
            totalUniqueCollected.set(getTotalUniqueCollected(collection))
            totalCollectedPercentage.set(getTotalCollectedPercentage(collection))
            // Sets collectionValue and mostValuableCard itself.
            getCollectionValue(realm, collection)
        }
    }

    /**
     * For each entry with at least one card collected, every owned variant flag selects the first
     * price entry whose variant name matches, ignoring case. It multiplies that price by the count
     * for the variant, using 0 when the counts are null. For example, an unlimited price of 2.5
     * with 3 copies adds 7.5. greatestValue keeps the highest single-copy price seen, not a price
     * times count.
     */
    private fun getCollectionValue(realm: Realm, collection: RealmResults<Collection>) {
        collection.let {
            var totalValue = 0.0
            var greatestValue = 0.0
            collection.forEach { theCollection ->
                if(theCollection.hasOneCardCollected()) {
                    val theCardPrice = theCollection.cardPrice
                    // A missing price entry or price skips the variant, adding nothing.
                    if(theCollection.unlimited) {
                        theCardPrice?.priceList?.firstOrNull { priceEntity ->
                            priceEntity.friendlyVariant.equals("UNLIMITED", true)
                        }?.marketPrice?.let {
                            totalValue += (theCollection.cardCounts?.unlimitedCount ?: 0) * it
                            if(it > greatestValue) {
                                greatestValue = it
                            }
                        }
                    }
                    // Promo copies are priced from the "UNLIMITED" entry, the same one used for
                    // unlimited copies.
                    if(theCollection.promo) {
                        theCardPrice?.priceList?.firstOrNull { priceEntity ->
                            priceEntity.friendlyVariant.equals("UNLIMITED", true)
                        }?.marketPrice?.let {
                            totalValue += (theCollection.cardCounts?.promoCount ?: 0) * it
                            if(it > greatestValue) {
                                greatestValue = it
                            }
                        }
                    }
                    if(theCollection.reverseHolo) {
                        theCardPrice?.priceList?.firstOrNull { priceEntity ->
                            priceEntity.friendlyVariant.equals("REVERSE", true)
                        }?.marketPrice?.let {
                            totalValue += (theCollection.cardCounts?.reverseHoloCount ?: 0) * it
                            if(it > greatestValue) {
                                greatestValue = it
                            }
                        }
                    }
                    // Matches a "1ST" variant but excludes the shadowless first edition, which has
                    // its own branch below.
                    if(theCollection.firstEdition) {
                        theCardPrice?.priceList?.firstOrNull { priceEntity ->
                            priceEntity.friendlyVariant.contains("1ST", true) &&
                                    !priceEntity.friendlyVariant.contains("SHADOWLESS", true)
                        }?.marketPrice?.let {
                            totalValue += (theCollection.cardCounts?.firstEditionCount ?: 0) * it
                            if(it > greatestValue) {
                                greatestValue = it
                            }
                        }
                    }
                    // Unlike the other branches, this one reads midPrice rather than marketPrice.
                    if(theCollection.firstEditionShadowless) {
                        theCardPrice?.priceList?.firstOrNull { priceEntity ->
                            priceEntity.friendlyVariant.contains("1ST", true) &&
                            priceEntity.friendlyVariant.contains("SHADOWLESS", true)
                        }?.midPrice?.let {
                            totalValue += (theCollection.cardCounts?.firstEditionShadowlessCount ?: 0) * it
                            if(it > greatestValue) {
                                greatestValue = it
                            }
                        }
                    }
                    // Shadowless without "1ST", so it never picks the first edition shadowless
                    // entry.
                    if(theCollection.shadowless) {
                        theCardPrice?.priceList?.firstOrNull { priceEntity ->
                            !priceEntity.friendlyVariant.contains("1ST", true) &&
                                    priceEntity.friendlyVariant.contains("SHADOWLESS", true)
                        }?.marketPrice?.let {
                            totalValue += (theCollection.cardCounts?.shadowlessCount ?: 0) * it
                            if(it > greatestValue) {
                                greatestValue = it
                            }
                        }
                    }
                }
            }

            // Falls back to Currency.default when no stored row has the chosen code.
            val theCurrency =
                realm.where(Currency::class.java).equalTo("code", currencyCode).findFirst() ?: Currency.default
            // Both amounts are formatted to two places with the currency's exRate and prefixed
            // with its symbol.
            collectionValue.set(theCurrency.symbol + totalValue.format(2, theCurrency.exRate))
            mostValuableCard.set(theCurrency.symbol + greatestValue.format(2, theCurrency.exRate))
        }
    }

    /**
     * The numerator counts entries with at least one card collected, not the number of copies. For
     * example, 150 such entries with a cardCount of 600 give "25.00%".
     */
    private fun getTotalCollectedPercentage(collection: RealmResults<Collection>): String {
        val totalCollectedString = getTotalCollectedForPercentage(collection)

        val totalCollected = totalCollectedString.toDouble()
        // Zero collected returns "0%" straight away and also writes it to the field; the caller
        // then sets the same value again.
        if(totalCollected.isNaN() || totalCollected == 0.0) {
            totalCollectedPercentage.set("0%")
            return "0%"
        }
        val percent = (totalCollected / cardCount) * 100
        // String.format with "%.2f" uses the default locale, so the decimal separator follows the
        // device settings.
        return "${String.format("%.2f", percent)}%"
    }

    /**
     * Sums getCollectedVariantCount over all entries, so it counts copies of every variant.
     */
    private fun getTotalCollected(collection: List<Collection>): String {
        var total = 0
        collection.forEach { theCollection ->
            total += theCollection.getCollectedVariantCount().toInt()
        }
        return total.toString()
    }

    /**
     * Gives 1 per entry with anything collected, so duplicates and extra variants of one card add
     * nothing.
     */
    private fun getTotalCollectedForPercentage(collection: List<Collection>): String {
        var total = 0
        collection.forEach { theCollection ->
            total += if (theCollection.hasOneCardCollected()) 1 else 0
        }
        return total.toString()
    }

    /**
     * Sums getCollectedUniqueVariantCount per entry, counting each owned variant once per card.
     */
    private fun getTotalUniqueCollected(collection: List<Collection>): String {
        var total = 0
        collection.forEach { theCollection ->
            total += theCollection.getCollectedUniqueVariantCount().toInt()
        }
        return total.toString()
    }

    /**
     * Rarity text must match exactly, so "Rare" does not include "Holo Rare" or "Ultra Rare". The
     * count is limited to cards passing the hasOneCardCollected query filter.
     */
    private fun getCollectedForRarity(realm: Realm, rarity: String): String {
        return realm.where(Card::class.java).equalTo("${TableFields.CARD_RARITY}.text", rarity).hasOneCardCollected().count().toString()
    }

    /**
     * A set is completed when its Collection entries carrying the base variant flag equal its
     * cards eligible for that variant. It is mastered when its reverse holo entries equal its
     * reverse holo eligible cards. For example, 120 unlimited-eligible cards and 120 entries with
     * unlimited set count as one completed set.
     */
    private fun getSetsCompleted(realm: Realm, collection: List<Collection>) {
        if (collection.isEmpty()) {
            setsCompleted.set("0")
            setsMastered.set("0")
        }
        var amountCompleted = 0
        var amountMastered = 0
        realm.where(Set::class.java).findAll()?.forEach { set ->
            // Promo sets have set codes ending in "p"
            val variant = if (set.code.endsWith("p")) "canBePromo" else "canBeUnlimited"

            // Counts the cards in this set that can exist in its base variant: promo for promo
            // sets, unlimited otherwise.
            val totalCards = realm.where(Card::class.java)
                    .equalTo("setCode", set.code)
                    .equalTo(variant, true)
                    .count()
            val totalMasterSetCards = realm.where(Card::class.java)
                    .equalTo("setCode", set.code)
                    .equalTo("canBeReverseHolo", true)
                    .count()
            // Collection rows are matched by setId against the set's code, with the same promo or
            // unlimited choice as the card query.
            val completed = realm.where(Collection::class.java)
                    .equalTo("setId", set.code)
                    .equalTo(if (set.code.endsWith("p")) "promo" else "unlimited", true)
                    .count()
            val mastered = realm.where(Collection::class.java)
                    .equalTo("setId", set.code)
                    .equalTo("reverseHolo", true)
                    .count()

            if(set.code == "sm95") Log.d("Stat Test", "Count: $totalCards. Total: $completed")

            // Sets with no eligible cards are skipped, so an empty set is never counted as
            // complete through 0 equalling 0.
            if(totalCards > 0)
                if (totalCards == completed)
                    amountCompleted += 1
            if(totalMasterSetCards > 0)
                if (totalMasterSetCards == mastered)
                    amountMastered += 1
        }

        // Written after the loop, replacing any "0" set earlier for an empty collection.
        setsCompleted.set(amountCompleted.toString())
        setsMastered.set(amountMastered.toString())
    }
}

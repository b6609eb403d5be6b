/*
 * Wraps Realm reads and writes for cards, sets, prices, stickers and collection entries. Reads use
 * one cached default instance that is reopened when closed, and a shared query builder that
 * applies equality filters. Most writes open their own default instance and run a transaction,
 * often async, that copies or updates objects by primary key. Collection edits keep each entry's
 * boolean flags and its CollectionCounts in step, and send every count change to the collection
 * manager for Firestore. Sticker progress for a set comes from its collected entries against all
 * of its entries.
 */
package com.valvodex.tcghub_pokemon.data

import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.valvodex.tcghub_pokemon.MyApplication
import com.valvodex.tcghub_pokemon.constants.TableFields
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.CardPrice
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.CollectionCounts
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.classes.Sticker
import com.valvodex.tcghub_pokemon.data.local.Variant
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.collectionHasOneCardCollected
import com.valvodex.tcghub_pokemon.extensions.hasOneCardCollected
import com.valvodex.tcghub_pokemon.managers.FirebaseDatabaseManager
import com.valvodex.tcghub_pokemon.managers.UserManager
import com.valvodex.tcghub_pokemon.views.activities.MainActivity

import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.realm

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

/**
 * Builds one CSV row per result and writes 0 for every count when an entry has no
 * CollectionCounts; worlds keeps its default of 0.
 */
fun RealmResults<Collection>.mapToCollectionCsv(): List<CollectionCsv> {
    return this.map { collection ->
        CollectionCsv(
            collection.set,
            collection.name,
            collection.numberString,
            collection.cardCounts?.unlimitedCount ?: 0,
            collection.cardCounts?.reverseHoloCount ?: 0,
            collection.cardCounts?.promoCount ?: 0,
            collection.cardCounts?.firstEditionCount ?: 0,
            collection.cardCounts?.shadowlessCount ?: 0,
            collection.cardCounts?.firstEditionShadowlessCount ?: 0,
            collection.cardCounts?.fourthCount ?: 0,
        )
    }
}

/**
 * Injection provides one shared instance, so every caller shares the cached r below.
 */
@Singleton
class RealmDatabase @Inject constructor() {

    /**
     * Backing field for realm: null until first access, and replaced whenever the getter finds it
     * closed.
     */
    var r: Realm? = null

    val realm: Realm
        get() {
            // Opening on demand lets callers use realm again after close() without setting
            // anything up.
            if (r == null || r!!.isClosed) {
                r = Realm.getDefaultInstance()
            }
            return r!!
        }

    /**
     * After this call the next realm access opens a fresh instance, because the getter checks
     * isClosed.
     */
    fun close() {
        if (r != null) {
            r!!.close()
        }
    }

    /**
     * Returns null when nothing matches, and no sort is applied, so with several matches the one
     * returned follows Realm's default order.
     */
    fun <T : RealmModel> getRecordFromTable(clazz: Class<T>, queryParameters: List<Pair<String, Any>>? = null): T? {
        return getRecords(clazz, queryParameters).findFirst()
    }

    fun <T : RealmModel> getRecordsFromTable(clazz: Class<T>, queryParameters: List<Pair<String, Any>>? = null, sort: String? = null): RealmResults<T> {
        return getRecords(clazz, queryParameters, sort).findAll()
    }

    /**
     * Returns at once with results that fill in in the background, so they read as empty until
     * Realm reports them loaded.
     */
    fun <T : RealmModel> getRecordsFromTableAsync(clazz: Class<T>, queryParameters: List<Pair<String, Any>>? = null, sort: String? = null): RealmResults<T> {
        return getRecords(clazz, queryParameters, sort).findAllAsync()
    }

    /**
     * Queries run on the cached instance. When queryParameters is null, sort is ignored and the
     * bare unsorted query is returned.
     */
    fun <T : RealmModel> getRecords(clazz: Class<T>, queryParameters: List<Pair<String, Any>>? = null, sort: String? = null): RealmQuery<T> {
        val query = realm.where(clazz)

        if (queryParameters == null) {
            return query
        }

        // Each pair is a field name and the value it must equal; non-Int, non-Boolean values are treated as strings
        for (param in queryParameters) {
            when (param.second) {
                is Int -> query.equalTo(param.first, param.second as Int)
                is Boolean -> query.equalTo(param.first, param.second as Boolean)
                else -> query.equalTo(param.first, param.second as String)
            }
        }

        // A single field, sorted ascending.
        if (sort != null) {
            query.sort(sort)
        }

        return query
    }

    /**
     * Counts by loading all matching results and taking their size.
     */
    fun <T : RealmModel> getCountFromTable(clazz: Class<T>, queryParameters: List<Pair<String, Any>>? = null): Int {
        return getRecordsFromTable(clazz, queryParameters).size
    }

    /**
     * A null or empty parameter list checks the whole table for any row.
     */
    fun <T : RealmModel> hasRecords(clazz: Class<T>, queryParameters: List<Pair<String, Any>>? = null): Boolean {
        return getRecordsFromTable(clazz, queryParameters).size > 0
    }

    /**
     * Null or empty input does nothing. Otherwise one Sticker is built per set, and sets and
     * stickers are written in one transaction, so they commit together.
     */
    fun storeSetsInDatabase(sets: List<Set>?) {
        if (sets == null) {
            return
        }

        if (sets.isEmpty()) {
            return
        }

        val stickers = ArrayList<Sticker>()
        for (set in sets) {
            stickers.add(Sticker(set))
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { realm ->
                realm.copyToRealmOrUpdate(sets)
                realm.copyToRealmOrUpdate(stickers)
            }
        }
    }

    /**
     * onSuccess is Realm's success callback, so it runs only after the write commits and never for
     * null or empty input.
     */
    fun storeCardsInDatabase(cards: List<Card>?, onSuccess: () -> Unit = {}) {
        if (cards == null) {
            return
        }

        if (cards.isEmpty()) {
            return
        }


        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync({ realm ->
                realm.copyToRealmOrUpdate(cards)
            }, Realm.Transaction.OnSuccess { onSuccess() })
        }
    }

    /**
     * Writes synchronously on the caller's instance, which the caller keeps and must use from its
     * own thread. onSuccess runs right after the commit.
     */
    fun storeCardsInDatabase(cards: List<Card>?, realm: Realm, onSuccess: () -> Unit = {}) {
        if (cards == null) {
            return
        }

        if (cards.isEmpty()) {
            return
        }

        realm.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(cards)
        }
        onSuccess()
    }

    /**
     * Same null and empty guard as the other store methods. Prices whose primary keys are already
     * stored overwrite those rows.
     */
    fun storePricesInDatabase(prices: List<CardPrice>?) {
        if (prices == null) {
            return
        }

        if (prices.isEmpty()) {
            return
        }


        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { realm ->
                realm.copyToRealmOrUpdate(prices)
            }
        }
    }

    /**
     * Builds the stickers from the sets already stored rather than from arguments, and writes them
     * over any existing stickers with the same keys.
     */
    fun storeMedalsInDatabase() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { realm ->
                val sets = realm.where(Set::class.java).findAll()
                val stickers = ArrayList<Sticker>()

                for (set in sets) {
                    stickers.add(Sticker(set))
                }

                realm.copyToRealmOrUpdate(stickers)
            }
        }
    }

    /**
     * Merges incoming cards with stored ones before writing. A card that already exists keeps its
     * wishlist flag and collection entry, and a new card gets a fresh Collection built from it.
     * onSuccess fires after the commit.
     */
    fun updateCardsInDatabase(cards: List<Card>?, onSuccess: () -> Unit = {}) {
        if (cards == null) {
            return
        }

        if (cards.isEmpty()) {
            return
        }


        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync({ realm ->
                // Keep the wishlist flag and collection entry of cards already stored
                for (c in cards) {
                    // The lookup runs inside the same transaction, so the stored state it reads is
                    // the state about to be overwritten.
                    val databaseCards = realm.where(Card::class.java).equalTo(TableFields.CARD_ID, c.id).findAll()
                    Log.d("REALM", "Size: " + databaseCards.size)

                    if (databaseCards != null && databaseCards.size > 0 && databaseCards[0] != null) {
                        c.isWishlisted = databaseCards[0]!!.isWishlisted
                        c.collectionEntry = databaseCards[0]!!.collectionEntry
                    } else {
                        c.collectionEntry = Collection(c)
                    }
                }

                // Incoming values replace every stored card field except the two carried over
                // above.
                realm.copyToRealmOrUpdate(cards)
            }, Realm.Transaction.OnSuccess { onSuccess() })
        }
    }

    /**
     * Same merge as the async overload, but the lookups run before the transaction on the caller's
     * instance, and the write is synchronous.
     */
    fun updateCardsInDatabase(cards: List<Card>?, realm: Realm, onSuccess: () -> Unit = {}) {
        if (cards == null) {
            return
        }

        if (cards.isEmpty()) {
            return
        }


        for (c in cards) {
            val databaseCards = realm.where(Card::class.java).equalTo(TableFields.CARD_ID, c.id).findAll()
            Log.d("REALM", "Size: " + databaseCards.size)

            if (databaseCards != null && databaseCards.size > 0 && databaseCards[0] != null) {
                c.isWishlisted = databaseCards[0]!!.isWishlisted
                c.collectionEntry = databaseCards[0]!!.collectionEntry
            } else {
                c.collectionEntry = Collection(c)
            }
        }

        realm.executeTransaction({ realm ->
            realm.copyToRealmOrUpdate(cards)
        })
        onSuccess()
    }

    /**
     * Flips one variant of the card with this id and records the result as count 1 or 0. For
     * example, an unset REVERSE becomes set and num becomes 1. A variant outside the listed cases
     * is not toggled, and num stays 0.
     */
    fun updateCollectionForCard(id: String, variant: Variant, count: ObservableField<String>? = null) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync({ realm ->
                val collection = realm.where(Collection::class.java).equalTo("cardId", id).findFirst()
                if (collection != null) {
                    // Toggle the variant and remember whether it is now collected (1) or not (0)
                    var num = 0
                    when (variant) {
                        Variant.UNLIMITED -> {
                            collection.unlimited = !collection.unlimited
                            num = if (collection.unlimited) 1 else 0
                        }
                        Variant.REVERSE -> {
                            collection.reverseHolo = !collection.reverseHolo
                            num = if (collection.reverseHolo) 1 else 0
                        }
                        Variant.FIRST -> {
                            collection.firstEdition = !collection.firstEdition
                            num = if (collection.firstEdition) 1 else 0
                        }
                        Variant.FIRSTSHADOWLESS -> {
                            collection.firstEditionShadowless = !collection.firstEditionShadowless
                            num = if (collection.firstEditionShadowless) 1 else 0
                        }
                        Variant.SHADOWLESS -> {
                            collection.shadowless = !collection.shadowless
                            num = if (collection.shadowless) 1 else 0
                        }
                        Variant.PROMO -> {
                            collection.promo = !collection.promo
                            num = if (collection.promo) 1 else 0
                        }
                        Variant.FOURTH -> {
                            collection.fourth = !collection.fourth
                            num = if (collection.fourth) 1 else 0
                        }
                        else -> {}
                    }

                    // The delta is requested before setCountsForVariant runs, so it sees the
                    // stored count rather than num. Without a CollectionCounts the delta is 0 and
                    // the count update is skipped.
                    App.get().collectionManager().storeCardForFirestore(id, variant.firestore, collection.cardCounts?.getCountDelta(variant, num) ?: 0)
                    collection.cardCounts?.setCountsForVariant(variant, num)

                    if (count != null) {
                        // Shows "1", or a blank instead of "0".
                        count.set(if (num != 0) num.toString() else "")
                    }
                }
            })
        }
    }

    /**
     * Adds additional to one variant's count. It first gives the entry a CollectionCounts keyed by
     * the card id if it has none, then sets the boolean flag from the new total.
     */
    fun incrementCollectionForCard(id: String, variant: Variant, additional: Int) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync({ realm ->
                val collection = realm.where(Collection::class.java).equalTo("cardId", id).findFirst()
                if (collection != null) {
                    if (collection.cardCounts == null) {
                        val realm = RealmConfigStore.fetchConfiguration(CollectionCounts::class.java)?.realm() ?: Realm.getDefaultInstance()
                        collection.cardCounts = realm.use { it.createObject(CollectionCounts::class.java, id) }
                    }

                    // The Firestore delta is requested before the increment, while the counts
                    // still hold the old value.
                    App.get().collectionManager().storeCardForFirestore(id, variant.firestore, collection.cardCounts?.getCountDelta(variant, additional) ?: 0)

                    // If cardCounts is still null, 0 is used and setCollectedForVariant receives
                    // it.
                    val incrementedVal = collection.cardCounts?.incrementCountsForVariant(variant, additional) ?: 0
                    collection.setCollectedForVariant(variant, incrementedVal)
                }
            })
        }
    }

    /**
     * Same flow as incrementCollectionForCard, but the flag is set from whatever
     * decrementCountsForVariant returns.
     */
    fun decrementCollectionForCard(id: String, variant: Variant, additional: Int) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync({ realm ->
                val collection = realm.where(Collection::class.java).equalTo("cardId", id).findFirst()
                if (collection != null) {
                    if (collection.cardCounts == null) {
                        val realm = RealmConfigStore.fetchConfiguration(CollectionCounts::class.java)?.realm() ?: Realm.getDefaultInstance()
                        collection.cardCounts = realm.use { it.createObject(CollectionCounts::class.java, id) }
                    }

                    App.get().collectionManager().storeCardForFirestore(id, variant.firestore, collection.cardCounts?.getCountDelta(variant, additional) ?: 0)

                    val decrementedVal = collection.cardCounts?.decrementCountsForVariant(variant, additional) ?: 0
                    collection.setCollectedForVariant(variant, decrementedVal)
                }
            })
        }
    }


    /**
     * Sets absolute counts, applying the pairs in order inside one synchronous transaction. A card
     * with no collection entry or counts still reports a delta of 0 for each pair but changes
     * nothing locally.
     */
    fun setCollectionCountsForCard(card: Card?, pairs: List<Pair<Variant, Int>>) {
        if (card == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm ->
                for (pair in pairs) {
                    App.get().collectionManager().storeCardForFirestore(card.id, pair.first.firestore, card.collectionEntry?.cardCounts?.getCountDelta(pair.first, pair.second) ?: 0)
                    card.collectionEntry?.cardCounts?.setCountsForVariant(pair.first, pair.second)
                    card.collectionEntry?.setCollectedForVariant(pair.first, pair.second)
                }
            }
        }
    }

    fun updateStickerProgress(sticker: Sticker, progress: Int, max: Int): Sticker? {
        // targetId is read here into a plain value, so the background transaction never reads the
        // passed sticker.
        val targetId = sticker.targetId
        val newSticker = Sticker(sticker)
        // The unmanaged copy decides the return value at once, before the stored sticker is
        // updated.
        val complete = newSticker.setProgressBasedOnUnit(progress, max)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { realm ->
                val stickerSuggested = realm.where(Sticker::class.java).equalTo(TableFields.STICKER_TARGETID, targetId).findFirst()
                stickerSuggested?.setProgressBasedOnUnit(progress, max)
            }
        }
        // Returns the copy only when setProgressBasedOnUnit reported completion, and null
        // otherwise.
        return if (complete) newSticker else null
    }

    fun getEntireCollection(): RealmResults<Collection> {
        return realm.where(Collection::class.java).findAll()
    }

    /**
     * Keeps cards that pass hasOneCardCollected, sorted ascending by sortBy when it is given.
     */
    fun getCollectedCards(sortBy: String? = null): RealmResults<Card> {
        val cards = realm.where(Card::class.java).hasOneCardCollected().findAll()

        return if (sortBy == null) cards else cards.sort(sortBy)
    }

    /**
     * Same as getCollectedCards, but over collection entries.
     */
    fun getCollectionWithCollected(sortBy: String? = null): RealmResults<Collection> {
        val collection = realm.where(Collection::class.java).collectionHasOneCardCollected().findAll()

        return if (sortBy == null) collection else collection.sort(sortBy)
    }

    /**
     * Runs on the caller's instance. Name, set and numberString must all match exactly, and if
     * several entries match, the first is returned.
     */
    fun getCollectionFromSetNameNumber(it: Realm, set: String, name: String, number: String): Collection? {
        return it.where(Collection::class.java).equalTo("name", name).equalTo("set", set).equalTo("numberString", number).findFirst()
    }

    /**
     * Runs one count query per boolean flag and adds each variant that at least one entry has set.
     * Output order is fixed: with only reverse and promo collected, the result is [REVERSE,
     * PROMO].
     */
    fun getCollectedVariants(): List<Variant> {
        val output = ArrayList<Variant>()

        Realm.getDefaultInstance().use { realm ->
            val unlimited = realm.where(Collection::class.java).equalTo("unlimited", true).count() > 0
            val reverse = realm.where(Collection::class.java).equalTo("reverseHolo", true).count() > 0
            val first = realm.where(Collection::class.java).equalTo("firstEdition", true).count() > 0
            val shadow = realm.where(Collection::class.java).equalTo("shadowless", true).count() > 0
            val firstShadow = realm.where(Collection::class.java).equalTo("firstEditionShadowless", true).count() > 0
            val fourth = realm.where(Collection::class.java).equalTo("fourth", true).count() > 0
            val promo = realm.where(Collection::class.java).equalTo("promo", true).count() > 0

            if (unlimited) {
                output.add(Variant.UNLIMITED)
            }

            if (reverse) {
                output.add(Variant.REVERSE)
            }

            if (first) {
                output.add(Variant.FIRST)
            }

            if (shadow) {
                output.add(Variant.SHADOWLESS)
            }

            if (firstShadow) {
                output.add(Variant.FIRSTSHADOWLESS)
            }

            if (fourth) {
                output.add(Variant.FOURTH)
            }

            if (promo) {
                output.add(Variant.PROMO)
            }
        }

        return output
    }

    /**
     * Returns a new mutable list, so changing it never touches Variant.VALUES.
     */
    fun getAllVariants(): List<Variant> {
        val output = ArrayList<Variant>()
        output.addAll(Variant.VALUES)
        return output
    }

    /**
     * Toggles the flag rather than setting it, so two calls leave it unchanged. The change runs
     * inside a synchronous transaction.
     */
    fun addCardToWishList(card: Card) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm -> card.isWishlisted = !card.isWishlisted }
        }
    }

    fun getEntireCardCount(it: Realm): Int {
        val cards = it.where(Card::class.java).findAll()
        // Each card's variant count is summed as a Double and truncated back to Int.
        return cards.sumByDouble { card -> card.getVariantCount().toDouble() }.toInt()
    }

    /**
     * Counts collected variants across all entries, not the number of entries.
     */
    fun getCollectionCount(it: Realm): Int {
        val cards = it.where(Collection::class.java).findAll()
        return cards.sumByDouble { collection -> collection.getCollectedVariantCount().toDouble() }.toInt()
    }

    /**
     * Every value must be a String, or the cast throws and the transaction is rolled back. Keys
     * with no matching entry are skipped.
     */
    fun populateCollectionFromJSON(activity: MainActivity, json: JSONObject) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { realm ->
                // Keys are card ids, values are the serialised collected state
                for (key in json.keys()) {
                    val value = json.get(key) as String
                    val collectionCard = realm.where(Collection::class.java).equalTo(TableFields.COLLECTION_CARDID, key).findFirst()
                    if (collectionCard != null) {
                        collectionCard.setCollectedFromString(value)
                    }
                }
                // Set at the end of the background transaction, whether or not any key matched.
                activity.shouldListen = true
            }
        }
    }

    /**
     * True as soon as any single entry passes collectionHasOneCardCollected.
     */
    fun hasCardsCollected(it: Realm): Boolean {
        val collection = it.where(Collection::class.java).collectionHasOneCardCollected().findFirst()

        return collection != null
    }

    /**
     * Sets each SET sticker's progress to collected entries against all entries that share its
     * target id. For example, 12 collected of 40 gives setProgressBasedOnUnit(12, 40). Stickers
     * for other target tables keep their progress.
     */
    fun updateMedalsAsync(activity: MainActivity) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { r ->
                val stickers = r.where(Sticker::class.java).findAll()

                for (sticker in stickers) {
                    if (sticker.targetTable == "SET") {
                        val setCards = r.where(Collection::class.java).equalTo(TableFields.COLLECTION_SETID, sticker.targetId).findAll()
                        val collectedCards = r.where(Collection::class.java).equalTo(TableFields.COLLECTION_SETID, sticker.targetId).collectionHasOneCardCollected().findAll()

                        // A set sticker with no cards or nothing collected is skipped
                        if (setCards.isEmpty()) {
                            continue
                        } else if (collectedCards.isEmpty()) {
                            continue
                        } else {
                            sticker.setProgressBasedOnUnit(collectedCards.size, setCards.size)
                        }
                    }
                }

                // Set after the loop on the background thread, even when no sticker changed.
                activity.shouldListen = true
            }
        }
    }

    /**
     * Resets every entry in the background. loading is updated with postValue because the
     * transaction runs off the main thread.
     */
    fun clearCollection(loading: MutableLiveData<Boolean>) {
        Realm.getDefaultInstance().use {
            it.executeTransactionAsync {
                val collections = it.where(Collection::class.java).findAll()
                for (collection in collections) {
                    collection.resetToZero()
                }

                loading.postValue(false)
            }
        }

        // Called right after the reset is scheduled, without waiting for it to commit, and only
        // when a user is logged in.
        if (UserManager.get().isUserLoggedIn()) {
            FirebaseDatabaseManager.get().storeCollectionOnServer(MyApplication.get(), UserManager.get().user!!.uid, "", true)
        }
    }
}

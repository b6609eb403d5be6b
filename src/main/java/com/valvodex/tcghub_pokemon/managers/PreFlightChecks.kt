/*
 * Prepares the app's local Realm data at startup and on demand. The check methods inspect the
 * database, load bundled JSON assets or the saved collection into fields, and raise matching
 * should* flags. doTransactions then applies each flagged change on the Realm it is given, so the
 * checks must run before it. The fix methods that take a Realm edit cards and collection entries
 * without opening a transaction, so they need the caller's write transaction. Separate RxJava
 * paths refresh sets and cards, prices, products and exchange rates, handling results on the main
 * thread. fetchCurrencyUpdates always ends in storeChosenCurrency, which hands control back
 * through onSuccess.
 */
package com.valvodex.tcghub_pokemon.managers

import android.util.ArrayMap
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.constants.QueryParameters
import com.valvodex.tcghub_pokemon.constants.TableFields
import com.valvodex.tcghub_pokemon.data.RealmDatabase
import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.CardPrice
import com.valvodex.tcghub_pokemon.data.classes.Collection
import com.valvodex.tcghub_pokemon.data.classes.CollectionCounts
import com.valvodex.tcghub_pokemon.data.classes.Currency
import com.valvodex.tcghub_pokemon.data.classes.Price
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.classes.SubType
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.services.CardPriceModel
import com.valvodex.tcghub_pokemon.services.CardPriceResponse
import com.valvodex.tcghub_pokemon.services.CustomCardSetModel
import com.valvodex.tcghub_pokemon.services.CustomSetResponse
import com.valvodex.tcghub_pokemon.services.ModelMapper
import com.valvodex.tcghub_pokemon.services.NameMapResponse
import com.valvodex.tcghub_pokemon.services.NameModel
import com.valvodex.tcghub_pokemon.utilities.DateTimeUtils
import com.valvodex.tcghub_pokemon.utilities.JSONUtils
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.views.activities.SplashScreenActivity
import com.valvodex.tcghub_pokemon.views.customviews.DownloadingDialog
import com.valvodex.tcghub_pokemon.views.customviews.GenericDialog
import com.mynameismidori.currencypicker.ExtendedCurrency
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.realm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import kotlin.io.use
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The activity supplies the preference store, the toast context and the fragment manager for the
 * dialogs shown here.
 */
class PreFlightChecks(var activity: AppCompatActivity) {

    /**
     * Stays null until commencePreFlightChecks runs.
     */
    internal var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    var firstTimeComplete: Boolean = false
    /**
     * Each flag is raised by a check method and read by doTransactions. doTransactions resets the
     * price, name, mcd10p, set and fourth-issue flags after applying them; the other flags are not
     * reset in this class.
     */
    var shouldExecutePrices: Boolean = false
    var shouldExecuteSets: Boolean = false
    var shouldExecuteFourthIssue: Boolean = false
    var shouldExecuteNames: Boolean = false
    var shouldFixAAs: Boolean = false
    var shouldExecuteReverseVariantFix: Boolean = false
    var shouldExecutePrismVariantFix: Boolean = false
    var shouldCollectionBeLoaded: Boolean = false
    var shouldCollectionHaveCountsAdded: Boolean = false
    var shouldAddMcdonaldsVariant: Boolean = false
    var shouldAttachCardsToCollection: Boolean = false

    var currentSet: Int = 0

    /**
     * Helper used to store or update cards and sets and to test whether records already exist.
     */
    var database: RealmDatabase = App.get().realmDatabase()
    /**
     * The payloads setList, cardPriceList, collectionJson and nameList are filled by the check
     * methods and consumed by doTransactions. clearData releases the first three, and
     * doTransactions nulls nameList itself.
     */
    var setList: List<Set>? = null
    var cardPriceList: List<CardPrice>? = null
    var collectionJson: JSONObject? = null
    var nameList: List<NameModel>? = null
    var setsToSync: List<Set> = emptyList()

    /**
     * fetch(60L) reuses cached remote values younger than 60 seconds instead of contacting the
     * server. Registering the listener with the activity ties it to that activity's lifecycle.
     */
    fun commencePreFlightChecks(closeSplashScreen: () -> Unit) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig!!.fetch(60L)
            // Activates the fetched config into the domain, runs every check and fix in one
            // transaction, then the currency updates, which close the splash.
            .addOnCompleteListener(activity, PreFlightCompleteListener(this, closeSplashScreen))
    }

    /**
     * Drops the parsed asset and collection payloads once they have been written, so they are not
     * held in memory afterwards.
     */
    internal fun clearData() {
        setList = null
        cardPriceList = null
        collectionJson = null
    }

    /**
     * Refreshes exchange rates at most once per whole day. A missing or unreadable lastExRateSync
     * falls back to the epoch, which forces a refresh. "today" is round-tripped through the same
     * string form as the stored value, so both sides share its precision. TimeUnit.DAYS.convert
     * truncates: a gap of 23 hours gives 0 and skips the request, while 36 hours gives 1 and
     * fetches.
     */
    internal fun fetchCurrencyUpdates(onSuccess: () -> Unit) {
        val lastSync =
            DateTimeUtils.getDateFromString(SharedPreferenceUtils(activity).getStringPreference("lastExRateSync"))
                ?: Date("01/01/1970 00:00:00")
        val today =
            DateTimeUtils.getDateFromString(DateTimeUtils.getDateFromMillis(System.currentTimeMillis()))
        val diff = today!!.time - lastSync.time

        if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) >= 1) {
            // On success, every currency known to ExtendedCurrency is upserted, using a rate of
            // 0.0 when the response has no entry for its code. lastExRateSync is then stamped. On
            // error the timestamp is not written, so the next start retries. Both branches still
            // reach storeChosenCurrency, so onSuccess runs either way.
            App.get().pokemonApi().exrates().observeAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val allCurrencies = ExtendedCurrency.getAllCurrencies()
                    val currencies = allCurrencies.map { currency -> Currency(currency.code, currency.name, response.rates[currency.code]?.asDouble ?: 0.0, currency.symbol) }
                    // use closes this Realm instance once the upsert transaction finishes.
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction { transactionRealm -> transactionRealm.insertOrUpdate(currencies) }
                    }
                    SharedPreferenceUtils(activity).setStringPreference(
                        "lastExRateSync",
                        DateTimeUtils.getDateFromMillis(System.currentTimeMillis())
                    )
                    storeChosenCurrency(onSuccess)
                    Log.d("SUCCESS", "Got Here")
                }, {
                    storeChosenCurrency(onSuccess)
                })
        } else {
            storeChosenCurrency(onSuccess)
        }
    }

    /**
     * Resolves the saved currency code, which defaults to USD, into the currency manager, and
     * builds the picker list from currencies already stored. The cast below requires activity to
     * be a SplashScreenActivity; any other activity throws ClassCastException here.
     */
    private fun storeChosenCurrency(onSuccess: () -> Unit) {
        Realm.getDefaultInstance().use {
            val exchangeCode = SharedPreferenceUtils(activity as SplashScreenActivity).getStringPreference("exRate", "USD")
            App.get().currencyManager().currencyCode = exchangeCode
            val currency: Currency? = it.where(Currency::class.java).equalTo("code", exchangeCode).findFirst()
            // copyFromRealm detaches the object, so it stays usable after this Realm closes at the
            // end of use. A code with no stored row falls back to Currency.default.
            App.get().currencyManager().currency = currency?.let { c -> it.copyFromRealm(c) } ?: Currency.default

            var realmCurrencies: RealmResults<Currency>? = it.where(Currency::class.java).findAll()

            // A stored currency with a null or empty symbol is replaced by the default, and the
            // code is reset to USD to match it.
            if (App.get().currencyManager().currency.symbol.isNullOrEmpty()) {
                App.get().currencyManager().currency = Currency.default
                App.get().currencyManager().currencyCode = "USD"
            }

            var allCurrencies: List<ExtendedCurrency>? = ExtendedCurrency.getAllCurrencies()
            val currencyList = ArrayList<ExtendedCurrency>()
            // The list keeps ExtendedCurrency's order and holds only currencies already stored.
            it.executeTransaction(ChosenCurrencyTransaction(allCurrencies.orEmpty(), realmCurrencies!!, currencyList))
            // Assigned after the transaction has filled the list.
            App.get().currencyManager().currencyList = currencyList

            App.get().listSorting().setDefault(activity)
            allCurrencies = null
            realmCurrencies = null
            // onSuccess runs inside use, before this Realm instance is closed.
            onSuccess()
        }
    }

    /**
     * Removes the reverse-holo option from every card with setCode sm95. It also clears the
     * reverse-holo flag and count on any collection entry those cards have. Must run inside a
     * write transaction.
     */
    internal fun fixDetectivePikachu(it: Realm) {
        val promoCards = it.where(Card::class.java).equalTo("setCode", "sm95").findAll()

        for (pr: Card in promoCards) {
            pr.canBeReverseHolo = false
            pr.collectionEntry?.reverseHolo = false
            pr.collectionEntry?.cardCounts?.reverseHoloCount = 0
        }
    }

    /**
     * Deletes Collection rows for card sm10-231 that carry that name, then relinks the card to
     * whichever Collection row with that cardId remains, or to null if none is left. The !!
     * requires card sm10-231 to exist whenever such rows were found.
     */
    internal fun tidyUpLooseCollections(it: Realm) {
        val checkMetalCore = it.where(Collection::class.java).equalTo("cardId", "sm10-231").equalTo("name", "Metal Core Barrier").findAll()
        if (checkMetalCore.isNotEmpty()) {
            checkMetalCore.deleteAllFromRealm()
            val metalCoreCard = it.where(Card::class.java).equalTo("id", "sm10-231").findFirst()!!
            metalCoreCard.collectionEntry = it.where(Collection::class.java).equalTo("cardId", "sm10-231").findFirst()
        }
    }

    /**
     * Builds a set code to symbol URL map for the logo store. If two sets share a code, the later
     * one in the results wins.
     */
    fun populateSetMap(it: Realm) {
        val sets = it.where(Set::class.java).findAll()
        val setLogoMap = ArrayMap<String,String>()
        for (set: Set in sets) {
            setLogoMap[set.code] = set.symbolUrl
        }
        App.get().setLogoDatabase().populate(setLogoMap)
    }

    /**
     * A non-empty origin marks a request that should report "no new cards" with a toast. onSuccess
     * is forwarded to the card download.
     */
    fun checkForNewData(
        origin: String = "",
        onSuccess: () -> Unit = {}
    ) {
        getNewCardData(origin, onSuccess)
    }

    /**
     * Collects the names of sets that have no cards, then requests each of those sets by name
     * through getTestData. No request is made while this Realm is in a write transaction. The
     * Realm is closed here, after the requests are started; the requests complete later.
     */
    fun checkForZeroSets() {
        val realm = Realm.getDefaultInstance()
        val twoZeroSets: MutableList<String> = mutableListOf()
        val sets = realm.where(Set::class.java).findAll()
        for (set: Set in sets) {
            val cards = realm.where(Card::class.java).equalTo("setCode", set.code).count()
            if (cards == 0L) {
                twoZeroSets.add(set.name)
            }
        }
        for (set: String in twoZeroSets) {
                if (!realm.isInTransaction) getTestData(set)
        }
        realm.close()
        Log.d("PreFlightChecks", "Check for zero sets complete")
    }

    /**
     * An empty name does nothing. Otherwise, the downloaded cards are stored fresh when no card's
     * set field equals the name, and merged through updateCardsInDatabase when some do.
     */
    fun getTestData(set: String = "") {
        if (set != "") {
            App.get().pokemonApi().card().observeAll(set)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Log.d("Test", "This worked")
                    Realm.getDefaultInstance().use {
                        if (it.where(Card::class.java).equalTo("set", set).count() == 0L) {
                            database.storeCardsInDatabase(response, it)
                        } else {
                            database.updateCardsInDatabase(response, it)
                        }
                    }
                }, { error -> error.printStackTrace() })
        }

    }

    /**
     * Syncs only when the last sync time is earlier than the remote release date. For example, a
     * last sync at 1000 ms and a release at 2000 ms fetches the set list. An unreadable release
     * date counts as 0. The last sync date must parse, because of the !!. The test release date is
     * only logged.
     */
    private fun getNewCardData(origin: String = "", onSuccess: () -> Unit = {}) {
        var lastSyncDate = DateTimeUtils.getDateFromString(App.get().pokemonApi().lastSyncDate)!!.time
        val remoteConfigDate = DateTimeUtils.getDateFromString(App.domain().remoteConfigDomain.dataReleaseDate)?.time ?: 0L
        val remoteConfigTestDate = DateTimeUtils.getDateFromString(App.domain().remoteConfigDomain.testDataReleaseDate)?.time ?: 0L
        Log.d("PreFlightChecks", "lastSyncDate: $lastSyncDate. remoteConfigDate: $remoteConfigDate. remoteConfigTestDate: $remoteConfigTestDate")
        if (lastSyncDate < remoteConfigDate || remoteConfigDate < 0) {
            App.get().pokemonApi().set().observeAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    SharedPreferenceUtils(activity).setStringPreference(
                        "lastSyncDate",
                        DateTimeUtils.getDateFromMillis(System.currentTimeMillis())
                    )
                    // cardsUpdatedOn is compared in seconds, so lastSyncDate in milliseconds is
                    // divided by 1000. With lastSyncDate = 1_700_000_000_000 ms the cutoff is
                    // 1_700_000_000 s, so a set updated at 1_700_000_100 is downloaded and one at
                    // 1_699_999_000 is not.
                    val sets = ArrayList<Set>()
                    if (response.size > 0) {
                        for (set in response) {
                            if (set.cardsUpdatedOn > (lastSyncDate / 1000))
                                sets.add(set)
                        }
                    } else {
                        // An empty set list still moves the in-memory lastSyncDate to the time
                        // just saved, so the next check compares against now. onSuccess is not
                        // called on this path.
                        App.get().pokemonApi().lastSyncDate = SharedPreferenceUtils(activity).getStringPreference("lastSyncDate")
                        if (origin.isNotEmpty()) {
                            Toast.makeText(activity, "No new cards avaialble.", Toast.LENGTH_LONG).show()
                        }
                        return@subscribe
                    }
                    App.get().pokemonApi().lastSyncDate = SharedPreferenceUtils(activity).getStringPreference("lastSyncDate")
                    // Every returned set is stored, but only the sets newer than the last sync get
                    // their cards downloaded and appear in the update dialog.
                    database.storeSetsInDatabase(response)
                    getCardsForSets(sets, onSuccess)
                    showDialogWithAddedSets(sets)
                }, { onSuccess() })
        } else {
            // When the data is already current, the only action is to refill sets that have no
            // cards. onSuccess is not called here.
            checkForZeroSets()
            if (origin.isNotEmpty()) {
                Toast.makeText(activity, "No new cards avaialble.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Shows a progress dialog, then downloads prices. The ObjectRef gives both consumers the same
     * handle to the dialog so either one can dismiss it.
     */
    fun checkForNewPrices() {
        val dialog = DownloadingDialog.Builder()
            .title("Downloading Prices")
            .build()
        dialog.show(activity.supportFragmentManager, "Downloading")
        val dialogRef = Ref.ObjectRef<DownloadingDialog>().apply { element = dialog }

        // The consumers replace the stored prices, link them to the collection, write
        // lastPriceSync and close the dialog; an error closes it with a toast.
        App.get().pokemonApi().price().observeAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PriceSyncConsumer(this, dialogRef), PriceSyncErrorConsumer(this, dialogRef))
    }

    /**
     * Fetches products only when more than 24 hours have passed since lastProductSync; a missing
     * value counts as 0, so the first call always fetches. The timestamp is written before the
     * empty check, so an empty reply also waits a full day. An error leaves the timestamp
     * untouched, so the next call retries.
     */
    fun checkForProducts() {
        val lastProductSync = SharedPreferenceUtils(activity).getLongPreference("lastProductSync", 0L)
        val productDelta = System.currentTimeMillis() - lastProductSync
        val threshold = TimeUnit.DAYS.toMillis(1)
        if (productDelta > threshold) {
            App.get().pokemonApi().products().observeAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ products ->
                    SharedPreferenceUtils(activity).setLongPreference("lastProductSync", System.currentTimeMillis())
                    if (products.size == 0) return@subscribe
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransactionAsync { transactionRealm -> transactionRealm.insertOrUpdate(products) }
                    }
                }, { error -> error.printStackTrace() })
        }
    }

    /**
     * Lists each updated set on its own line. No dialog is shown when the list is empty.
     */
    private fun showDialogWithAddedSets(sets: List<Set>) {
        if (sets.isNotEmpty()) {
            var setRelease = "The following sets have been updated: \n\n"
            for (set: Set in sets) {
                setRelease += (" - " + set.name + " \n")
            }
            val dialog = GenericDialog.Builder()
                .title("Data Update")
                .message(setRelease)
                .hasOptions(false)
                .positiveOption("OK")
                .canCancel(true)
                .build()

            dialog.show(activity.supportFragmentManager, "UpdateDialog")
        }
    }

    /**
     * Sends one request per set name. A set whose code already has cards is merged through
     * updateCardsInDatabase, and a new one is inserted. onSuccess is passed to every set's store
     * or update call.
     */
    private fun getCardsForSets(sets: List<Set>, onSuccess: () -> Unit) {
        for (set: Set in sets) {
            App.get().pokemonApi().card().observeAll(set.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (database.hasRecords(Card::class.java, QueryParameters.CARD_BY_SETCODE(set.code))) {
                        database.updateCardsInDatabase(response, onSuccess)
                    } else {
                        database.storeCardsInDatabase(response, onSuccess)
                    }
                    Log.d("Sync", "Set " + response[0].set + " done.")
                }, { error -> error.printStackTrace() })
        }
    }

    /**
     * Applies the flagged steps in a fixed order on the given Realm, which must already be in a
     * write transaction. Prices are replaced before they are linked to collection entries. The
     * prism SubType is inserted before any card refers to it. APP_VERSION is stamped last, after
     * checkForPrices has already compared against the old value.
     */
    internal fun doTransactions(it: Realm) {
        if (shouldExecutePrices) {
            // Delete old price records
            val oldPrices = it.where(CardPrice::class.java).findAll()
            val oldGeneratedPrices = it.where(Price::class.java).findAll()
            oldPrices.deleteAllFromRealm()
            oldGeneratedPrices.deleteAllFromRealm()

            // After the insert, each stored price is attached to the Collection row whose cardId
            // equals the price id. Prices with no such row stay unlinked.
            it.insertOrUpdate(cardPriceList)
            val collectedCardPrices = it.where(CardPrice::class.java).findAll()
            for (price: CardPrice in collectedCardPrices) {
                val collectionEntry = it.where(Collection::class.java).equalTo(TableFields.COLLECTION_CARDID, price.id).findFirst()
                if (collectionEntry != null) {
                    collectionEntry.cardPrice = price
                }
            }
            shouldExecutePrices = false
        }
        if (shouldExecuteNames) {
            // Replaces the name list of each card whose id appears in the map. Ids that match no
            // card are ignored.
            nameList?.let { models ->
                for (model: NameModel in models) {
                    val names = RealmList<String>()
                    names.addAll(model.name)
                    it.where(Card::class.java).equalTo("id", model.id).findFirst()?.pokemonNames = names
                }
            }
            nameList = null
            shouldExecuteNames = false
        }
        if (shouldAddMcdonaldsVariant) {
            val mcDonaldsCards = it.where(Card::class.java).equalTo("setCode", "mcd10p").findAll()
            for (c: Card in mcDonaldsCards) c.canBeReverseHolo = true
            shouldAddMcdonaldsVariant = false
        }
        if (shouldExecuteSets) {
            it.insertOrUpdate(setList)
            shouldExecuteSets = false
        }
        if (shouldExecuteFourthIssue) {
            val baseSetCards = it.where(Card::class.java).equalTo(TableFields.CARD_SETCODE, "base1").findAll()
            for (card: Card in baseSetCards) {
                card.canBeFourth = true
            }
            shouldExecuteFourthIssue = false
        }
        // The prism step inserts the PRISM_STAR SubType, then re-reads the managed copy so cards
        // can reference it; the !! relies on that insert. Each card in PRISM_IDS loses its reverse
        // option, and a collected reverse holo is moved to the unlimited variant instead of being
        // dropped.
        if (shouldExecutePrismVariantFix || shouldExecuteReverseVariantFix) {
            if (shouldExecutePrismVariantFix) {
                val prismTest = it.where(Card::class.java).`in`(TableFields.CARD_ID, Constants.PRISM_IDS).findAll()
                val subType = SubType(Constants.PRISM_STAR)
                it.insertOrUpdate(subType)
                val prismSubType = it.where(SubType::class.java).equalTo(TableFields.SUBTYPE_TEXT, Constants.PRISM_STAR).findFirst()!!
                for (c: Card in prismTest) {
                    c.canBeReverseHolo = false
                    c.subtype = prismSubType
                    val collection = it.where(Collection::class.java).equalTo(TableFields.COLLECTION_CARDID, c.id).findFirst()
                    if (collection != null) {
                        if (collection.reverseHolo) {
                            collection.reverseHolo = false
                            collection.unlimited = true
                        }
                    }
                }
            }
            val check = it.where(Card::class.java)
            // Matches cards whose numberString starts with H or R, or whose name ends in " Star".
            // Only cards that still allow reverse are changed, with any collected reverse holo
            // moved to unlimited.
            if (shouldExecuteReverseVariantFix) {
                val prefixLikenessCards = check
                    .beginGroup()
                    .beginsWith("numberString", "H")
                    .or()
                    .beginsWith("numberString", "R")
                    .or()
                    .endsWith("name", " Star")
                    .endGroup()
                    .findAll()
                for (card: Card in prefixLikenessCards) {
                    if (card.canBeReverseHolo) {
                        card.canBeReverseHolo = false
                        val collection = card.collectionEntry
                        if (collection != null) {
                            if (collection.reverseHolo) {
                                card.collectionEntry?.reverseHolo = false
                                card.collectionEntry?.unlimited = true
                            }
                        }
                    }
                }
                // For rarities in NO_REVERSE_RARITIES, the reverse option is removed unless the id
                // is in REVERSE_FULL_ART_IDS, in which case it is forced on. This settles both
                // cases that checkIfCardVariantsNeedFixing tests for.
                val filterField = TableFields.CARD_RARITY + ".text"
                val noReverseCards = it.where(Card::class.java).`in`(filterField, Constants.NO_REVERSE_RARITIES.toTypedArray()).findAll()
                for (c: Card in noReverseCards) {
                    if (!Constants.REVERSE_FULL_ART_IDS.contains(c.id)) {
                        c.canBeReverseHolo = false
                        val collection = c.collectionEntry
                        if (collection != null) {
                            if (collection.reverseHolo) {
                                c.collectionEntry?.reverseHolo = false
                                c.collectionEntry?.unlimited = true
                            }
                        }
                    } else {
                        c.canBeReverseHolo = true
                    }
                }
            }
        }
        // Each collection entry without counts gets a new CollectionCounts keyed by its cardId and
        // filled from the entry's own flags.
        if (shouldCollectionHaveCountsAdded) {
            val counts = it.where(Collection::class.java).findAll()
            for (card: Collection in counts) {
                if (card.cardCounts == null) {
                    val defaultConfiguration =
                        RealmConfigStore.fetchConfiguration(CollectionCounts::class.java)
                    val realm = defaultConfiguration?.realm() ?: Realm.getDefaultInstance()
                    card.cardCounts = realm.createObject(CollectionCounts::class.java, card.cardId)
                    card.cardCounts?.setCountsFromCollection(card)
                    realm.close()
                }
            }
        }
        if (shouldCollectionBeLoaded) {
            // Each key of the saved JSON is a card id whose value must be a string; a non-string
            // value throws ClassCastException on the cast. Ids with no Collection row are skipped.
            if (collectionJson != null) {
                val keys: MutableIterator<String> = collectionJson!!.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val cardCounts = collectionJson!![key] as String
                    val card = it.where(Collection::class.java).equalTo(TableFields.COLLECTION_CARDID, key).findFirst()
                    if (card != null) {
                        card.setCollectedFromString(cardCounts)
                    }
                }
            }
        }
        // Any stored APP_VERSION other than this one, including none, re-enables the card details
        // tutorial. The version is then stamped, so this happens once per install or upgrade.
        if (SharedPreferenceUtils(activity).getStringPreference(Constants.APP_VERSION) != "1.7.7") {
            SharedPreferenceUtils(activity).setBooleanPreference("tutorialCardDetails", true)
        }
        SharedPreferenceUtils(activity).setStringPreference(Constants.APP_VERSION, "1.7.7")
    }

    /**
     * Loads the bundled prices.json when no prices are stored or the stored APP_VERSION differs.
     * This must run before doTransactions, because doTransactions overwrites APP_VERSION.
     */
    fun checkForPrices(it: Realm) {
        val version = SharedPreferenceUtils(activity).getStringPreference(Constants.APP_VERSION)
        if (it.where(CardPrice::class.java).count() == 0L || version != "1.7.7") {
            val response =
                JSONUtils.loadJSONFromAsset(activity, "prices.json")
            val prices = Gson().fromJson(response, CardPriceResponse::class.java)
            cardPriceList = prices.prices.map { p: CardPriceModel -> ModelMapper.to(p) }
            shouldExecutePrices = true
        }
    }

    /**
     * A single set with a null or empty section causes the whole bundled sets.json list to be
     * loaded for doTransactions.
     */
    fun checkForSetsWithoutCategory(it: Realm) {
        val allSets = it.where(Set::class.java).findAll()
        val hasEmpty = allSets.any { s -> s.section.isNullOrEmpty() }
        if (hasEmpty) {
            val response =
                JSONUtils.loadJSONFromAsset(activity, "sets.json")
            val sets = Gson().fromJson(response, CustomSetResponse::class.java)
            setList = sets.sets.map { s: CustomCardSetModel -> ModelMapper.to(s) }.toList()
            shouldExecuteSets = true
        }
    }

    /**
     * Only the first base1 card is inspected. If it lacks the fourth option, doTransactions sets
     * it on every base1 card.
     */
    internal fun checkForFourthIssue(it: Realm) {
        val baseSet = it.where(Card::class.java).equalTo(TableFields.CARD_SETCODE, "base1").findFirst()
        if (baseSet != null) {
            if (!baseSet.canBeFourth)
            shouldExecuteFourthIssue = true
        }
    }

    /**
     * Raises the reverse fix flag when any of three mismatches exists: a no-reverse rarity that
     * still allows reverse outside REVERSE_FULL_ART_IDS, a listed full-art reverse that lacks it,
     * or an H/R numbered or " Star" named card that allows it. The prism flag depends only on the
     * first card found in PRISM_IDS.
     */
    internal fun checkIfCardVariantsNeedFixing(it: Realm) {
        val filterField = TableFields.CARD_RARITY + ".text"
        // Cards that should not have Reverse but do (Except Full Art Reverses).
        val noReverseCards = it.where(Card::class.java).`in`(filterField, Constants.NO_REVERSE_RARITIES.toTypedArray()).findAll()
        if (noReverseCards.any { card -> card.canBeReverseHolo && !Constants.REVERSE_FULL_ART_IDS.contains(card.id) }) {
            shouldExecuteReverseVariantFix = true
        }
        // Full Art Reverses that should have Reverse but don't.
        val shouldBeReverseCards = it.where(Card::class.java).`in`(filterField, Constants.NO_REVERSE_RARITIES.toTypedArray()).findAll()
        if (shouldBeReverseCards.any { card -> !card.canBeReverseHolo && Constants.REVERSE_FULL_ART_IDS.contains(card.id) }) {
            shouldExecuteReverseVariantFix = true
        }
        // Cards numbered "H..."/"R..." or named "... Star" that still have a reverse option.
        val prefixLikenessCards = it.where(Card::class.java).findAll()
        if (prefixLikenessCards.any { card -> card.canBeReverseHolo && (card.numberString.startsWith('H') || card.numberString.startsWith('R') || card.name.endsWith(" Star")) }) {
            shouldExecuteReverseVariantFix = true
        }
        val prismTest = it.where(Card::class.java).`in`(TableFields.CARD_ID, Constants.PRISM_IDS).findFirst()
        if (prismTest != null) {
            if (prismTest.canBeReverseHolo) {
                shouldExecutePrismVariantFix = true
            }
        }
    }

    /**
     * Removes the reverse option from Ultra Rare cards that still have it. A collected reverse
     * holo is moved to the unlimited variant so the owned card is kept. Must run inside a write
     * transaction.
     */
    internal fun fixUltraRaresWithReverseOption(it: Realm) {
        val reverseUltraRares = it.where(Card::class.java).equalTo("${TableFields.CARD_RARITY}.text", "Ultra Rare").equalTo("canBeReverseHolo", true).findAll()
        for (card: Card in reverseUltraRares) {
            val collectedCard = card.collectionEntry
            if (collectedCard != null) {
                if (collectedCard.reverseHolo) {
                    collectedCard.unlimited = true
                    collectedCard.reverseHolo = false
                }
            }
            card.canBeReverseHolo = false
        }
    }

    /**
     * Same treatment as the Ultra Rare fix, applied to Amazing Rare cards.
     */
    internal fun fixAmazingRaresWithReverseOption(it: Realm) {
        val reverseARares = it.where(Card::class.java).equalTo("${TableFields.CARD_RARITY}.text", "Amazing Rare").equalTo("canBeReverseHolo", true).findAll()
        for (card: Card in reverseARares) {
            val collectedCard = card.collectionEntry
            if (collectedCard != null) {
                if (collectedCard.reverseHolo) {
                    collectedCard.unlimited = true
                    collectedCard.reverseHolo = false
                }
            }
            card.canBeReverseHolo = false
        }
    }

    /**
     * Applies the same treatment to cards in the Shining Legends set whose name contains
     * "Shining".
     */
    internal fun fixShiningLegendsWithReverseOptions(it: Realm) {
        val reverseSL = it.where(Card::class.java).equalTo(TableFields.CARD_SET, "Shining Legends").contains(TableFields.CARD_NAME, "Shining").equalTo("canBeReverseHolo", true).findAll()
        for (card: Card in reverseSL) {
            val collectedCard = card.collectionEntry
            if (collectedCard != null) {
                if (collectedCard.reverseHolo) {
                    collectedCard.unlimited = true
                    collectedCard.reverseHolo = false
                }
            }
            card.canBeReverseHolo = false
        }
    }

    /**
     * Applies the same treatment to Hidden Fates cards whose number string contains "SV".
     */
    internal fun fixShinyVaultWithReverseOptions(it: Realm) {
        val reverseSV = it.where(Card::class.java).equalTo(TableFields.CARD_SET, "Hidden Fates").contains(TableFields.CARD_NUMBERSTRING, "SV").equalTo("canBeReverseHolo", true).findAll()
        for (card: Card in reverseSV) {
            val collectedCard = card.collectionEntry
            if (collectedCard != null) {
                if (collectedCard.reverseHolo) {
                    collectedCard.unlimited = true
                    collectedCard.reverseHolo = false
                }
            }
            card.canBeReverseHolo = false
        }
    }

    /**
     * Acts only when card base2-2 has counts with promoCount equal to 78. In that case it sets
     * nonZeroFixed and resets the collection entries of the seven listed ids to zero. Ids that are
     * not found are skipped, and if base2-2 is missing or has no counts, nothing happens.
     */
    internal fun fixNonZeroCollections(it: Realm) {
        val bulbasaur = it.where(Card::class.java).equalTo(TableFields.CARD_ID, "base2-1").findFirst()
        val ivysaur = it.where(Card::class.java).equalTo(TableFields.CARD_ID, "base2-2").findFirst()
        val badCards = listOf(
            bulbasaur,
            ivysaur,
            it.where(Card::class.java).equalTo(TableFields.CARD_ID, "base5-10").findFirst(),
            it.where(Card::class.java).equalTo(TableFields.CARD_ID, "gym2-11").findFirst(),
            it.where(Card::class.java).equalTo(TableFields.CARD_ID, "ex14-39").findFirst(),
            it.where(Card::class.java).equalTo(TableFields.CARD_ID, "sm10-2").findFirst(),
            it.where(Card::class.java).equalTo(TableFields.CARD_ID, "sm11-2").findFirst())

        if (ivysaur != null) {
            val counts = ivysaur.collectionEntry?.cardCounts
            if (counts != null) {
                if (counts.promoCount == 78) {
                    SharedPreferenceUtils(activity).setBooleanPreference("nonZeroFixed", true)
                    for (card: Card? in badCards) {
                        card?.collectionEntry?.resetToZero()
                    }
                }
            }
        }
    }

    /**
     * Reloads the collection only when a saved "Collection" string exists and the database has no
     * collected cards. JSONObject throws if that string is not valid JSON.
     */
    internal fun checkIfCollectionNeedsToBeReloaded(it: Realm) {
        FirebaseDatabaseManager.get().ifUserIsSignedInButHasNoCollectionSynced(activity)
        if (SharedPreferenceUtils(activity).getStringPreference("Collection").isNotEmpty() && !database.hasCardsCollected(it)) {
            shouldCollectionBeLoaded = true
            collectionJson = JSONObject(SharedPreferenceUtils(activity).getStringPreference("Collection"))
        }
    }

    /**
     * Only the first Collection row is inspected. If it has no counts, or there are no rows at
     * all, the counts step is flagged.
     */
    internal fun checkIfCollectionNeedsCountsAdded(it: Realm) {
        val collection = it.where(Collection::class.java).findFirst()
        if (collection?.cardCounts == null) shouldCollectionHaveCountsAdded = true
    }

    /**
     * A single card with no names causes the whole names_map.json to be loaded.
     */
    fun checkIfPokemonNamesAreNeeded(it: Realm) {
        val names = it.where(Card::class.java).findAll()
        val hasNoNames = names.any { n -> n.pokemonNames.isEmpty() }
        if (hasNoNames) {
            val response =
                JSONUtils.loadJSONFromAsset(activity, "names_map.json")
            val pokemonNames = Gson().fromJson(response, NameMapResponse::class.java)
            nameList = pokemonNames.names
            shouldExecuteNames = true
        }
    }

    /**
     * Flags the mcd10p fix when any card in that set still lacks the reverse option.
     */
    internal fun checkIfMcDonaldsPromos2021NeedHolo(it: Realm) {
        val mcDonalds = it.where(Card::class.java).equalTo("setCode", "mcd10p").equalTo("canBeReverseHolo", false)
        if (mcDonalds.count() > 0) shouldAddMcdonaldsVariant = true
    }

    /**
     * Opens its own Realm and does not wrap the call in a transaction, because
     * fixCollectionMismatch opens its own transactions. Realm throws if executeTransaction is
     * nested.
     */
    fun checkIfAlternateArtsNeedFixing() {
        Realm.getDefaultInstance().use { realm ->
            val cards = realm.where(Card::class.java).equalTo("setCode", "aap").findAll()
            fixCollectionMismatch(realm, cards)
        }
    }

    fun checkIfHiddenFatesNeedFixing() {
        Realm.getDefaultInstance().use { realm ->
            val cards = realm.where(Card::class.java).equalTo("setCode", "sm115").findAll()
            fixCollectionMismatch(realm, cards)
        }
    }

    /**
     * Links each card that has no collection entry to the Collection row with the same cardId. The
     * link stays null when no such row exists.
     */
    fun checkForNoCollectionEntries() {
        Realm.getDefaultInstance().use { realm ->
            val cards = realm.where(Card::class.java).isNull("collectionEntry").findAll()
            realm.executeTransaction { _ ->
                for (card: Card in cards) {
                    card.collectionEntry = realm.where(Collection::class.java).equalTo("cardId", card.id).findFirst()
                }
            }
        }
    }

    /**
     * For a card with more than one Collection row, trailing rows are deleted until one remains,
     * and the same is done for its CollectionCounts rows. The card is then relinked to the
     * survivor. RealmResults update live inside the transaction, so three rows take two deletions
     * and the first row is kept.
     */
    fun fixCollectionMismatch(it: Realm, cards: RealmResults<Card>) {
        for (card: Card in cards) {
            val collections = it.where(Collection::class.java).equalTo("cardId", card.id).findAll()
            if (collections.size > 1) {
                val counts = it.where(CollectionCounts::class.java).equalTo("cardId", card.id).findAll()
                // Keep a single collection entry and a single counts entry per card.
                it.executeTransaction { _ ->
                    while (collections.size > 1) collections.deleteLastFromRealm()
                    while (counts.size > 1) counts.deleteLastFromRealm()
                }
                it.executeTransaction { transactionRealm ->
                    card.collectionEntry = transactionRealm.where(Collection::class.java).equalTo("cardId", card.id).findFirst()
                }
                val collen = it.where(Collection::class.java).equalTo("cardId", card.id).findAll()
                // Logs the remaining number of entries for the card, which is 1 after the cleanup
                // above.
                Log.e("COLLECTION", "COUNT: ${collen.size}")
            }
        }
    }
}

/*
 * Settings screen that binds two spinners and a currency picker to stored preferences, enables
 * price syncing at most once a day, clears image caches, and exports, imports or deletes the card
 * collection. Export writes a CSV on an io thread and shares it through a FileProvider URI. Import
 * is a chain: importFromCsv opens a file picker with request code 111, onActivityResult asks for
 * confirmation, then readCsv clears the collection and parses the file inside an async Realm
 * transaction. Both import and the two-step delete set the shared `loading` LiveData to true and
 * hand it to database.clearCollection; the observer in onViewCreated shows or dismisses
 * deleteCollectionDialog as it changes.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.CardView
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.data.mapToCollectionCsv
import com.valvodex.tcghub_pokemon.data.classes.Currency
import com.valvodex.tcghub_pokemon.databinding.FragmentSettingsBinding
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.vis
import com.valvodex.tcghub_pokemon.managers.PreFlightChecks
import com.valvodex.tcghub_pokemon.utilities.DateTimeUtils
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.viewmodels.SettingsViewModel
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.customviews.DownloadingDialog
import com.valvodex.tcghub_pokemon.views.customviews.GenericDialog
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment
import com.jaredrummler.materialspinner.MaterialSpinner
import com.mynameismidori.currencypicker.CurrencyPicker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import coil.Coil
import io.realm.Realm

import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Date
import java.util.concurrent.TimeUnit

class SettingsFragment: BaseFragment() {
    companion object {
        val TAG = SettingsFragment::class.java.simpleName
    }

    /**
     * Column order shared by export and import: readCsv finds fields by their index in this list
     * and rejects any row whose field count is not 11.
     */
    val CSV_HEADER = "set,name,number,unlimited,reverse,promo,1st,shadowless,1st shadowless,fourth,worlds"
    /**
     * Holds the export subscription and is disposed in onDestroy, so a finished export does not
     * call back into a destroyed fragment.
     */
    val disp = CompositeDisposable()
    /**
     * True shows deleteCollectionDialog and false dismisses it, through the observer registered in
     * onViewCreated.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Built once per fragment and reused by both the delete and the import flows.
     */
    val deleteCollectionDialog = DownloadingDialog.Builder()
        .title("Deleting Collection")
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so the toolbar's up arrow is delivered to onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSettingsBinding>(inflater, R.layout.fragment_settings, container, false).also {
            // context!! throws if the fragment is not attached when the view is inflated.
            it.viewModel = SettingsViewModel(context!!, activity as MainActivity)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSupportActionBar(view.findViewById(R.id.settings_toolbar))
        (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // An empty or missing preference falls back to "Card Details" when choosing the initial
        // index.
        val cardDetailView = SharedPreferenceUtils(context!!).getStringPreference("cardDetailsStart2")
        view.findViewById<MaterialSpinner>(R.id.cardDetailsStartSpinner).setItems(Constants.CARD_DETAIL_PAGES)
        view.findViewById<MaterialSpinner>(R.id.cardDetailsStartSpinner).setSelectedIndex(Constants.CARD_DETAIL_PAGES.indexOf(if (cardDetailView.isNullOrEmpty()) "Card Details" else cardDetailView))
        // The selected text is stored rather than the index, so the stored value must match a
        // CARD_DETAIL_PAGES entry for indexOf to find it next time.
        view.findViewById<MaterialSpinner>(R.id.cardDetailsStartSpinner).setOnItemSelectedListener { _, _, _, _ ->
            SharedPreferenceUtils(context!!).setStringPreference("cardDetailsStart2", view.findViewById<MaterialSpinner>(R.id.cardDetailsStartSpinner).text as String)
        }

        val cardListSetting = SharedPreferenceUtils(context!!).getStringPreference("cardListView")
        view.findViewById<MaterialSpinner>(R.id.cardListStartSpinner).setItems(Constants.CARD_LIST_VIEW)
        view.findViewById<MaterialSpinner>(R.id.cardListStartSpinner).setSelectedIndex(Constants.CARD_LIST_VIEW.indexOf(if (cardListSetting.isNullOrEmpty()) "Text" else cardListSetting))
        view.findViewById<MaterialSpinner>(R.id.cardListStartSpinner).setOnItemSelectedListener { _, _, _, _ ->
            SharedPreferenceUtils(context!!).setStringPreference("cardListView", view.findViewById<MaterialSpinner>(R.id.cardListStartSpinner).text as String)
            // Any choice other than "Text" maps to CardView.IMAGE; the value is also pushed to the
            // shared listSorting holder as well as to the preference.
            App.get().listSorting().cardView.setValue(if((view.findViewById<MaterialSpinner>(R.id.cardListStartSpinner).text as String) == "Text") CardView.TEXT else CardView.IMAGE)
        }

        view.findViewById<Button>(R.id.syncCards).setOnClickListener {
            PreFlightChecks(activity as MainActivity).checkForNewData("Settings")
        }

        // Allow a price sync only if the last one was at least a day ago
        val lastPriceCheckDate = DateTimeUtils.getDateFromString(SharedPreferenceUtils(activity as MainActivity).getStringPreference("lastPriceSync")) ?: Date("01/01/1970 00:00:00")
        // The current time is formatted and re-parsed with the same helpers as the stored value,
        // so both dates pass through one format; !! throws if parsing fails.
        val todayPriceDate = DateTimeUtils.getDateFromString(DateTimeUtils.getDateFromMillis(System.currentTimeMillis()))!!
        val differencePriceDate = todayPriceDate.time - lastPriceCheckDate.time
        // DAYS.convert truncates, so a gap of 23h59m gives 0 and keeps the button disabled, while
        // 25h gives 1 and enables it. A missing preference falls back to 1970, which makes the gap
        // large.
        val priceDaysDiff = TimeUnit.DAYS.convert(differencePriceDate, TimeUnit.MILLISECONDS)
        if(priceDaysDiff >= 1) {
            view.findViewById<Button>(R.id.syncPrices).text = "Check For Prices"
            view.findViewById<Button>(R.id.syncPrices).isEnabled = true
        } else {
            view.findViewById<Button>(R.id.syncPrices).text = "No New Prices"
            view.findViewById<Button>(R.id.syncPrices).isEnabled = false
        }

        view.findViewById<Button>(R.id.syncPrices).setOnClickListener {
            // The button is disabled right after the tap; it is only re-enabled when the view is
            // rebuilt and lastPriceSync is a day or more old.
            PreFlightChecks(activity as MainActivity).checkForNewPrices()
            view.findViewById<Button>(R.id.syncPrices).text = "No New Prices"
            view.findViewById<Button>(R.id.syncPrices).isEnabled = false
        }

        // The picker is offered only when more than one currency is known; otherwise the default
        // currency is applied and the whole row is hidden.
        if(App.get().currencyManager().currencyList != null && App.get().currencyManager().currencyList!!.size > 1){
            val currencyPicker = CurrencyPicker.newInstance("Select Currency")
            currencyPicker.setCurrenciesList(App.get().currencyManager().currencyList)
            view.findViewById<Button>(R.id.currency).text = App.get().currencyManager().currency.name
            currencyPicker.setListener { name, code, symbol, _ ->
                view.findViewById<Button>(R.id.currency).text = name
                App.get().currencyManager().currencyCode = code
                // copyFromRealm returns an unmanaged copy of the matching Currency; if no row has
                // this code, Currency.default is used instead.
                App.get().currencyManager().currency = realm().where(Currency::class.java).equalTo("code", code).findFirst()?.let { realm().copyFromRealm(it) } ?: Currency.default
                realm().executeTransaction {
                    // The picker's name and symbol overwrite whatever the copied object carried.
                    App.get().currencyManager().currency.name = name
                    App.get().currencyManager().currency.symbol = symbol
                }
                // The chosen code is persisted under "exRate".
                SharedPreferenceUtils(context!!).setStringPreference("exRate", code)
                currencyPicker.dismissAllowingStateLoss()
            }
            view.findViewById<Button>(R.id.currency).setOnClickListener {
                currencyPicker.show(childFragmentManager, "CURRENCY_PICKER")
            }
        } else {
            App.get().currencyManager().currency = Currency.default
            view.findViewById<RelativeLayout>(R.id.currencyLayout).vis(false)
        }

        view.findViewById<Button>(R.id.clearCache).setOnClickListener{
            // The binding adapters load through the app's loader; some lists use Coil's default one.
            App.get().imageLoader().clearMemory()
            Coil.imageLoader(context!!).clearMemory()
            Toast.makeText(context!!, "Image cache cleared!", Toast.LENGTH_LONG).show()
        }

        view.findViewById<Button>(R.id.csvButton).setOnClickListener {
            createCollectionCsv()
        }

        view.findViewById<Button>(R.id.importButton).setOnClickListener {
            importFromCsv()
        }

        view.findViewById<Button>(R.id.deleteCollectionButton).setOnClickListener {
            deleteCollection()
        }

        loading.observe(viewLifecycleOwner, Observer {
            if(it)
                deleteCollectionDialog.show(childFragmentManager, "DeleteLoading")
            else
                deleteCollectionDialog.dismissAllowingStateLoss()
        })
    }

    /**
     * The dialog stays up until the share chooser opens or the export fails.
     */
    fun createCollectionCsv() {
        val exportingDialog = DownloadingDialog.Builder()
            .title("Exporting collection")
            .build()

        exportingDialog.show(childFragmentManager, "Downloading")
        val path = context?.getExternalFilesDir(null)
        val letDirectory = File(path, "files_inner")
        // Output goes to files_inner/tcghub_collection.csv under the app's external files dir, and
        // each export overwrites the previous file.
        letDirectory.mkdirs()

        val myFile = File(letDirectory, "tcghub_collection.csv")
        // Collection rows are read here on the calling thread; only the file writing and URI
        // creation run on the io scheduler.
        val data = database.getCollectionWithCollected().mapToCollectionCsv()

        val disposable = Observable
            .fromCallable {
                // use closes the writer even if an append throws, and the exception then reaches
                // the error callback below.
                FileWriter(myFile).use { it.apply {
                    append(CSV_HEADER)
                    append('\n')

                    data.forEach {
                        // Each row's toString is written verbatim, so mapToCollectionCsv must
                        // produce fields in CSV_HEADER order for readCsv to accept the file.
                        append(it.toString())
                        append('\n')
                    }
                } }

                // The authority is the package name plus ".fileprovider" and must match a provider
                // declared with that authority, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(context!!, "${activity?.packageName}.fileprovider", myFile)
                uri
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ShareCompat.IntentBuilder.from(activity as MainActivity)
                    .setStream(it)
                    .setSubject("TCG Hub - Collection")
                    .setType("text/csv")
                    .setChooserTitle("Share")
                    .startChooser()
                exportingDialog.dismissAllowingStateLoss()
            }, {
                Toast.makeText(context, "Exporting failed.", Toast.LENGTH_LONG).show()
                exportingDialog.dismissAllowingStateLoss()
            })
        disp.add(disposable)
    }

    fun importFromCsv() {
        val listOfMimeTypes = listOf("text/csv", "text/comma-separated-values", "application/csv")
        var intent = Intent().apply {
            type = "*/*"
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_MIME_TYPES, listOfMimeTypes.toTypedArray())
        }

        // Request code 111 must match the check in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select a file"), 111)
    }

    /**
     * Ordering matters: the collection is cleared before any row is parsed, so a file rejected
     * later still leaves the collection cleared.
     */
    private fun readCsv(inputStream: InputStream?) {
        try {
            loading.setValue(true)
            database.clearCollection(loading)
            val reader = BufferedReader(InputStreamReader(inputStream))
            val headers = CSV_HEADER.split(',')

            // The async transaction runs its block on a background thread with its own Realm
            // instance `it`, which is the one passed to the lookup below; the outer instance is
            // closed by use once the transaction is scheduled.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransactionAsync({
                    reader.use { _ ->
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            // A line equal to the header is skipped wherever it appears, not only
                            // on the first line.
                            if (line!! == CSV_HEADER) {
                                continue
                            }

                            // This is a plain comma split with no quoting, so a row yields exactly
                            // 11 fields only when no field contains a comma.
                            val columns = line!!.split(',')
                            if(columns.size != CSV_HEADER.split(',').size) {
                                // Throwing inside the async transaction cancels it, so rows
                                // already processed are not committed, and OnError shows the
                                // failure toast.
                                throw Exception()
                            }

                            val setId = columns[headers.indexOf("set")]
                            val name = columns[headers.indexOf("name")]
                            val number =columns[headers.indexOf("number")]
                            // Fields from "unlimited" (index 3) onward are rejoined with commas.
                            // For example, "s1,n,4,1,0,0,0,0,0,0,0" passes "1,0,0,0,0,0,0,0" to
                            // the entry. Rows with no matching entry are skipped through ?.
                            database.getCollectionFromSetNameNumber(it, setId, name, number)?.setCollectedFromCsv(columns.subList(headers.indexOf("unlimited"), columns.size).joinToString(","))
                        }
                    }
                }, Realm.Transaction.OnError {
                    Toast.makeText(context, "Collection import failed. Ensure the selected file is the correct format (.csv) and that it was exported from the TCG Hub app originally.", Toast.LENGTH_LONG).show()
                })
            }
        } catch (ioException: Exception) {
            inputStream?.close()
            Toast.makeText(context, "Collection import failed. Ensure the selected file is the correct format (.csv) and that it was exported from the TCG Hub app originally.", Toast.LENGTH_LONG).show()
        }
    }

    fun deleteCollection() {
        // Deletion needs two confirmations: this dialog leads to areYouSure, whose positive button
        // calls imReallySure.
        val areYouSureDialog = GenericDialog.newInstance("Delete collection", "Are you sure you want to delete your collection? This will delete your collection in the cloud too, if you have an account.", "Yes", "No", true, true)
        areYouSureDialog.positiveFunction = {
            areYouSure()
        }
        areYouSureDialog.show(childFragmentManager, "Delete")
    }

    fun areYouSure() {
        val areYouSureDialog = GenericDialog.newInstance("Delete collection", "Are you really sure? This is irreversible.", "Yes", "No", true, true)
        areYouSureDialog.positiveFunction = {
            imReallySure()
        }
        areYouSureDialog.show(childFragmentManager, "AreYouSure")
    }

    fun imReallySure() {
        // Setting `loading` to true shows the shared progress dialog while clearCollection runs
        // with the same LiveData.
        loading.setValue(true)
        database.clearCollection(loading)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val selectedFile = data?.data //The uri with the location of the file
            if(selectedFile != null) {
                val areYouSureDialog = GenericDialog.newInstance("Import Collection", "This will clear your existing collection, and import the collection from csv. Are you sure? This is irreversible.", "Yes", "No", true, true)
                // The content stream is opened only after the user confirms, so cancelling leaves
                // the file untouched.
                areYouSureDialog.positiveFunction = {
                    val inputStream = requireActivity().contentResolver.openInputStream(selectedFile)
                    readCsv(inputStream)
                }
                areYouSureDialog.show(childFragmentManager, "Import")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The export subscription is disposed with the fragment, not with its view.
        disp.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar's up arrow behaves the same as the system back button.
            activity!!.onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }
}

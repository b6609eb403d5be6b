package com.valvodex.tcghub_pokemon.managers

import com.valvodex.tcghub_pokemon.data.classes.CardPrice
import com.valvodex.tcghub_pokemon.utilities.DateTimeUtils
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.views.customviews.DownloadingDialog
import io.reactivex.functions.Consumer
import io.realm.Realm
import kotlin.jvm.internal.Ref

class PriceSyncConsumer(
    private val checks: PreFlightChecks,
    val dialog: Ref.ObjectRef<DownloadingDialog>
) : Consumer<List<CardPrice>> {
    override fun accept(prices: List<CardPrice>) {
        // An empty list would wipe every stored price, so the data and the sync time are left
        // untouched; only the dialog is closed.
        if (prices.isEmpty()) {
            // Exit here, no data
            dialog.element.dismissAllowingStateLoss()
            return
        }

        val realm = Realm.getDefaultInstance()
        realm.use {
            realm.executeTransactionAsync(PriceUpdateTransaction(this, prices))
        }
        val sp = SharedPreferenceUtils(checks.activity)
        // The sync time is recorded once the write is queued, not after it commits.
        sp.setStringPreference("lastPriceSync", DateTimeUtils.getDateFromMillis(System.currentTimeMillis()))
    }
}

/*
 * On a failed price download, closes the downloading dialog and shows a long "Download failed."
 * toast.
 */
package com.valvodex.tcghub_pokemon.managers

import android.widget.Toast
import com.valvodex.tcghub_pokemon.views.customviews.DownloadingDialog
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PriceSyncErrorConsumer(
    private val checks: PreFlightChecks,
    private val dialog: Ref.ObjectRef<DownloadingDialog>
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The launch on Dispatchers.Main moves the dialog and toast work onto the main thread,
        // whichever thread reports the error.
        GlobalScope.launch(Dispatchers.Main) {
            dialog.element.dismissAllowingStateLoss()
            Toast.makeText(checks.activity, "Download failed.", Toast.LENGTH_LONG).show()
        }
    }
}

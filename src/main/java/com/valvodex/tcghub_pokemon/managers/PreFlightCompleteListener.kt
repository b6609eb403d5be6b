/*
 * Runs after a remote config fetch finishes. On success it activates the fetched values and copies
 * them into the app's remote config domain before starting the preflight. On failure it starts the
 * preflight straight away.
 */
package com.valvodex.tcghub_pokemon.managers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.valvodex.tcghub_pokemon.di.App
import io.realm.Realm

class PreFlightCompleteListener(
    val checks: PreFlightChecks,
    val closeSplashScreen: () -> Unit
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            checks.mFirebaseRemoteConfig!!.activate().addOnCompleteListener {
                App.domain().remoteConfigDomain.remoteConfig = checks.mFirebaseRemoteConfig!!.all.toMutableMap()
                runPreFlight()
            }
        } else {
            runPreFlight()
        }
    }

    private fun runPreFlight() {
        val realm = Realm.getDefaultInstance()
        realm.use {
            // Both callbacks reach checks and closeSplashScreen through this listener.
            realm.executeTransactionAsync(
                PreFlightTransaction(this),
                PreFlightSuccessCallback(this)
            )
        }
    }
}

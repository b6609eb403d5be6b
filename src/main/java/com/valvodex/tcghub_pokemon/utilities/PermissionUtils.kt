/*
 * allPermissionsGranted checks every entry in the required list. requestRuntimePermissions asks
 * only for the entries not yet granted, and makes no request at all when none are missing.
 */
package com.valvodex.tcghub_pokemon.utilities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The runtime permissions card scanning needs: the camera only.
 */
object PermissionUtils {
    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    /**
     * This request code goes to requestPermissions, so the activity's result callback can tell
     * this request apart from others.
     */
    private const val PERMISSION_REQUESTS = 1

    fun allPermissionsGranted(context: Context): Boolean = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The answer arrives in the activity's onRequestPermissionsResult.
     */
    fun requestRuntimePermissions(activity: Activity) {
        val missing = REQUIRED_PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), PERMISSION_REQUESTS)
        }
    }
}

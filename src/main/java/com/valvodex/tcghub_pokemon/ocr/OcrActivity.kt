/*
 * Entry screen for the live OCR scanner. It first makes sure runtime permissions are granted,
 * shows an onboarding dialog on the first launch, and then places a single LiveOcrFragment into
 * the frame container. The "tutorialOcr" preference records that the dialog was shown. Back
 * presses are offered to the fragment before the activity handles them.
 */
package com.valvodex.tcghub_pokemon.ocr

import android.os.Bundle
import android.preference.PreferenceManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.utilities.PermissionUtils
import com.valvodex.tcghub_pokemon.views.customviews.OnBoardingDialog

class OcrActivity : AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * One fragment instance per activity, created with it and reused by loadFragment and
     * onBackPressed.
     */
    val fragment = LiveOcrFragment()

    private var dialog: OnBoardingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ocr_activity)

        // Check for required permissions
        if (!PermissionUtils.allPermissionsGranted(this)) {
            PermissionUtils.requestRuntimePermissions(this)
        } else {

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

            // The flag is written as soon as the dialog is shown below, so later launches skip the
            // dialog even if this one was not finished.
            if (sharedPreferences.getBoolean("tutorialOcr", false)) {
                loadFragment()
            } else {

                dialog = OnBoardingDialog().apply {
                    setFinishText("Continue")
                    setFinishCallback { loadFragment() }
                }
                dialog?.show(supportFragmentManager, "dialog_fragment")

                sharedPreferences.edit()
                    ?.putBoolean("tutorialOcr", true)
                    ?.apply()
            }
        }
    }

    fun loadFragment() {

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame, fragment, LiveOcrFragment::class.java.simpleName)
            .commit()
    }

    /**
     * The activity handles back when the scanner is not loaded, or when the fragment returns true, meaning it did not consume
     * the press.
     */
    override fun onBackPressed() {

        if (!fragment.isAdded || fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the permission state is checked, not requestCode. When permissions are granted the
        // fragment loads directly, without the onboarding step; otherwise the default back
        // handling closes the activity.
        if (PermissionUtils.allPermissionsGranted(this)) {
            loadFragment()
        } else {
            super.onBackPressed()
        }
    }
}

/*
 * Fills the shared generic_dialog layout with the policy text and two buttons. Decline only
 * dismisses. Accept sets the PRIVACY_POLICY_VIEWED preference to true, then hands the activity to
 * UserManager to start sign-in, then dismisses.
 */
package com.valvodex.tcghub_pokemon.views.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.managers.UserManager
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils
import com.valvodex.tcghub_pokemon.views.activities.MainActivity

/**
 * Shown before the first sign in. Accepting records the policy as viewed and opens the sign-in
 * screen; declining only closes it.
 */
class PrivacyPolicyDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title, text and both buttons of this layout are found by id and filled in
        // onViewCreated, after inflation.
        return inflater.inflate(R.layout.generic_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.dialogTitle).text = "Privacy Policy"
        view.findViewById<TextView>(R.id.dialogText).text = "Signing in stores your collection with your account, " +
                "so it can be restored when you sign in."

        val negativeButton = view.findViewById<Button>(R.id.wdNegative)
        negativeButton.text = "Decline"
        negativeButton.setOnClickListener { dismiss() }

        val positiveButton = view.findViewById<Button>(R.id.wdPositive)
        positiveButton.text = "Accept"
        positiveButton.setOnClickListener {
            // The flag is written before sign-in starts, so it stays true even if the user then
            // leaves the sign-in screen.
            SharedPreferenceUtils(requireContext()).setBooleanPreference(Constants.PRIVACY_POLICY_VIEWED, true)
            // The host activity is cast to MainActivity, so showing this dialog from any other
            // activity throws ClassCastException when Accept is tapped.
            UserManager.get().startSignInScreen(requireActivity() as MainActivity)
            // dismiss comes last, because requireContext and requireActivity above need the
            // fragment still attached.
            dismiss()
        }
    }
}

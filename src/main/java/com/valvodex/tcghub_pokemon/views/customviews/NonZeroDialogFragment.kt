/*
 * A full-screen dialog with a fixed layout and no arguments. onStart stretches the window to the
 * screen, sets the dim on its attributes and clears the window background. The negative button
 * copies a fixed text of card entries to the clipboard and leaves the dialog open. The positive
 * button dismisses it.
 */
package com.valvodex.tcghub_pokemon.views.customviews

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.valvodex.tcghub_pokemon.R

class NonZeroDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = NonZeroDialogFragment()
    }

    /**
     * This is done in onStart because the dialog's window exists by then. Setting the layout here
     * replaces the window's default size with MATCH_PARENT in both directions.
     */
    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            val dialogParams = window?.attributes
            // A dimAmount of 0.9 is near the top of the 0 to 1 range, where 1 is fully dark.
            dialogParams?.dimAmount = 0.9f
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the style of the dialog
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.nonzero_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val negativeButton = requireView().findViewById(R.id.wdNegative) as Button
        negativeButton.setOnClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The entries are joined by spaces into one plain-text clip.
            val clip = ClipData.newPlainText("clipboard", "Jungle 1/64 - Clefable Jungle 2/64 - Electrode Team Rocket 10/82 - Dark Machamp Gym Challenge 11/132 - Lt. Surge's Raichu Crystal Guardians 39/100 - Nuzleaf " +
                    "Unbroken Bonds 2/214 - Caterpie Unified Minds 2/236 - Yanma")
            clipboard.setPrimaryClip(clip)

            // The toast confirms the copy without closing the dialog.
            Toast.makeText(context, "Cards copied to clipboard.", Toast.LENGTH_SHORT).show()
        }

        val positiveButton = requireView().findViewById(R.id.wdPositive) as Button
        positiveButton.setOnClickListener {
            // Dismissing this way does not throw if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Same as GenericDialog.show: state loss is allowed, and an IllegalStateException is logged
     * while the dialog is skipped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }
    }
}

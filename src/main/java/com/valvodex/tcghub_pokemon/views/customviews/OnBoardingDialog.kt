package com.valvodex.tcghub_pokemon.views.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.valvodex.tcghub_pokemon.R

/**
 * First-run explanation of card scanning. The finish button runs the finish callback, then
 * dismisses. The text and callback are fields set before show, so they are not restored.
 */
class OnBoardingDialog : DialogFragment() {

    private var finishText: String = "OK"
    private var finishCallback: () -> Unit = {}

    fun setFinishText(text: String) {
        finishText = text
    }

    fun setFinishCallback(callback: () -> Unit) {
        finishCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the finish button closes it, so the callback always runs.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.generic_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.dialogTitle).text = "Scan your cards"
        view.findViewById<TextView>(R.id.dialogText).text =
                "1. ${getString(R.string.prompt_point_at_an_object)}.\n2. ${getString(R.string.prompt_hold_camera_steady)} until the card is recognised.\n" +
                "3. Pick the match and add the variants you own."

        // INVISIBLE keeps the finish button where GenericDialog puts its positive button.
        view.findViewById<View>(R.id.wdNegative).visibility = View.INVISIBLE

        val finishButton = view.findViewById<Button>(R.id.wdPositive)
        finishButton.text = finishText
        finishButton.setOnClickListener {
            finishCallback()
            dismiss()
        }
    }
}

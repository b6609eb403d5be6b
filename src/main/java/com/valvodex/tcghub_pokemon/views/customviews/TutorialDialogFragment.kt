/*
 * Full-screen dialog with a transparent window background that inflates a caller-chosen layout
 * resource and closes when that layout's completionLayout view is tapped. The layout id goes
 * through the arguments bundle under "layout": newInstance (which Builder.build calls) stores it,
 * onCreate reads it into the layout field, and onCreateView inflates it. An instance made with the
 * plain constructor has no arguments, so onCreate fails at the !!. Any layout passed in must
 * contain a RelativeLayout with the id completionLayout.
 */
package com.valvodex.tcghub_pokemon.views.customviews

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.valvodex.tcghub_pokemon.R

class TutorialDialogFragment : DialogFragment() {

    /**
     * Overwritten from the arguments in onCreate, so a value set before then is lost.
     */
    var layout: Int = 0

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // onStart runs once the dialog window exists, so the full-screen size, the 0.9 dim
            // behind it and the transparent background take effect here.
            dialog.window!!.setLayout(width, height)
            dialog.window!!.attributes.dimAmount = 0.9f
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Holds the layout id until build hands it to newInstance; if layout() is never called, 0 is
     * passed on.
     */
    class Builder {

        private var layout: Int = 0

        fun layout(layout: Int): TutorialDialogFragment.Builder {
            this.layout = layout
            return this
        }

        fun build(): TutorialDialogFragment {
            return TutorialDialogFragment.newInstance(layout)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = arguments!!.getInt("layout")
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreate must have run first, because it sets the resource id used here.
        val view: View = inflater.inflate(layout, container)
        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Also lets back presses and outside touches dismiss the dialog, besides the tap on
        // completionLayout.
        isCancelable = true
        val screenImage = view.findViewById<RelativeLayout>(R.id.completionLayout)
        screenImage.setOnClickListener {
            dismiss()
        }
    }

    // Commits allowing state loss so showing after onSaveInstanceState doesn't crash
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // A failed transaction is only logged, so the dialog simply does not appear.
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }
    }

    companion object {

        /**
         * Storing the id in arguments keeps it available when the fragment is recreated after a
         * configuration change.
         */
        fun newInstance(layout: Int): TutorialDialogFragment {
            val fragment = TutorialDialogFragment()
            val bundle = Bundle()
            bundle.apply {
                putInt("layout", layout)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

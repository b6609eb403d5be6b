/*
 * A reusable two-button dialog that callers set up through Builder or newInstance. Those pack the
 * texts and flags into the fragment's arguments bundle, onCreate reads them back into fields, and
 * onViewCreated fills the layout. setButtonListeners then makes each button run its callback and
 * dismiss the dialog. The callbacks are plain fields and are never put into the bundle, so only
 * the instance that build returns carries them.
 */
package com.valvodex.tcghub_pokemon.views.customviews

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.valvodex.tcghub_pokemon.R

class GenericDialog : DialogFragment() {

    /**
     * Assigned in onCreate from the arguments, so reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var message: String
    lateinit var positiveOption: String
    lateinit var negativeOption: String
    /**
     * These defaults are always overwritten in onCreate, where getBoolean returns false for a
     * missing key.
     */
    var hasOptions: Boolean = true
    var canCancel: Boolean = false
    /**
     * The empty lambdas mean a button with no callback still just dismisses.
     */
    var positiveFunction: () -> Unit = {}
    var negativeFunction: () -> Unit = {}

    companion object {

        /**
         * A caller's bundle is written into rather than copied, so its own entries stay alongside
         * these keys and any entry with the same key is replaced.
         */
        fun newInstance(title: String,
                        message: String,
                        positiveOption: String,
                        negativeOption: String,
                        hasOptions: Boolean,
                        canCancel: Boolean,
                        bundle: Bundle? = null): GenericDialog {

            val genericDialog = GenericDialog()

            val bundle = bundle ?: Bundle()
            // The title is stored under "sortTitle", and onCreate reads that same key, so the two
            // must change together.
            bundle.putString("sortTitle", title)
            bundle.putString("message", message)
            bundle.putString("positiveOption", positiveOption)
            bundle.putString("negativeOption", negativeOption)
            bundle.putBoolean("hasOptions", hasOptions)
            bundle.putBoolean("canCancel", canCancel)

            genericDialog.arguments = bundle

            return genericDialog
        }

        fun newInstance(title: String,
                        message: String,
                        positiveOption: String,
                        negativeOption: String,
                        hasOptions: Boolean,
                        canCancel: Boolean,
                        positiveFunction: String,
                        negativeFunction: String,
                        bundle: Bundle? = null): GenericDialog {

            val genericDialog = GenericDialog()

            val bundle = bundle ?: Bundle()
            bundle.putString("sortTitle", title)
            bundle.putString("message", message)
            bundle.putString("positiveOption", positiveOption)
            bundle.putString("negativeOption", negativeOption)
            bundle.putBoolean("hasOptions", hasOptions)
            bundle.putBoolean("canCancel", canCancel)

            genericDialog.arguments = bundle

            return genericDialog
        }

        /**
         * The bundle must already hold all four string keys, or the !! calls in onCreate throw.
         */
        fun newInstance(bundle: Bundle): GenericDialog {
            val fragment = GenericDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! on arguments and on each getString fails with NullPointerException if the
        // arguments or any string key are missing. The two booleans fall back to false.
        title = arguments!!.getString("sortTitle")!!
        message = arguments!!.getString("message")!!
        positiveOption = arguments!!.getString("positiveOption")!!
        negativeOption = arguments!!.getString("negativeOption")!!
        hasOptions = arguments!!.getBoolean("hasOptions")
        canCancel = arguments!!.getBoolean("canCancel")

        // Set the style of the dialog
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.generic_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleView = requireView().findViewById(R.id.dialogTitle) as TextView
        titleView.text = title

        // An empty message hides the text view with GONE, so it takes no space. For example,
        // Builder().title("Delete?").build() shows only the title and the buttons.
        if (message.isNotEmpty()) {
            val messageView = requireView().findViewById(R.id.dialogText) as TextView
            messageView.text = message
        }
        else {
            val messageView = requireView().findViewById(R.id.dialogText) as TextView
            messageView.visibility = View.GONE
        }

        // With canCancel false, back presses and outside touches do nothing, so only the buttons
        // close the dialog.
        isCancelable = canCancel

        val negativeView = requireView().findViewById(R.id.wdNegative) as Button
        negativeView.text = negativeOption
        val positiveView = requireView().findViewById(R.id.wdPositive) as Button
        positiveView.text = positiveOption

        // Only the negative button is hidden, so the positive button always remains as a way out.
        if (!hasOptions) {
            // Keeping views to maintain layout
            val negativeButton = requireView().findViewById(R.id.wdNegative) as Button
            negativeButton.visibility = View.INVISIBLE
        }

        setButtonListeners()
    }

    /**
     * Each click runs its callback before calling dismiss.
     */
    fun setButtonListeners() {

        val negativeButton = requireView().findViewById(R.id.wdNegative) as Button
        negativeButton.setOnClickListener {
            negativeFunction()
            dismiss()
        }

        val positiveButton = requireView().findViewById(R.id.wdPositive) as Button
        positiveButton.setOnClickListener {
            positiveFunction()
            dismiss()
        }
    }

    /**
     * Committing with commitAllowingStateLoss means showing after the host has saved its state
     * does not throw. Any IllegalStateException from the transaction is only logged, and the
     * dialog is not shown.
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

    /**
     * Defaults give an empty title and message, "OK" and "Cancel" buttons, both buttons shown, and
     * no outside cancel.
     */
    class Builder {

        private var title: String = ""
        private var message: String = ""
        private var positiveOption: String = "OK"
        private var negativeOption: String = "Cancel"
        private var hasOptions: Boolean = true
        private var canCancel: Boolean = false
        private var positiveFunction: () -> Unit = {}
        private var negativeFunction: () -> Unit = {}
        private var bundle: Bundle? = null

        fun title(title: String) = apply { this.title = title }
        fun message(message: String) = apply { this.message = message }
        fun positiveOption(positiveOption: String) = apply { this.positiveOption = positiveOption }
        fun negativeOption(negativeOption: String) = apply { this.negativeOption = negativeOption }
        fun hasOptions(hasOptions: Boolean) = apply { this.hasOptions = hasOptions }
        fun positiveFunction(positiveFunction: () -> Unit) = apply { this.positiveFunction = positiveFunction }
        fun negativeFunction(negativeFunction: () -> Unit) = apply { this.negativeFunction = negativeFunction }
        fun canCancel(canCancel: Boolean) = apply { this.canCancel = canCancel }
        fun bundle(bundle: Bundle) = apply { this.bundle = bundle }
        fun build(): GenericDialog {
            // Passes the stored bundle, which may be null, so newInstance creates a fresh one.
            val genericDialog = newInstance(title, message, positiveOption, negativeOption, hasOptions, canCancel, bundle)
            // Callbacks are assigned on the instance after construction because the arguments
            // bundle carries only strings and booleans.
            genericDialog.positiveFunction = positiveFunction
            genericDialog.negativeFunction = negativeFunction

            return genericDialog
        }
    }
}

package com.valvodex.tcghub_pokemon.views.customviews

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.valvodex.tcghub_pokemon.R

/**
 * Non-cancellable progress dialog showing a title and a spinner. The title travels in the
 * arguments, so the Builder needs no Context.
 */
class DownloadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.downloading_dialog, container, false)
        view.findViewById<TextView>(R.id.downloadingTitle).text = arguments?.getString("title")
        return view
    }

    /**
     * One instance can be shown again and again (SettingsFragment reuses one), so a show while
     * it is already added is ignored. super.show resets the dismissed state a reused instance
     * needs; a show after the host saved its state is only logged, like GenericDialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }
    }

    class Builder {

        private var title: String = ""

        fun title(title: String) = apply { this.title = title }
        fun build(): DownloadingDialog {
            val downloadingDialog = DownloadingDialog()
            downloadingDialog.arguments = Bundle().apply { putString("title", title) }
            return downloadingDialog
        }
    }
}

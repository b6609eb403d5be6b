/*
 * Shows one card image, read from a url, in a dialog stretched to the whole screen with a
 * see-through frame. The url must go in through Builder.build, which puts it in the arguments
 * under "url". onCreateView reads it from there into the generated binding, so an instance made
 * without the Builder binds a null url.
 */
package com.valvodex.tcghub_pokemon.views.customviews

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.valvodex.tcghub_pokemon.databinding.CardImageDialogBinding

/**
 * Full-screen dialog showing one card image. The url travels in the arguments so it survives
 * recreation; a tap anywhere dismisses it.
 */
class CardImageDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme for this style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window only exists after the dialog is built, so its size and background
        // are set here in onStart. MATCH_PARENT on both sides fills the screen, and the
        // transparent drawable replaces the default dialog frame.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CardImageDialogBinding.inflate(inflater, container, false)
        binding.url = arguments?.getString("url")
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    class Builder {

        private var url: String? = null

        /**
         * apply returns the Builder, so calls chain, as in Builder().url(u).build().
         */
        fun url(url: String?) = apply { this.url = url }
        fun build(): CardImageDialog {
            val cardImageDialog = CardImageDialog()
            // A null url is stored as a null entry and comes back as null in onCreateView.
            cardImageDialog.arguments = Bundle().apply { putString("url", url) }
            return cardImageDialog
        }
    }
}

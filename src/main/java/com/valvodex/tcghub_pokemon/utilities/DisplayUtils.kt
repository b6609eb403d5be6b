package com.valvodex.tcghub_pokemon.utilities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object DisplayUtils {
    /**
     * Hides the soft keyboard shown for the view's window; does nothing without a context or view.
     */
    fun hideKeyboardFrom(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

// Stand-in for the currency-picker library (com.mynameismidori.currencypicker, not on Maven Central): the currency
// list comes from java.util.Currency, and the picker is a dialog listing the currencies it is given.
package com.mynameismidori.currencypicker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Currency
import java.util.Locale

class ExtendedCurrency(val code: String, val name: String, val symbol: String, val flag: Int = 0) {
    companion object {
        /**
         * Every currency gets flag 0 here, so listeners receive no drawable, while the library's
         * list gives each currency a flag resource.
         */
        @JvmStatic fun getAllCurrencies(): List<ExtendedCurrency> = Currency.getAvailableCurrencies()
            .sortedBy { it.currencyCode }
            .map { ExtendedCurrency(it.currencyCode, it.getDisplayName(Locale.US), it.getSymbol(Locale.US)) }
    }
}

fun interface CurrencyPickerListener {
    fun onSelectCurrency(name: String, code: String, symbol: String, flagDrawableResID: Int)
}

class CurrencyPicker : DialogFragment() {
    private var currencies: List<ExtendedCurrency> = ExtendedCurrency.getAllCurrencies()
    private var listener: CurrencyPickerListener? = null

    fun setCurrenciesList(currencies: List<ExtendedCurrency>?) { this.currencies = currencies ?: emptyList() }

    fun setListener(listener: CurrencyPickerListener) { this.listener = listener }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(arguments?.getString("dialogTitle"))
        .setItems(currencies.map { "${it.code}  ${it.name}" }.toTypedArray()) { _, which ->
            currencies[which].let { listener?.onSelectCurrency(it.name, it.code, it.symbol, it.flag) }
        }
        .create()

    companion object {
        @JvmStatic fun newInstance(dialogTitle: String) =
            CurrencyPicker().apply { arguments = Bundle().apply { putString("dialogTitle", dialogTitle) } }
    }
}

/*
 * Sends a card report built from three text fields, then confirms with a Snackbar and clears the
 * fields.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.content.Context

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.valvodex.tcghub_pokemon.data.local.ReportACard
import com.valvodex.tcghub_pokemon.managers.FirebaseDatabaseManager

class ReportACardViewModel(var context: Context) {
    fun onSubmit(nameField: TextInputEditText, setField: TextInputEditText, commentsField: TextInputEditText) {
        // Name and set are required, but comments may be empty; if either required field is blank,
        // nothing is sent and no message appears.
        if (nameField.text.toString().isNotEmpty() && setField.text.toString().isNotEmpty()) {
            val reportACard = ReportACard(nameField.text.toString(), setField.text.toString(), commentsField.text.toString())

            FirebaseDatabaseManager.get().reportACard(reportACard)
            Snackbar.make(nameField, "You report has been submitted successfully. Thanks!", Snackbar.LENGTH_LONG).show()
            // The fields are cleared only after their text has been copied into the report.
            nameField.setText("")
            setField.setText("")
            commentsField.setText("")
        }
    }
}

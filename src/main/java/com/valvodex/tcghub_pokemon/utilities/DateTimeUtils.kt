package com.valvodex.tcghub_pokemon.utilities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateTimeUtils {
    fun getDateFromMillis(dateInMillis: Long): String {
        // Both functions share this pattern and the default time zone, so getDateFromString reads
        // back what this writes, to the second.
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = dateInMillis
        return formatter.format(calendar.time)
    }

    fun getDateFromString(dateString: String) : Date? {
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        return try {
            formatter.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            // Unparseable text gives null instead of throwing.
            null
        }
    }
}

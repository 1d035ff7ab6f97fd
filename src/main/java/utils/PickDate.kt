/*
 * Opens a date picker seeded from epoch milliseconds, or from now when none are given, and reports
 * the chosen day as a LocalDate; the seed is read in the system zone.
 */
package utils

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Lets the user pick a date, starting from the one of [millis], and hands it to [onPicked]. */
fun Fragment.pickDate(millis: Long?, onPicked: (LocalDate) -> Unit) {
    val date = Instant.ofEpochMilli(millis ?: System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate()
    // The picker counts months from 0 and LocalDate counts from 1, so month 3 goes in as 2 and 2
    // comes back as 3.
    DatePickerDialog(requireContext(), { _, year, month, day ->
        onPicked(LocalDate.of(year, month + 1, day))
    }, date.year, date.monthValue - 1, date.dayOfMonth).show()
}

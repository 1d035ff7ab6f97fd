/*
 * Opens a time picker preset from a millisecond instant and reports the edited instant. Only the
 * hour and minute are replaced, so the date, seconds and milliseconds of the original stay. The
 * picker follows the device's 24-hour setting.
 */
@file:JvmName("DialogExtensions")

package dialogs

import android.app.TimePickerDialog
import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import java.util.Calendar

/**
 * A time picker showing the clock time of the instant [time] in the device's zone; [onSelected] gets
 * the instant of the picked time on that same day.
 */
fun Fragment.showTimeSelection(time: Long, onSelected: (Long) -> Unit) {
    val calendar = Calendar.getInstance().apply { timeInMillis = time }
    TimePickerDialog(
        requireContext(),
        { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            // Example: an instant at 10:15:30.500 with 14:05 picked yields 14:05:30.500 on the
            // same date.
            calendar.set(Calendar.MINUTE, minute)
            onSelected(calendar.timeInMillis)
        },
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(requireContext()),
    ).show()
}

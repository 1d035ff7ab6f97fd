/*
 * Formats a millisecond count as text with a caller-given pattern in the default locale.
 */
package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** These milliseconds as a time written by [pattern]; in UTC when [utc] is set, else in the device's zone. */
fun Long.millisToTime(pattern: String, utc: Boolean): String {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    // Without utc the format keeps the device's default zone; with it, 0 and "HH:mm" give "00:00".
    if (utc) format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(this))
}

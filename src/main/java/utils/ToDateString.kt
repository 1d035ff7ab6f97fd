package utils

import java.text.DateFormat
import java.util.Date

/** These epoch milliseconds as a date in the user's format. */
fun Long.toDateString(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(this))

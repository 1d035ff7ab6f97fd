package utils

import java.text.DateFormat
import java.util.Date

/** The date of these epoch milliseconds, as the device's locale writes it. */
fun Long.formatDate(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(this))

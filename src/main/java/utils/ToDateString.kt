package utils

/** These epoch milliseconds as a date in the user's format. */
fun Long.toDateString(): String = formatDate()

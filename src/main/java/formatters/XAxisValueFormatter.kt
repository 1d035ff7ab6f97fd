/*
 * Scales the chart's float x value by DAY_MILLIS in double precision, truncates the result to a
 * long and formats that as a date string.
 */
package formatters

import app.journal.DAY_MILLIS
import com.github.mikephil.charting.formatter.ValueFormatter
import utils.toDateString

/** An x value of the analysis chart, a time in days, as its date. */
class XAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = (value.toDouble() * DAY_MILLIS).toLong().toDateString()
}

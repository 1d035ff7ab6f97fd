// Stand-in for MPAndroidChart's ValueFormatter, which is not served here: turns an axis value into
// its label (the value itself unless a subclass says otherwise).
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

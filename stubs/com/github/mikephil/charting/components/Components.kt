// Stand-in for MPAndroidChart's chart components, which are not served here: the axes, legend and
// description a LineChart holds, with the settings the app gives them.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

open class AxisBase {
    var isEnabled = true
    /**
     * These defaults stay at 0 and 1 in this stub, whereas in the library an unset range comes
     * from the chart's data.
     */
    var axisMinimum = 0f
    var axisMaximum = 1f
    var textColor = 0xFF000000.toInt()
    var valueFormatter = ValueFormatter()
    private var gridLines = true
    val isDrawGridLinesEnabled get() = gridLines

    fun setDrawGridLines(enabled: Boolean) {
        gridLines = enabled
    }
}

class YAxis : AxisBase()

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
    var labelRotationAngle = 0f
}

class Legend {
    var isWordWrapEnabled = false
    var textColor = 0xFF000000.toInt()
}

class Description {
    var text = "Description Label"
}

// Stand-in for MPAndroidChart's line data, which is not served here: the points of each line and
// how the line is coloured.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float)

class LineDataSet(val entries: List<Entry>, val label: String) {
    var color = 0xFF000000.toInt()
    private var circle = 0xFF000000.toInt()
    val circleColor get() = circle
    var circleHoleColor = 0xFFFFFFFF.toInt()
    var valueTextColor = 0xFF000000.toInt()

    fun setCircleColor(color: Int) {
        circle = color
    }
}

class LineData {
    val dataSets = mutableListOf<LineDataSet>()

    fun addDataSet(dataSet: LineDataSet) {
        dataSets += dataSet
    }
}

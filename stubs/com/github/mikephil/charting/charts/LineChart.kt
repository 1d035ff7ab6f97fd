// Stand-in for MPAndroidChart's LineChart, which is not served here: a view holding the chart's data
// and settings that draws each data set as a line through its points within the axes' bounds, with
// the x axis (when its grid lines are on) and its first and last labels below.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data = LineData()
    var description = Description()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    val legend = Legend()
    private var touchEnabled = true
    val isTouchEnabled get() = touchEnabled

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f; textSize = 24f }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    /**
     * This stub only redraws, whereas MPAndroidChart also recomputes the data's bounds and the
     * axis ranges here.
     */
    fun notifyDataSetChanged() = invalidate()

    /**
     * Unlike the library, this draws no legend, description, y labels or right axis, ignores label
     * rotation and x axis position, and scales by the axes' own bounds rather than the data's.
     */
    override fun onDraw(canvas: Canvas) {
        val labelHeight = paint.textSize * 1.5f
        val xRange = (xAxis.axisMaximum - xAxis.axisMinimum).takeIf { it > 0 } ?: 1f
        val yRange = (axisLeft.axisMaximum - axisLeft.axisMinimum).takeIf { it > 0 } ?: 1f
        fun x(value: Float) = (value - xAxis.axisMinimum) / xRange * width
        fun y(value: Float) = (height - labelHeight) * (1 - (value - axisLeft.axisMinimum) / yRange)
        data.dataSets.forEach { set ->
            paint.color = set.color
            set.entries.zipWithNext { a, b -> canvas.drawLine(x(a.x), y(a.y), x(b.x), y(b.y), paint) }
            paint.color = set.circleColor
            set.entries.forEach { canvas.drawCircle(x(it.x), y(it.y), 6f, paint) }
        }
        paint.color = xAxis.textColor
        if (xAxis.isDrawGridLinesEnabled) canvas.drawLine(0f, y(axisLeft.axisMinimum), width.toFloat(), y(axisLeft.axisMinimum), paint)
        canvas.drawText(xAxis.valueFormatter.getFormattedValue(xAxis.axisMinimum), 0f, height.toFloat(), paint)
        val last = xAxis.valueFormatter.getFormattedValue(xAxis.axisMaximum)
        canvas.drawText(last, width - paint.measureText(last), height.toFloat(), paint)
    }
}

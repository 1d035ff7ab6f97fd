/*
 * Holds one chart point and parcels it as two Floats, x then y. CREATOR reads them back in that
 * order.
 */
package ru.valnovio.eyehealthmanager.domain.model.analysis

import ru.valnovio.eyehealthmanager.domain.model.common.ValueParcelable
import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny

/**
 * A point of an eye's chart: [x] is the time, [y] the acuity in hundredths.
 */
data class AnalysisPoint(val x: Float, val y: Float) : ValueParcelable {

    override fun parcelValues() = listOf(x, y)

    companion object {
        @JvmField
        val CREATOR = parcelableCreator { AnalysisPoint(it.readAny(), it.readAny()) }
    }
}

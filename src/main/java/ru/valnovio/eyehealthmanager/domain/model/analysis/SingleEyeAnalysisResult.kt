/*
 * Parcels one eye's chart data: the point list and the two nullable objects are each written with
 * writeValue.
 */
package ru.valnovio.eyehealthmanager.domain.model.analysis

import ru.valnovio.eyehealthmanager.domain.model.common.ValueParcelable
import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny

/**
 * One eye's measured [points], the projected [approximationPoint] (null when there is none) and
 * its [statistics] (null without data).
 */
data class SingleEyeAnalysisResult(
    val points: List<AnalysisPoint>,
    val approximationPoint: AnalysisPoint?,
    val statistics: AnalysisStatistics?,
) : ValueParcelable {

    override fun parcelValues() = listOf(points, approximationPoint, statistics)

    companion object {
        // A null approximationPoint or statistics comes back as null, because writeValue records
        // null and readValue returns it.
        @JvmField
        val CREATOR = parcelableCreator { SingleEyeAnalysisResult(it.readAny(), it.readAny(), it.readAny()) }
    }
}

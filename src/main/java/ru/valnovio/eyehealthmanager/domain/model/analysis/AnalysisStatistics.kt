/*
 * Parcels one eye's summary as three values in declaration order.
 */
package ru.valnovio.eyehealthmanager.domain.model.analysis

import ru.valnovio.eyehealthmanager.domain.model.common.ValueParcelable
import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny

/**
 * [average] and [deviation] are acuity in hundredths; [duration] is the period the results span,
 * in milliseconds.
 */
data class AnalysisStatistics(val average: Int, val deviation: Int, val duration: Long) : ValueParcelable {

    /**
     * duration must stay a Long in both places, because readAny returns whatever type writeValue
     * wrote and casts it unchecked.
     */
    override fun parcelValues() = listOf(average, deviation, duration)

    companion object {
        @JvmField
        val CREATOR = parcelableCreator { AnalysisStatistics(it.readAny(), it.readAny(), it.readAny()) }
    }
}

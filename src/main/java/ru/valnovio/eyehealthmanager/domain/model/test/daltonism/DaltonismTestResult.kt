/*
 * Holds one daltonism result, an error count with the anomaly it points to, and parcels four
 * values in order. The anomaly travels as a Parcelable carrying its entry name.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.daltonism

import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

data class DaltonismTestResult(
    override val id: Long,
    override val timestamp: Long,
    val errorsCount: Int,
    val anomalyType: DaltonismAnomalyType,
) : TestResult() {

    override fun parcelValues() = listOf(id, timestamp, errorsCount, anomalyType)

    companion object {
        @JvmField
        val CREATOR = parcelableCreator {
            DaltonismTestResult(it.readAny(), it.readAny(), it.readAny(), it.readAny())
        }
    }
}

/*
 * Holds one contrast result and parcels the id, time and recognised contrast as three values.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.contrast

import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

/**
 * [recognizedContrast] is the smallest contrast delta the user recognised.
 */
data class ContrastTestResult(
    override val id: Long,
    override val timestamp: Long,
    val recognizedContrast: Int,
) : TestResult() {

    override fun parcelValues() = listOf(id, timestamp, recognizedContrast)

    companion object {
        @JvmField
        val CREATOR = parcelableCreator { ContrastTestResult(it.readAny(), it.readAny(), it.readAny()) }
    }
}

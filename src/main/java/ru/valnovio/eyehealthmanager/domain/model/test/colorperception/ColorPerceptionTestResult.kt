/*
 * Holds one colour perception result as a count recognised out of those shown, such as 18 of 20.
 * It parcels its four values in order.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.colorperception

import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

data class ColorPerceptionTestResult(
    override val id: Long,
    override val timestamp: Long,
    val recognizedColorsCount: Int,
    val allColorsCount: Int,
) : TestResult() {

    override fun parcelValues() = listOf(id, timestamp, recognizedColorsCount, allColorsCount)

    companion object {
        @JvmField
        val CREATOR = parcelableCreator {
            // Reads are positional, so swapping the two counts here would silently swap them in
            // every unparcelled result.
            ColorPerceptionTestResult(it.readAny(), it.readAny(), it.readAny(), it.readAny())
        }
    }
}

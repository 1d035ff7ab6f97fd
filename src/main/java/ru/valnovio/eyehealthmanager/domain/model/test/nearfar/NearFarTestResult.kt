/*
 * Holds one near/far result, an answer per eye, and parcels the id, time and both answers. Each
 * answer is parcelled as its entry name.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.nearfar

import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

data class NearFarTestResult(
    override val id: Long,
    override val timestamp: Long,
    val resultLeftEye: NearFarAnswerType,
    val resultRightEye: NearFarAnswerType,
) : TestResult() {

    override fun parcelValues() = listOf(id, timestamp, resultLeftEye, resultRightEye)

    companion object {
        @JvmField
        val CREATOR = parcelableCreator {
            NearFarTestResult(it.readAny(), it.readAny(), it.readAny(), it.readAny())
        }
    }
}

/*
 * Holds one Brinelix result, with both eyes always answered, and parcels the id, time and the two
 * answers in that order.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.brinelix

import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

data class BrinelixTestResult(
    override val id: Long,
    override val timestamp: Long,
    val resultLeftEye: BrinelixAnswerType,
    val resultRightEye: BrinelixAnswerType,
) : TestResult() {

    override fun parcelValues() = listOf(id, timestamp, resultLeftEye, resultRightEye)

    companion object {
        @JvmField
        val CREATOR = parcelableCreator {
            // The answers come back as the Serializable enums writeValue wrote, read in the same
            // order.
            BrinelixTestResult(it.readAny(), it.readAny(), it.readAny(), it.readAny())
        }
    }
}

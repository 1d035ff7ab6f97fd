/*
 * Holds one acuity result and parcels all eight fields in constructor order. The CREATOR reads
 * them back positionally with unchecked casts, so both lists must change together.
 */
package ru.valnovio.eyehealthmanager.domain.model.test.acuity

import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

/**
 * Acuity per eye in hundredths (100 is 1.0), null for an eye that was not tested. A result entered
 * from a doctor's measurement has [measuredByDoctor] set and may have no symbol set or day part.
 */
data class AcuityTestResult(
    override val id: Long,
    override val timestamp: Long,
    val symbolsType: AcuityTestSymbolsType?,
    val testEyesType: TestEyesType?,
    val dayPart: DayPart?,
    val resultLeftEye: Int?,
    val resultRightEye: Int?,
    val measuredByDoctor: Boolean,
) : TestResult() {

    /**
     * Null eyes and null options are written as null. symbolsType and testEyesType, which are
     * plain enums, go as Serializable, while dayPart goes through ParcelableEnum as its name.
     */
    override fun parcelValues() = listOf(
        id, timestamp, symbolsType, testEyesType, dayPart, resultLeftEye, resultRightEye, measuredByDoctor
    )

    companion object {
        @JvmField
        val CREATOR = parcelableCreator {
            // Eight reads for eight written values; each readAny is cast to its parameter's type.
            AcuityTestResult(
                it.readAny(), it.readAny(), it.readAny(), it.readAny(), it.readAny(), it.readAny(),
                it.readAny(), it.readAny()
            )
        }
    }
}

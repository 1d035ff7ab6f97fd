/*
 * Defines the rows the store keeps. There is one TestEntity per saved result in the journal, and
 * its relationId points at a row in one of the six per-test entities, chosen by its testType. Enum
 * properties are nullable, which matches EnumConverter reading an unknown stored key as null.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity

import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType

// The stored entities. Each field is named as its property in TestEntityInfo, which the store
// fills by name; the getters are named as the entity's cursor reads them. A default for every
// value gives the no-argument constructor the store reads into.

/** The journal's row of one result: its test type, the id of the test's own row and the time. */
class TestEntity(
    var id: Long = 0,
    @get:JvmName("getType") var testType: TestType? = null,
    @get:JvmName("getFirstValue") var relationId: Long = 0,
    @get:JvmName("getSecondValue") var timestamp: Long = 0,
)

/**
 * Per-eye acuity in hundredths, null for an eye that was not tested. A fresh row has
 * measuredByDoctor false.
 */
class AcuityTestEntity(
    var id: Long = 0,
    var symbolsType: AcuityTestSymbolsType? = null,
    @get:JvmName("getEyesType") var testEyesType: TestEyesType? = null,
    var dayPart: DayPart? = null,
    @get:JvmName("getFirstInt") var resultLeftEye: Int? = null,
    @get:JvmName("getSecondInt") var resultRightEye: Int? = null,
    @get:JvmName("isFlag") var measuredByDoctor: Boolean = false,
)

/**
 * Both answers are nullable here, though BrinelixTestResult needs both, so a row that lacks one
 * cannot become a result as it stands.
 */
class BrinelixTestEntity(
    var id: Long = 0,
    @get:JvmName("getFirstAnswer") var resultLeftEye: BrinelixAnswerType? = null,
    @get:JvmName("getSecondAnswer") var resultRightEye: BrinelixAnswerType? = null,
)

/**
 * Recognised and shown colour counts. A fresh row holds 0 of 0.
 */
class ColorPerceptionTestEntity(
    var id: Long = 0,
    @get:JvmName("getFirstValue") var recognizedColorsCount: Int = 0,
    @get:JvmName("getSecondValue") var allColorsCount: Int = 0,
)

/**
 * One Int per result, read through getValue.
 */
class ContrastTestEntity(
    var id: Long = 0,
    @get:JvmName("getValue") var recognizedContrast: Int = 0,
)

/**
 * DaltonismTestEntity shares the getValue name with ContrastTestEntity. Each entity's own cursor
 * reads it.
 */
class DaltonismTestEntity(
    var id: Long = 0,
    @get:JvmName("getValue") var errorsCount: Int = 0,
    var anomalyType: DaltonismAnomalyType? = null,
)

/**
 * Per-eye near/far answers, stored by ordinal through the converter.
 */
class NearFarTestEntity(
    var id: Long = 0,
    @get:JvmName("getFirstAnswer") var resultLeftEye: NearFarAnswerType? = null,
    @get:JvmName("getSecondAnswer") var resultRightEye: NearFarAnswerType? = null,
)

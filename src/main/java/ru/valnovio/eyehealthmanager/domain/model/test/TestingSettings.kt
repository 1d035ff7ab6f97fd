package ru.valnovio.eyehealthmanager.domain.model.test

/**
 * The testing settings as app/journal/LoadTestingSettings.kt reads them: arm's length in mm, the
 * screen's dots per millimeter (-1 when unset), the two day-part flags and the three times (ms
 * from midnight) at which the day's beginning, middle and end start.
 */
data class TestingSettings(
    val armsLength: Int,
    val dotsPerMillimeter: Float,
    val replaceBeginningWithMorning: Boolean,
    val enableAutoDayPart: Boolean,
    val timeToDayBeginning: Long,
    val timeToDayMiddle: Long,
    val timeToDayEnd: Long,
)

/*
 * Carries a finished analysis as a parcel. Each field is written with writeValue in constructor
 * order, including the nested eye results and the result list.
 */
package ru.valnovio.eyehealthmanager.domain.model.analysis

import ru.valnovio.eyehealthmanager.domain.model.common.ValueParcelable
import ru.valnovio.eyehealthmanager.domain.model.common.parcelableCreator
import ru.valnovio.eyehealthmanager.domain.model.common.readAny
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

/**
 * Both eyes' analysis, whether to warn the user, and the results it was built from.
 */
data class AnalysisResult(
    val leftEye: SingleEyeAnalysisResult,
    val rightEye: SingleEyeAnalysisResult,
    val showWarning: Boolean,
    val testResults: List<TestResult>,
) : ValueParcelable {

    override fun parcelValues() = listOf(leftEye, rightEye, showWarning, testResults)

    companion object {
        @JvmField
        val CREATOR = parcelableCreator {
            // Reads in parcelValues order. A field added in one list but not at the same position
            // in the other puts values into the wrong parameters, and the unchecked casts then
            // fail.
            AnalysisResult(it.readAny(), it.readAny(), it.readAny(), it.readAny())
        }
    }
}

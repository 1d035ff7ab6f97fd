/*
 * Chooses whether an analysis covers acuity alone or a consolidated report.
 */
package ru.valnovio.eyehealthmanager.domain.model.analysis

enum class AnalysisType {
    ACUITY_ONLY,
    CONSOLIDATED_REPORT
}

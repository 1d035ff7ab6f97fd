package ru.valnovio.eyehealthmanager.domain.model.analysis

/**
 * What to analyse: the type, its option, and the period (epoch milliseconds).
 */
data class AnalysisParameters(
    val analysisType: AnalysisType,
    val optionEnabled: Boolean,
    val dateFrom: Long,
    val dateTo: Long,
)

package ru.valnovio.eyehealthmanager.domain.model.journal

/**
 * One page of filtered results, newest first: [pageNumber] counts from 0, so a page starts at
 * pageNumber * pageSize.
 */
data class TestResultPagingParameters(
    val pageSize: Int,
    val pageNumber: Int,
    val filter: TestResultFilter,
)

package ru.valnovio.eyehealthmanager.domain.model.journal

import ru.valnovio.eyehealthmanager.domain.model.test.TestType

/**
 * Which results the journal shows or exports: with [filterByDate], only those taken from
 * [dateFrom] to [dateTo] (epoch milliseconds, both included); with [filterByType], only those of
 * the [selectedTestTypes].
 */
data class TestResultFilter(
    val filterByDate: Boolean,
    val dateFrom: Long,
    val dateTo: Long,
    val filterByType: Boolean,
    val selectedTestTypes: List<TestType>,
)

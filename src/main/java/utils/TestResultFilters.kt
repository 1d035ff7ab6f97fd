/*
 * Builds and edits journal filters: defaultFilter reads today from the clock in the system zone,
 * and each edit returns a copy with its filter on, with select keeping TestType.entries order.
 */
package utils

import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.test.TestType

/** No filter on; its dates, for when one is turned on, are the last 30 days to the end of today. */
fun defaultFilter(clock: Clock): TestResultFilter {
    val today = LocalDate.now(clock.withZone(ZoneId.systemDefault()))
    // The range runs from the start of the day 30 days back to the last millisecond of today, 31
    // calendar days, and every type starts selected.
    return TestResultFilter(false, today.minusDays(30).startMillis(), today.endMillis(), false, TestType.entries)
}

/** The filter by date on, from the start of [date]. */
fun TestResultFilter.from(date: LocalDate) = copy(filterByDate = true, dateFrom = date.startMillis())

/** The filter by date on, to the end of [date]. */
fun TestResultFilter.to(date: LocalDate) = copy(filterByDate = true, dateTo = date.endMillis())

/** The filter by type on, with [type] among the selected types or not. */
fun TestResultFilter.select(type: TestType, selected: Boolean) = copy(
    filterByType = true,
    selectedTestTypes = TestType.entries.filter { if (it == type) selected else it in selectedTestTypes },
)

private fun LocalDate.startMillis() = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/**
 * Taken as one millisecond before the next day's start, so a day ends at its last millisecond even
 * when the zone makes it 23 or 25 hours long.
 */
private fun LocalDate.endMillis() = plusDays(1).startMillis() - 1

/*
 * Hands the filter and a single clock reading to the file manager, which requests pages of results
 * through the callback below. The export's result is returned untouched; JournalRepository casts
 * it to a Uri.
 */
package app.journal

import app.files.FileManager
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters

suspend fun exportFilteredTestResults(
    fileManager: FileManager,
    filter: TestResultFilter,
    repository: JournalRepository,
): Any? {
    // The clock is read once, so every page of one export shares it.
    val clock = repository.clock
    // Pages are loaded 100 entries at a time
    return fileManager.exportTestResults(filter, clock) { updatedFilter, pageNumber ->
        val source = repository.testHistoryDataSource
        // Each page uses the filter the exporter passes back, not the original filter.
        source.getTestResults(
            TestResultPagingParameters(
                100,
                pageNumber,
                updatedFilter,
            )
        )
    }
}

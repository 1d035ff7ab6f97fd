/*
 * Pages through saved test results on the given coroutine context. It filters and sorts every dao
 * entry in memory, then loads only the entries of one page. executor runs on the same context.
 */
package datasource

import app.database.TestResultDao
import app.datasource.SourceExecutor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import ru.valnovio.eyehealthmanager.data.storage.entity.TestEntity
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

/**
 * The saved results, read a page at a time; [executor] runs the tasks that write to it.
 */
class ResultsDataSource(val dao: TestResultDao, private val context: CoroutineContext) {
    val executor = SourceExecutor(context)

    /**
     * The results that pass the filter (taken from dateFrom to dateTo, both included, when it
     * filters by date; of a selected type when it filters by type), newest first, one page.
     */
    suspend fun getTestResults(parameters: TestResultPagingParameters): List<TestResult> = withContext(context) {
        val filter = parameters.filter
        // Ties on timestamp fall back to id, so the page order stays fixed. pageNumber counts from
        // 0: page 2 of size 20 skips 40 entries and takes the next 20. mapNotNull drops entries
        // for which load returns null, so a page can be shorter than pageSize.
        dao.entries()
            .filter { !filter.filterByDate || it.timestamp in filter.dateFrom..filter.dateTo }
            .filter { !filter.filterByType || it.testType in filter.selectedTestTypes }
            .sortedWith(compareByDescending<TestEntity> { it.timestamp }.thenByDescending { it.id })
            .drop(parameters.pageNumber * parameters.pageSize)
            .take(parameters.pageSize)
            .mapNotNull(dao::load)
    }
}

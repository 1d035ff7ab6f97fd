/*
 * run inserts the whole list with a single insertAll call on the source's dao. kind is kept for
 * the sender and is never read in this class.
 */
package app.tasks

import app.datasource.SourceTask
import datasource.ResultsDataSource
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

/**
 * Stores a batch of [results] in the source, in one transaction. [kind] is the kind of task the
 * sender gives it (11 for a batch read from a backup).
 */
class PersistTask(
    private val results: List<TestResult>,
    val kind: Int,
    source: ResultsDataSource,
) : SourceTask(source) {
    override suspend fun run() = source.dao.insertAll(results)
}

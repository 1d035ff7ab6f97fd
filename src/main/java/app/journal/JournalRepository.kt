/*
 * Keeps the test-result journal in the data source's object store and reports each change on
 * events. Every write runs on the io dispatcher. The event is emitted only after the write
 * returns, so collectors never hear of a change before it has landed. The flow has no replay, so
 * an event emitted while nothing collects is lost. tryEmit never suspends; it fails instead once
 * 64 undelivered events fill the buffer.
 */
package app.journal

import android.net.Uri
import datasource.ResultsDataSource
import app.files.FileManager
import app.tasks.TaskRunnable
import dispatcher.IDispatcherProvider
import java.time.Clock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import result.Success
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

/**
 * The journal of test results: saving, reading a page, deleting, and the backup's export and
 * import, all on the io dispatcher.
 */
class JournalRepository(
    val testHistoryDataSource: ResultsDataSource,
    val clock: Clock,
    val dispatcherProvider: IDispatcherProvider,
) {
    private val dao = testHistoryDataSource.dao

    /**
     * The journal's news, in order: Unit when its results change, a Success when an import has
     * landed, and the folder Uri of each export.
     */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    /**
     * Stores [result] as a new journal entry and returns its id.
     */
    suspend fun saveTestResult(result: TestResult): Long = withContext(dispatcherProvider.io) {
        // The returned id is whatever the task leaves in the LongRef's element, read after runInTx
        // returns.
        Ref.LongRef().also { dao.boxStore.runInTx(TaskRunnable(it, dao, result, 4)) }.element
    }.also { events.tryEmit(Unit) }

    suspend fun getTestResults(parameters: TestResultPagingParameters): List<TestResult> =
        fetchTestResultPage(this, parameters)

    suspend fun deleteTestResultById(id: Long) {
        withContext(dispatcherProvider.io) { dao.delete(id) }
        events.tryEmit(Unit)
    }

    /**
     * Removes the results of every test type, with their journal entries.
     */
    suspend fun deleteAllResults() {
        withContext(dispatcherProvider.io) { dao.deleteAll() }
        events.tryEmit(Unit)
    }

    /**
     * Removes everything the journal's store holds.
     */
    suspend fun deleteJournal() {
        withContext(dispatcherProvider.io) { dao.boxStore.removeAllObjects() }
        events.tryEmit(Unit)
    }

    /**
     * Keeps the first-saved of the results that have the same test, time and values, removes the
     * others, and returns how many were removed.
     */
    suspend fun deleteDuplicates(): Int = withContext(dispatcherProvider.io) {
        // callInTx makes the whole scan and all its deletions one transaction.
        dao.boxStore.callInTx {
            val seen = HashSet<Any>()
            dao.entries().count { entry ->
                val result = dao.load(entry)
                // The key leaves out the first parcel value, so results that differ only there
                // count as duplicates. Because of short-circuiting, an entry seen for the first
                // time is never deleted. An entry is counted only when dao.delete reports true.
                result != null && !seen.add(result.javaClass to result.parcelValues().drop(1)) && dao.delete(entry.id)
            }
        }
    }.also { events.tryEmit(Unit) }

    suspend fun exportTestResults(manager: FileManager, filter: TestResultFilter): Uri? =
        (exportFilteredTestResults(manager, filter, this) as Uri?)?.also { events.tryEmit(it) }

    suspend fun importTestResults(manager: FileManager, importFolderUri: Uri) {
        importTestResults(manager, importFolderUri, this)
        // Success is emitted only after the import returns; if the import throws, nothing is
        // emitted.
        events.tryEmit(Success())
    }
}

package app.files

import android.content.Context
import android.net.Uri
import java.time.Clock
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

/**
 * The journal's file side: writes results to a backup folder and reads them back, in the form
 * app/journal's helpers call. Its work comes with the backup issue ([BACKUP]); until then both
 * calls fail.
 */
open class FileManager(val context: Context) {
    /**
     * Reads the backup in [uri] and hands each batch of results read to [onBatch].
     */
    open suspend fun importTestResults(uri: Uri, onBatch: suspend (List<TestResult>) -> Unit): Unit =
        TODO("The journal's file side comes with [BACKUP]")

    /**
     * Writes the results [loadPage] gives for the filter it is passed, page by page from 0, and
     * returns the folder written, or null when nothing was written.
     */
    open suspend fun exportTestResults(
        filter: TestResultFilter,
        clock: Clock,
        loadPage: suspend (TestResultFilter, Int) -> List<TestResult>,
    ): Uri? = TODO("The journal's file side comes with [BACKUP]")
}

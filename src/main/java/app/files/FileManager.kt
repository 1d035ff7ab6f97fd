package app.files

import android.net.Uri
import java.time.Clock
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

/**
 * The journal's file side: writes results to a backup folder and reads them back. This is the form
 * app/journal's helpers call; the backup work (issue [BACKUP]) implements it.
 */
interface FileManager {
    /**
     * Reads the backup in [uri] and hands each batch of results read to [onBatch].
     */
    suspend fun importTestResults(uri: Uri, onBatch: suspend (List<TestResult>) -> Unit)

    /**
     * Writes the results [loadPage] gives for the filter it is passed, page by page from 0, and
     * returns the folder written, or null when nothing was written.
     */
    suspend fun exportTestResults(
        filter: TestResultFilter,
        clock: Clock,
        loadPage: suspend (TestResultFilter, Int) -> List<TestResult>,
    ): Uri?
}

/*
 * The file manager reads the Uri, and its callback wraps the received results in a PersistTask for
 * the test history source's executor.
 */
package app.journal

import android.net.Uri
import app.files.FileManager
import app.tasks.PersistTask

suspend fun importTestResults(
    fileManager: FileManager,
    uri: Uri,
    repository: JournalRepository,
) {
    fileManager.importTestResults(uri) { results ->
        val source = repository.testHistoryDataSource
        source.executor.dispatch(PersistTask(results, 11, source))
    }
}

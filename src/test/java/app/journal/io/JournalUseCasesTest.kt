/*
 * Runs the journal use cases against a real repository in a temporary directory, with FileManager
 * subclasses in place of file access. One subclass hands out a fixed batch and records what export
 * reads; the other throws IOException for both. The first test chains delete, export, delete all,
 * import and delete journal, checking the store after each step. The second makes every store
 * write fail and expects each use case to report an error instead of throwing, leaving the saved
 * result in place.
 */
package app.journal.io

import android.net.Uri
import app.files.FileManager
import app.journal.all
import app.journal.journalRepository
import app.journal.noFilter
import app.journal.oneOfEachTest
import app.journal.values
import dispatcher.AppDispatcherProvider
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import usecase.UseCaseResult

@RunWith(RobolectricTestRunner::class)
class JournalUseCasesTest {
    /**
     * A new test instance per test, so each test gets its own empty store.
     */
    private val directory = Files.createTempDirectory("journal").toFile()
    private val repository = journalRepository(directory)
    private val dispatchers = AppDispatcherProvider()
    /**
     * Returned as the export folder and passed as the import source; no code here reads from it.
     */
    private val folder = Uri.parse("content://backup/folder")
    private val context = RuntimeEnvironment.getApplication()

    /** Hands out [batch] on import; on export reads page 0 of the filter and keeps it. */
    private inner class FakeFileManager(val batch: List<TestResult> = emptyList()) : FileManager(context) {
        var exported: List<TestResult>? = null

        // Ignores the uri and hands the whole batch over in one call.
        override suspend fun importTestResults(uri: Uri, onBatch: suspend (List<TestResult>) -> Unit) = onBatch(batch)

        override suspend fun exportTestResults(
            filter: TestResultFilter,
            clock: Clock,
            loadPage: suspend (TestResultFilter, Int) -> List<TestResult>,
        ): Uri = folder.also { exported = loadPage(filter, 0) }
    }

    private inner class FailingFileManager : FileManager(context) {
        override suspend fun importTestResults(uri: Uri, onBatch: suspend (List<TestResult>) -> Unit) =
            throw IOException("unreadable")

        override suspend fun exportTestResults(
            filter: TestResultFilter,
            clock: Clock,
            loadPage: suspend (TestResultFilter, Int) -> List<TestResult>,
        ) = throw IOException("unwritable")
    }

    /**
     * Fails when the use case caught an error; otherwise hands back its data for further checks.
     */
    private fun UseCaseResult.check(): Any? = data.also { assertNull(error) }

    @Test
    fun eachUseCaseDoesItsJob() = runBlocking {
        val ids = oneOfEachTest().map { repository.saveTestResult(it) }

        // ids[0] is the acuity result, so five of the six remain.
        DeleteResultUseCase(repository, dispatchers).executeCatchingWith(ids[0].toInt()).check()
        assertEquals(5, repository.all().size)

        val files = FakeFileManager()
        val export = ExportResultsUseCase(repository, dispatchers)
            .executeCatchingWith(ExportParams(noFilter, files)).check() as ExportResult
        assertEquals(folder, export.exportFolderUri)
        // Export read the same five results all() gives, in the same newest-first order.
        assertEquals(repository.all(), files.exported)

        DeleteAllResultsUseCase(repository, dispatchers).executeCatching().check()
        assertEquals(0, repository.all().size)

        ImportResultsUseCase(repository, dispatchers)
            .executeCatchingWith(ImportParams(folder, FakeFileManager(oneOfEachTest()))).check()
        // The imported copies get new ids, so they are compared by values; the batch, saved in
        // order, reads back reversed.
        assertEquals(oneOfEachTest().reversed().map { it.values() }, repository.all().map { it.values() })

        DeleteJournalUseCase(repository, dispatchers).executeCatching().check()
        // Read through a repository newly opened on the directory, which must find the journal
        // empty.
        assertEquals(0, journalRepository(directory).all().size)
    }

    @Test
    fun eachUseCaseReturnsAnErrorWhenItsRepositoryCallFails() = runBlocking {
        val id = repository.saveTestResult(oneOfEachTest()[0])
        // The store can no longer write its file, so every write fails
        assertNotNull(File(directory, "data.mdb.tmp").apply { mkdirs() })

        // executeCatching turns failures into results, so none of these calls throws. Export and
        // the first import fail inside their file manager, while the last import reads its batch
        // fine and fails only on the store write.
        val results = listOf(
            DeleteResultUseCase(repository, dispatchers).executeCatchingWith(id),
            DeleteAllResultsUseCase(repository, dispatchers).executeCatching(),
            DeleteJournalUseCase(repository, dispatchers).executeCatching(),
            ExportResultsUseCase(repository, dispatchers).executeCatchingWith(ExportParams(noFilter, FailingFileManager())),
            ImportResultsUseCase(repository, dispatchers).executeCatchingWith(ImportParams(folder, FailingFileManager())),
            ImportResultsUseCase(repository, dispatchers)
                .executeCatchingWith(ImportParams(folder, FakeFileManager(oneOfEachTest()))),
        )

        results.forEach { assertNotNull(it.toString(), it.error) }
        // No delete or import reached the store: the one result saved first is still the only one.
        assertEquals(listOf(id), journalRepository(directory).all().map { it.id })
    }
}

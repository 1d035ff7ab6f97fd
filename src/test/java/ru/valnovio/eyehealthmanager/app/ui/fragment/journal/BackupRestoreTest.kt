/*
 * Exercises journal export and import end to end. It goes through the UI with JournalTestApp, and
 * also directly through ExportResultsUseCase, FileManager and journal repositories built on
 * temporary folders. The UI paths tap export or import, answer the folder picker with the backup
 * folder, confirm, and wait for the main screen's result dialog before checking the files or the
 * repository. Extension helpers click on the current screen, read the latest dialog's title, and
 * feed the picker's result back to the activity. The checks on the folder's file count rely on the
 * folder starting empty in every test.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.journal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.files.FileManager
import app.journal.all
import app.journal.journalRepository
import app.journal.oneOfEachTest
import app.journal.values
import app.journal.io.ExportParams
import app.journal.io.ExportResult
import app.journal.io.ExportResultsUseCase
import dispatcher.AppDispatcherProvider
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.fragment.journal.backup.ExportJournalFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.journal.restore.ImportJournalFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal.JournalTestApp
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.journal.list
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismTestResult

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    /**
     * Created along with the test instance, which JUnit makes anew for each test method, so each
     * test gets its own empty folder.
     */
    private val folder: File = Files.createTempDirectory("backups").toFile()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Returns performClick's result. Throws a NullPointerException if no screen is shown.
     */
    private fun JournalTestApp.click(id: Int) = currentScreen()!!.requireView().findViewById<View>(id).performClick()

    /**
     * Null when no dialog has been shown yet, or when the latest one has no AlertDialog title
     * view.
     */
    private fun JournalTestApp.dialogTitle() =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Answers the folder picker the screen has just opened with [picked]. */
    private fun JournalTestApp.pickFolder(picked: File) {
        // Takes the activity the screen started for a result and checks that it is the
        // document-tree picker before answering it.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.action)
        // Delivers RESULT_OK with a file Uri for the picked folder, then runs frames so the screen
        // can act on it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        runFrames()
    }

    @Test
    fun aJournalExportedAndRestoredAfterDeletingItShowsTheSameEntries() {
        val app = JournalTestApp()
        runBlocking { oneOfEachTest().forEach { app.repository.saveTestResult(it) } }
        // A snapshot of the values taken before the export. The restored journal is compared with
        // it at the end.
        val saved = runBlocking { app.repository.all() }.map { it.values() }

        app.openJournal().requireView().findViewById<View>(R.id.buttonExport).performClick()
        app.runFrames { app.currentScreen() is ExportJournalFragment }
        app.click(R.id.button095)
        app.pickFolder(folder)
        app.click(R.id.button09c)
        // The export is done once the main screen is back and the export dialog is showing.
        app.runFrames { app.currentScreen() is MainFragment && app.dialogTitle() == string(R.string.dialog_export_title) }
        val backup = folder.listFiles()!!.single()
        // The backup holds one file per test type, each named after its type before the extension.
        assertEquals(TestType.entries.map { it.name }.toSet(), backup.list()!!.map { it.substringBefore('.') }.toSet())

        // Delete the whole journal (a long press on a result, then Delete all).
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        val list = app.openJournal().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until all six saved results are listed before the long press.
        app.runFrames { list.adapter!!.itemCount == 6 }
        // The long press opens a dialog whose neutral button is Delete all. The list then empties.
        app.row(list, 0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        app.runFrames { list.adapter!!.itemCount == 0 }

        app.click(R.id.buttonImport)
        app.runFrames { app.currentScreen() is ImportJournalFragment }
        app.click(R.id.button095)
        // The backup folder itself, not its parent, is picked for the import.
        app.pickFolder(backup)
        val types = app.currentScreen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView209)
        // The import screen lists the types found in the backup. All of them must appear before
        // confirming.
        app.runFrames { types.adapter!!.itemCount == TestType.entries.size }
        app.click(R.id.button09c)
        app.runFrames { app.currentScreen() is MainFragment && app.dialogTitle() == string(R.string.dialog_import_title) }
        val restored = app.openJournal().list()
        app.runFrames { restored.adapter!!.itemCount == 6 }
        // Restoring must bring back exactly the values saved at the start, in the order all()
        // returns them.
        assertEquals(saved, runBlocking { app.repository.all() }.map { it.values() })
    }

    @Test
    fun theFilterLimitsWhatIsExported() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = journalRepository(Files.createTempDirectory("journal").toFile())
        oneOfEachTest(1_000).forEach { repository.saveTestResult(it) }
        repository.saveTestResult(ContrastTestResult(0, 5_000, 20))
        val files = FileManager(context).apply { targetFolderUri = Uri.fromFile(folder) }
        val export = ExportResultsUseCase(repository, AppDispatcherProvider())

        // Contrast and colour blindness, taken up to 4 999: the contrast result of 5 000 stays out.
        val filter = TestResultFilter(true, 0, 4_999, true, listOf(TestType.CONTRAST, TestType.DALTONISM))
        // executeCatchingWith wraps the outcome. Its data is cast to ExportResult, and the !!
        // requires that a backup folder was written.
        val backup = (export.executeCatchingWith(ExportParams(filter, files)).data as ExportResult).exportFolderUri!!
        // Only the two filtered types get files in the backup.
        assertEquals(listOf(TestType.CONTRAST, TestType.DALTONISM), files.findBackupTypes(backup))
        val restored = journalRepository(Files.createTempDirectory("journal").toFile())
        restored.importTestResults(files, backup)
        // Both sides are sorted by their string form, so the comparison does not depend on the
        // order each repository returns.
        assertEquals(
            repository.all().filter { it.timestamp < 5_000 && (it is ContrastTestResult || it is DaltonismTestResult) }
                .map { it.values() }.sortedBy { it.toString() },
            restored.all().map { it.values() }.sortedBy { it.toString() },
        )

        // A filter nothing passes writes nothing.
        val none = TestResultFilter(true, 0, 10, false, TestType.entries)
        // Nothing passes this filter, so no folder Uri comes back.
        assertNull((export.executeCatchingWith(ExportParams(none, files)).data as ExportResult).exportFolderUri)
        // Only the first export's folder is left, which shows that the empty export created no
        // folder.
        assertEquals(1, folder.list()!!.size)
    }

    @Test
    fun aFolderWithNoBackupImportsNothingAndSaysSo() {
        val app = JournalTestApp()
        runBlocking { app.repository.saveTestResult(ContrastTestResult(0, 1, 40)) }
        // A folder holding only an unrelated file is not a backup.
        File(folder, "notes.txt").writeText("not a backup")
        app.openJournal().requireView().findViewById<View>(R.id.buttonImport).performClick()
        app.runFrames { app.currentScreen() is ImportJournalFragment }
        app.click(R.id.button095)
        app.pickFolder(folder)
        val message = app.currentScreen()!!.requireView().findViewById<TextView>(R.id.textView27f)
        // The no-backup message appears once the picked folder has been scanned.
        app.runFrames { message.text == string(R.string.restore_no_backup) }

        app.click(R.id.button09c)
        app.runFrames()
        // Confirming shows the same message as a toast, stays on the import screen, and leaves the
        // single saved result alone.
        assertEquals(string(R.string.restore_no_backup), ShadowToast.getTextOfLatestToast())
        assertTrue(app.currentScreen() is ImportJournalFragment)
        assertEquals(1, runBlocking { app.repository.all() }.size)
    }
}

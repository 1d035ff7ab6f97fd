/*
 * Holds the chosen backup folder and the test types found in it. Choosing a folder reads the types
 * off the main thread and redraws the screen. import checks both the folder and the types before
 * running the import use case in presenterScope.
 */
package ru.valnovio.eyehealthmanager.app.presentation.journal.restore

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.files.FileManager
import app.journal.io.ImportParams
import app.journal.io.ImportResultsUseCase
import dispatcher.IDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.test.TestType

/**
 * The journal's restore: the folder of a backup, the test types it holds, and their import. A
 * successful import closes the screen; the main screen then says so.
 */
@InjectViewState
class ImportJournalPresenter : BasePresenter<JournalRestoreView>(), KoinComponent {
    private val context: Context by inject()
    private val dispatchers: IDispatcherProvider by inject()
    private val fileManager: FileManager by inject()
    private val importResults: ImportResultsUseCase by inject()
    private var folder: Uri? = null
    private var types: List<TestType> = emptyList()

    /**
     * Starts with an empty path and no types, before any folder is chosen.
     */
    override fun onFirstViewAttach() = viewState.populateData("", types)

    /** Reads which test types the backup in [uri] holds; none when it holds no backup. */
    fun onFolderSelected(uri: Uri?) {
        // The folder is stored before the types are read. A null uri leaves both as they were.
        folder = uri ?: return
        presenterScope.launch {
            // The types are read on the io dispatcher. Any failure yields an empty list, which
            // import treats as no backup.
            types = withContext(dispatchers.io) { runCatching { fileManager.findBackupTypes(uri) }.getOrDefault(emptyList()) }
            viewState.populateData(uri.path.orEmpty(), types)
        }
    }

    /** Imports the backup of the folder chosen, or first lets the user choose one. */
    fun import() {
        val folder = folder ?: return viewState.selectImportFolder()
        // Blocks the import when the folder held no types, including when reading them failed.
        if (types.isEmpty()) return say(context.getString(R.string.restore_no_backup))
        viewState.setProgress(true, false)
        presenterScope.launch {
            importResults.executeCatchingWith(ImportParams(folder, fileManager)).fold(
                onSuccess = { viewState.routerExit() },
                onError = { say(it.message ?: context.getString(R.string.general_error)) },
            )
            // Clears the progress after either outcome of fold.
            viewState.setProgress(false, true)
        }
    }

    private fun say(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

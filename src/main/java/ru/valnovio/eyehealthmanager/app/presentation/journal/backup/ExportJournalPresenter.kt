/*
 * Keeps the export filter and the chosen folder, and redraws the backup screen after every change.
 * export runs the export use case in presenterScope with the current filter and fileManager. All
 * filter edits go through changeFilter, which replaces the filter and calls showData.
 */
package ru.valnovio.eyehealthmanager.app.presentation.journal.backup

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.files.FileManager
import app.journal.io.ExportParams
import app.journal.io.ExportResult
import app.journal.io.ExportResultsUseCase
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import utils.defaultFilter
import utils.from
import utils.select
import utils.to

/**
 * The journal's backup: which results (the filter) go to which folder. A successful export
 * closes the screen; the main screen then offers to open the backup's folder.
 */
@InjectViewState
class ExportJournalPresenter : BasePresenter<BackupView>(), KoinComponent {
    private val context: Context by inject()
    private val fileManager: FileManager by inject()
    private val exportResults: ExportResultsUseCase by inject()
    // The Clock is resolved from Koin eagerly, when the presenter is built, to seed the default
    // filter.
    private var filter = defaultFilter(get<Clock>())

    override fun onFirstViewAttach() = showData()

    fun onFolderSelected(uri: Uri?) {
        // The folder is stored on fileManager, which export later hands to the use case. A null
        // uri changes nothing and skips the redraw.
        fileManager.targetFolderUri = uri ?: return
        showData()
    }

    // Each edit replaces the whole filter through changeFilter, so the screen is redrawn every
    // time.
    fun changeFilterByDate(enabled: Boolean) = changeFilter(filter.copy(filterByDate = enabled))

    fun changeFilterByType(enabled: Boolean) = changeFilter(filter.copy(filterByType = enabled))

    fun selectDateFrom(date: LocalDate) = changeFilter(filter.from(date))

    fun selectDateTo(date: LocalDate) = changeFilter(filter.to(date))

    fun selectType(type: TestType, selected: Boolean) = changeFilter(filter.select(type, selected))

    /** Exports to the folder chosen, or first lets the user choose one. */
    fun export() {
        // Without a folder it only asks the view to pick one. onFolderSelected just stores the
        // folder and redraws; it doesn't start the export.
        if (fileManager.targetFolderUri == null) return viewState.selectExportFolder()
        viewState.setProgress(true, false)
        presenterScope.launch {
            // Success with a null exportFolderUri keeps the screen open and shows the
            // backup_nothing message. A failure shows its own message, or the general one when it
            // has none.
            exportResults.executeCatchingWith(ExportParams(filter, fileManager)).fold(
                onSuccess = { result ->
                    if ((result as ExportResult).exportFolderUri != null) viewState.routerExit()
                    else say(context.getString(R.string.backup_nothing))
                },
                onError = { say(it.message ?: context.getString(R.string.general_error)) },
            )
            // Runs after either branch of fold, so the indicator is cleared whether the export
            // succeeded or failed.
            viewState.setProgress(false, true)
        }
    }

    private fun changeFilter(newFilter: TestResultFilter) {
        filter = newFilter
        showData()
    }

    // An unset folder shows as an empty path.
    private fun showData() = viewState.populateData(filter, fileManager.targetFolderUri?.path.orEmpty())

    private fun say(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

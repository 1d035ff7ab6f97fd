/*
 * Exports filtered test results through the repository on its IO dispatcher and wraps the returned
 * folder Uri in an ExportResult.
 */
package app.journal.io

import app.journal.JournalRepository
import dispatcher.IDispatcherProvider
import kotlinx.coroutines.withContext
import usecase.BaseUseCase

class ExportResultsUseCase(
    private val repository: JournalRepository,
    dispatcherProvider: IDispatcherProvider,
) : BaseUseCase(dispatcherProvider) {

    /**
     * arg must be an ExportParams; a value of another type makes the cast throw.
     */
    override suspend fun doExecute(arg: Any?) =
        exportResults(params = arg as ExportParams)

    suspend fun exportResults(
        params: ExportParams,
    ): ExportResult =
        withContext(repository.dispatcherProvider.io) {
            // A null return still gives an ExportResult, with exportFolderUri null, so callers
            // always receive a result object.
            repository.exportTestResults(
                manager = params.manager,
                filter = params.filter,
            )?.let { exportFolderUri -> 
                ExportResult(
                    exportFolderUri = exportFolderUri,
                )
            } ?: ExportResult(
                exportFolderUri = null,
            )
        }

}

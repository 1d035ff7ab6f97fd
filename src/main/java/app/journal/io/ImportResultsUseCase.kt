/*
 * Imports test results from a folder Uri into the journal through the repository, running on the
 * repository's IO dispatcher and returning nothing.
 */
package app.journal.io

import app.journal.JournalRepository
import dispatcher.IDispatcherProvider
import kotlinx.coroutines.withContext
import usecase.BaseUseCase

class ImportResultsUseCase(
    private val repository: JournalRepository,
    dispatcherProvider: IDispatcherProvider,
) : BaseUseCase(dispatcherProvider) {

    /**
     * arg must be an ImportParams; a value of another type makes the cast throw.
     */
    override suspend fun doExecute(arg: Any?) =
        importResults(params = arg as ImportParams)

    suspend fun importResults(
        params: ImportParams,
    ) {
        withContext(repository.dispatcherProvider.io) {
            repository.importTestResults(
                manager = params.manager,
                importFolderUri = params.importFolderUri,
            )
        }
    }

}

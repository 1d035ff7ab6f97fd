/*
 * Use case without an argument that deletes all test results through the journal repository,
 * running the call on the repository's IO dispatcher.
 */
package app.journal.io

import app.journal.JournalRepository
import dispatcher.IDispatcherProvider
import kotlinx.coroutines.withContext
import usecase.BaseUseCase

class DeleteAllResultsUseCase(
    private val repository: JournalRepository,
    dispatcherProvider: IDispatcherProvider,
) : BaseUseCase(dispatcherProvider, false) {

    override suspend fun doExecuteNoArg() {
        withContext(repository.dispatcherProvider.io) {
            repository.deleteAllResults()
        }
    }

}

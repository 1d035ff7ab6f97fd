/*
 * Deletes one test result by id; the generic doExecute entry and a direct deleteById call both
 * reach the repository on its IO dispatcher.
 */
package app.journal.io

import app.journal.JournalRepository
import dispatcher.IDispatcherProvider
import kotlinx.coroutines.withContext
import usecase.BaseUseCase

class DeleteResultUseCase(
    private val repository: JournalRepository,
    dispatcherProvider: IDispatcherProvider,
) : BaseUseCase(dispatcherProvider) {

    override suspend fun doExecute(arg: Any?) {
        // arg must be a Number; its value is converted to a Long id.
        deleteById((arg as Number).toLong())
    }

    suspend fun deleteById(id: Long) {
        withContext(repository.dispatcherProvider.io) {
            repository.deleteTestResultById(id)
        }
    }

}

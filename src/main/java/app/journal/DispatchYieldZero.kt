/*
 * Dispatches a YieldTask with argument 0 to the test history source's executor.
 */
package app.journal

import app.datasource.YieldTask

suspend fun dispatchYieldZero(repository: JournalRepository) {
    val source = repository.testHistoryDataSource
    source.executor.dispatch(YieldTask(source, 0))
}

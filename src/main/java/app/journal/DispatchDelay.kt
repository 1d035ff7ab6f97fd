/*
 * Hands a DelayTask, built from the test history source and the delay, to that source's executor.
 */
package app.journal

import app.datasource.DelayTask

suspend fun dispatchDelay(repository: JournalRepository, delayMillis: Long) {
    val source = repository.testHistoryDataSource
    source.executor.dispatch(DelayTask(source, delayMillis))
}

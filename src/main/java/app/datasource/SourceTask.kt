/*
 * Defines the unit of work that a SourceExecutor runs, plus two tasks that only occupy it: one
 * delays and one yields.
 */
package app.datasource

import datasource.ResultsDataSource

/**
 * Work sent to a data source's [SourceExecutor].
 */
abstract class SourceTask(val source: ResultsDataSource) {
    abstract suspend fun run()
}

/**
 * Waits [delayMillis] on the source's executor, holding back the tasks sent after it.
 */
class DelayTask(source: ResultsDataSource, private val delayMillis: Long) : SourceTask(source) {
    /**
     * The executor's lock stays held for the whole delay.
     */
    override suspend fun run() = kotlinx.coroutines.delay(delayMillis)
}

/**
 * Yields [times] times on the source's executor, letting other coroutines run.
 */
class YieldTask(source: ResultsDataSource, private val times: Int) : SourceTask(source) {
    /**
     * A times value of zero or less yields nothing.
     */
    override suspend fun run() = repeat(times) { kotlinx.coroutines.yield() }
}

/*
 * Serializes suspend tasks for each data source with a Mutex and runs each task in the given
 * context.
 */
package app.datasource

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs the tasks sent to one data source one at a time, in the order sent, in [context];
 * dispatch returns when its task is done.
 */
class SourceExecutor(private val context: CoroutineContext) {
    private val mutex = Mutex()

    /**
     * The lock is held while withContext runs and is not reentrant, so a task that dispatches to
     * its own executor suspends forever.
     */
    suspend fun dispatch(task: SourceTask) = mutex.withLock {
        withContext(context) { task.run() }
    }
}

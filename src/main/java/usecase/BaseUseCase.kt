/*
 * Runs a use case's work on the context of its dispatcher provider, which is cast to AppScope. The
 * subclass supplies the work by overriding doExecute or doExecuteNoArg. executeCatching and
 * executeCatchingWith wrap the result or a thrown Exception in a UseCaseResult. executeAsFlow
 * moves doExecuteSuspend's emissions onto that context.
 */
package usecase

import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import scope.AppScope

abstract class BaseUseCase(val dispatcherProvider: DispatcherProvider) {

    constructor(dispatcherProvider: DispatcherProvider, ignored: Boolean) : this(dispatcherProvider)

    // A use case overrides doExecuteNoArg or doExecute; each one's default runs the other.
    open suspend fun doExecuteNoArg(): Any? = doExecute(null)

    /**
     * Overriding neither method recurses until StackOverflowError, an Error that the catch blocks
     * below do not take.
     */
    open suspend fun doExecute(arg: Any?): Any? = doExecuteNoArg()

    open suspend fun doExecuteSuspend(): Flow<Any?> = flow { emit(doExecuteNoArg()) }

    suspend fun executeCatchingWith(arg: Any?): UseCaseResult {
        // The AppScope cast sits inside the try, so a ClassCastException becomes an error result.
        // CancellationException is also an Exception, so cancellation is returned as an error here
        // rather than rethrown.
        return try {
            withContext((dispatcherProvider as AppScope).context) {
                UseCaseResult(data = doExecute(arg))
            }
        } catch (e: Exception) {
            UseCaseResult(error = e)
        }
    }

    suspend fun executeCatching(): UseCaseResult {
        return try {
            withContext((dispatcherProvider as AppScope).context) {
                UseCaseResult(data = doExecuteNoArg())
            }
        } catch (e: Exception) {
            UseCaseResult(error = e)
        }
    }

    suspend fun executeAsFlow(): Flow<Any?> {
        // Here the cast runs outside any try, so a non-AppScope provider throws to the caller.
        // flowOn moves only upstream emission, and collection stays in the collector's context.
        return doExecuteSuspend().flowOn((dispatcherProvider as AppScope).context)
    }
}

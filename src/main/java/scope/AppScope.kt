/*
 * Supplies the one coroutine context the use cases share.
 */
package scope

import kotlin.coroutines.CoroutineContext

/**
 * The context usecase.BaseUseCase runs its use cases in.
 */
interface AppScope {
    val context: CoroutineContext
}

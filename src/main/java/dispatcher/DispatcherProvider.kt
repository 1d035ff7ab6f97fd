/*
 * Exposes one IO dispatcher as a property that implementations choose.
 */
package dispatcher

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher the data layer does its blocking work on.
 */
interface DispatcherProvider {
    val io: CoroutineDispatcher
}

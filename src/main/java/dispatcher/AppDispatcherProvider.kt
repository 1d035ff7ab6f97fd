/*
 * Supplies kotlinx's shared IO and Default dispatchers to anything that resolves either of the
 * interfaces it implements.
 */
package dispatcher

import kotlinx.coroutines.Dispatchers
import scope.AppScope

/**
 * Blocking work on Dispatchers.IO; use cases run on Dispatchers.Default.
 */
class AppDispatcherProvider : IDispatcherProvider, AppScope {
    override val io = Dispatchers.IO
    override val context = Dispatchers.Default
}

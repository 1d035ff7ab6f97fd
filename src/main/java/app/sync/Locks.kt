package app.sync

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

/** The lock whose waiter's cancellation DialogActionHandler kind 3 handles: a coroutine Mutex. */
typealias OwnedLock = Mutex

/** A coroutine waiting for an [OwnedLock]. */
typealias LockWaiter = CancellableContinuation<Unit>

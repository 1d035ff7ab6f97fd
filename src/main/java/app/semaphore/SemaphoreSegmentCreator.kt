/*
 * Builds a SemaphoreSegment from an id and the preceding segment as a two-argument function
 * object, with suppressions that allow calling the internal coroutines class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

// Stands for a reference to createSegment
internal object SemaphoreSegmentCreator : Function2<Long, SemaphoreSegment, SemaphoreSegment> {
    override fun invoke(p1: Long, p2: SemaphoreSegment): SemaphoreSegment {
        return SemaphoreSegment(p1, p2, 0)
    }
}

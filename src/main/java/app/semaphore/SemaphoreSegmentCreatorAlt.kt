/*
 * Same construction as SemaphoreSegmentCreator, but its function type accepts a nullable previous
 * segment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

// Stands for a reference to createSegment
internal object SemaphoreSegmentCreatorAlt : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * A null p2 is passed to the constructor unchanged.
     */
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(p1, p2, 0)
    }
}

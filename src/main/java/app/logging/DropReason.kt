/*
 * These are the reasons passed, with a count, to EventStore.recordDroppedEvents.
 */
package app.logging

/** Why an event was dropped. */
enum class DropReason {
    INVALID_PAYLOD,
}

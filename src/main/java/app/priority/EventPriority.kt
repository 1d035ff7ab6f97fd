/*
 * The priority levels that EventContext carries and withPriority swaps.
 */
package app.priority

/** How soon an event is to be sent. */
enum class EventPriority {
    DEFAULT,
    LOW,
    HIGH,
}

/*
 * withPriority returns a copy, so the original context keeps its priority.
 */
package app.runtime

import app.priority.EventPriority

/** What events are loaded for: their priority. */
data class EventContext(val priority: EventPriority) {
    fun withPriority(priority: EventPriority) = copy(priority = priority)
}

/*
 * It holds one shared CompactMap; the registry adds no locking of its own.
 */
package app.tasks

import app.collection.CompactMap

/** The requests still running, by key. */
class RequestRegistry {
    val pendingRequests = CompactMap<String, Any>()
}

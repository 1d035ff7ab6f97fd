/*
 * Exposes two EventStore instances, one for events and one for health metrics.
 */
package app.upload

import app.storage.EventStore

/** Sends stored events; the stores it reads and records in. */
interface EventUploader {
    val eventStore: EventStore
    val healthMetricsStore: EventStore
}

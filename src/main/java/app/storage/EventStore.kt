/*
 * Declares the event store's contract and its small data types. Events carry an EventContext and
 * metadata, are loaded per context up to a limit, and dropped events are counted by reason.
 * toBuilder copies the metadata into a new mutable map, so a builder's edits never touch the
 * original EventData.
 */
package app.storage

import android.database.sqlite.SQLiteDatabase
import app.logging.DropReason
import app.runtime.EventContext

/** A function run on the event database. */
fun interface DatabaseFunction {
    fun apply(p1: Any?): Any?
}

/** A metadata name and value of an event. */
data class MetadataEntry(val key: String, val value: String)

/** An event's metadata. */
data class EventData(val metadata: Map<String, String>) {
    fun toBuilder() = Builder(metadata.toMutableMap())

    class Builder(private val metadata: MutableMap<String, String>) {
        // A key that is added again replaces its earlier value. apply returns the builder, so
        // calls can be chained.
        fun addMetadata(key: String, value: String) = apply { metadata[key] = value }

        fun build() = EventData(metadata)
    }
}

/** An event as stored: its row id, its context and its data. */
data class StoredEvent(val id: Long, val context: EventContext, val eventData: EventData)

/** Where events wait to be sent. */
interface EventStore {
    /** At most [Config.loadBatchSize] events are sent at once. */
    class Config(val loadBatchSize: Int)

    val config: Config

    /** Up to [limit] events of [context], oldest first. */
    fun loadEvents(database: SQLiteDatabase, context: EventContext, limit: Int): MutableList<StoredEvent>

    fun database(): SQLiteDatabase

    fun recordDroppedEvents(count: Long, reason: DropReason, source: String)

    /**
     * Elements are written with toString and joined with commas; an empty iterable yields ().
     */
    companion object {
        /** The ids as an SQL list, e.g. (3,7,9). */
        fun toIdList(ids: Iterable<*>) = ids.joinToString(",", "(", ")")
    }
}

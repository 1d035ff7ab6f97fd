/*
 * Implements several callback interfaces in one class, reading first and second as the inputs of
 * whichever callback is invoked and casting them to the types that callback expects. Request
 * bookkeeping, intent completion, batched event loading with metadata, Fragment creation, event
 * deletion or drop recording, component creation and availability fan-out each use a different
 * override, and only execute and create also branch on kind. Because the casts happen at call
 * time, a dispatcher built for one role throws ClassCastException if it is invoked through
 * another.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Trace
import androidx.fragment.app.Fragment
import app.async.AsyncResult
import app.async.CompletionListener
import app.async.ResultContinuation
import app.collection.CompactMap
import app.compat.CompatUtils
import app.components.ComponentSpec
import app.components.InstanceFactory
import app.container.InstanceContainer
import app.creators.FragmentCreator
import app.deferred.AvailabilityHandler
import app.deferred.ValueProvider
import app.info.VersionEntry
import app.logging.DropReason
import app.navigation.GuardedBlock
import app.priority.EventPriority
import app.runtime.EventContext
import app.storage.DatabaseFunction
import app.storage.EventStore
import app.storage.MetadataEntry
import app.storage.StoredEvent
import app.upload.EventUploader
import app.versions.VersionExtractor
import com.google.firebase.FirebaseCommonRegistrar
import kotlin.reflect.KClass

/** Several callbacks sharing one class; [kind] selects the behaviour where it differs. */
internal class EventTaskDispatcher(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
): CompletionListener, ResultContinuation, InstanceFactory, FragmentCreator, DatabaseFunction, GuardedBlock, AvailabilityHandler {
    /**
     * Removes the pending entry for key from the registry's map while holding the registry's
     * monitor, then returns the same task so the chain continues with its result unchanged.
     */
    override fun then(task: AsyncResult): Any? {
        val registry = first as RequestRegistry
        val key = second as String

        synchronized(registry) {
            (registry.pendingRequests as CompactMap<*, *>).remove(key)
            return task
        }
    }

    /**
     * When the task completes, tells the processor that the intent held in second is finished.
     */
    override fun onComplete(task: AsyncResult) {
        (first as IntentProcessor).finishTask(second as Intent)
    }

    /**
     * Loads up to loadBatchSize events for the context's priority and tops up the batch from the
     * other priorities. It then merges each event's rows from event_metadata into its payload and
     * returns the list.
     */
    override fun apply(p1: Any?): Any? {
        val database = p1 as SQLiteDatabase
        val event_table = first as EventStore
        val config = event_table.config
        val event_limit = config.loadBatchSize
        val eventContext = second as EventContext
        val events = event_table.loadEvents(database, eventContext, event_limit)
        // fill the batch with events of the other priorities
        for (otherPriority in EventPriority.values()) {
            if (otherPriority != eventContext.priority) {
                val esize = events.size
                // For example, with loadBatchSize 100 and 60 events already loaded, the next
                // priority is asked for at most 40 events; once the batch is full, the loop stops.
                val nEventsLeft = config.loadBatchSize - esize
                if (nEventsLeft <= 0) {
                    break
                }
                val priorityEvents = event_table.loadEvents(database, eventContext.withPriority(otherPriority), nEventsLeft)
                events.addAll(priorityEvents)
            }
        }
        val metadata = HashMap<Long, MutableSet<MetadataEntry>>()
        // Produces a where clause such as event_id IN (3,7,9); the ids are Long values, so they
        // are appended as plain numbers.
        val sqlBuilder = StringBuilder("event_id IN (")
        for (i in events.indices) {
            val event = events[i]
            val eventId = event.id
            sqlBuilder.append(eventId)
            if (i < events.size - 1) {
                sqlBuilder.append(',')
            }
        }
        sqlBuilder.append(')')
        database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            sqlBuilder.toString(),
            null,
            null,
            null,
            null)
            .use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // Groups the metadata rows by event id, creating a set the first time an id
                    // appears.
                    val set = metadata.getOrPut(id) {
                        HashSet()
                    }
                    set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
            }
        val eventIterator = events.listIterator()
        while (eventIterator.hasNext()) {
            val event = eventIterator.next()
            // Events without metadata rows keep their original object.
            if (!metadata.containsKey(event.id)) {
                continue
            }
            val metadataBuilder = event.eventData.toBuilder()
            val id = event.id
            metadata[id]!!.forEach {
                metadataBuilder.addMetadata(it.key, it.value)
            }

            // Rebuilds the event with the same id and context but with a payload carrying its
            // metadata; set then replaces it at the iterator's position, so the batch order is
            // kept.
            val newEvent = StoredEvent(
                id,
                event.context,
                metadataBuilder.build())
            eventIterator.set(newEvent)
        }
        return events
    }

    /**
     * Instantiates the Fragment class held in first and attaches the key/value pairs in second as
     * its arguments bundle.
     */
    override fun createFragment(argument: Any?): Any? {
        val instance = first as KClass<*>
        // exactly one constructor must be callable without arguments
        val ctor = instance.constructors.singleOrNull { constructor ->
            constructor.parameters.all { it.isOptional }
        } ?: throw IllegalArgumentException(
            "Class should have a single no-arg constructor: $instance")
        // callBy with an empty map lets every parameter take its default value, which is why all
        // parameters of the chosen constructor must be optional.
        val result = ctor.callBy(emptyMap()) as Fragment
        @Suppress("UNCHECKED_CAST")
        val data = second as Array<Pair<String, Any?>>
        return result.also {
            it.arguments = CompatUtils.bundleOf(*data)
        }
    }

    /**
     * Kind 4 deletes the given event ids from the events table; any other kind records
     * dropped-event counts in the health metrics store. Both kinds return null.
     */
    override fun execute(): Any? {
        when(kind) {
            4 -> {
                val store = (first as EventUploader).eventStore as EventStore
                val ids = second as Iterable<*>
                // An empty id collection skips the statement entirely.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in ${EventStore.toIdList(ids)}"
                    store.database().compileStatement(sql).execute()
                }
            }
            else -> {
                val uploader = first as EventUploader
                // Each entry maps a source name to a count of dropped events, and each count is
                // recorded under the INVALID_PAYLOD reason.
                for (entry in (second as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val source = entry.key as String
                    (uploader.healthMetricsStore as EventStore).recordDroppedEvents(count, reason, source)
                }
            }
        }
        return null
    }

    /**
     * Kind 2 produces a VersionEntry named by first; any other kind creates the component in
     * second inside a trace section named by first.
     */
    override fun create(container: InstanceContainer): Any? {
        return when(kind) {
            2 -> {
                val context = container.get(
                    Context::class.java) as Context
                // Extractor kind 23 reads the target SDK, 24 the minimum SDK, 25 the device form
                // factor, and any other kind the installer package; a missing value becomes an
                // empty string.
                val version = when ((second as VersionExtractor).kind) {
                    23 -> {
                        val info = context.applicationInfo
                        info?.targetSdkVersion?.toString() ?: ""
                    }
                    24 -> {
                        val info = context.applicationInfo
                        info?.minSdkVersion?.toString() ?: ""
                    }
                    25 -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // The checks run in order, so a device that reports both the television
                        // and watch features yields tv. The embedded feature is checked only on
                        // API 26 (O) and above.
                        when {
                            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                            context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                            sdkInt >= Build.VERSION_CODES.O &&
                                    context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                            else -> ""
                        }
                    }
                    else -> {
                        val installerPackageName =
                            context.packageManager.getInstallerPackageName(context.packageName)
                        installerPackageName?.let { FirebaseCommonRegistrar.safeValue(it) } ?: ""
                    }
                }
                VersionEntry(first as String, version)
            }
            else -> {
                val sectionName = first as String
                val component = second as ComponentSpec
                // The finally block ends the section even if the factory throws, so beginSection
                // and endSection stay paired on this thread.
                try {
                    Trace.beginSection(sectionName)
                    component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Forwards the provider to first and then to second, in that order.
     */
    override fun handle(provider: ValueProvider) {
        (first as AvailabilityHandler).handle(provider)
        (second as AvailabilityHandler).handle(provider)
    }
}

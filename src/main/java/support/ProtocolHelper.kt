/*
 * Gathers unrelated helpers behind one class. It trims long stack traces, summarizes an
 * EditTextPreference, hands out wrapped single-thread executors, reads package signatures and
 * binds list rows. Its companion keeps the timeout queue: a sorted singly linked list hanging off
 * the sentinel TimeoutNode.head. scheduleTimeout inserts into that list and wakes the watchdog
 * through TimeoutNode.condition, and awaitNextTimeout waits on the same condition and removes
 * expired nodes. The companion also turns protocol lists into names and a length-prefixed byte
 * form.
 */
package support

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import items.ListItemAdapter
import items.ListRowHolder
import items.RowBindListener
import items.TextItem
import items.TextItemViewHolder
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import ru.valnovio.eyehealthmanager.R
import ui.applyTextColor

open class ProtocolHelper() : StackTraceTrimmer,
    Preference.SummaryProvider<EditTextPreference>,
    EventListener,
    Provider<Any>,
    Factory,
    RowBindListener {

    constructor(storageManager: LazyValueStorage) : this() {
        NonCachingStorage.INSTANCE
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * On SDK 30 and later it builds the API 30 keyboard controller, and below that the legacy one.
     */
    constructor(view: View) : this() {
        if (Build.VERSION.SDK_INT >= 30) {
            SoftKeyboardControllerApi30(view)
        } else {
            SoftKeyboardControllerLegacy(view)
        }
    }

    /**
     * Only traces longer than 1024 frames are cut, to the first 512 and last 512 frames. For 2000
     * frames, indices 0..511 and 1488..1999 land in slots 0..1023 and the middle is dropped;
     * shorter traces come back as the same array.
     */
    override fun trim(stackTrace: Array<out StackTraceElement>): Array<out StackTraceElement?>? =
        if (stackTrace.size > 1024) {
            Array<StackTraceElement?>(1024) { null }
                .also { trimmedStackTrace ->
                    System.arraycopy(
                        stackTrace,
                        0,
                        trimmedStackTrace,
                        0,
                        512
                    )
                    System.arraycopy(
                        stackTrace,
                        stackTrace.size - 512,
                        trimmedStackTrace,
                        512,
                        512
                    )
                }
        } else {
            stackTrace
        }

    /**
     * TextUtils.isEmpty is also true for null text, so an unset preference shows as unknown too.
     */
    override fun provideSummary(preference: EditTextPreference): CharSequence? =
        if (TextUtils.isEmpty(preference.text)) {
            // An empty text shows as unknown; a null preference throws on entry.
            preference.context.getString(R.string.unknown)
        } else preference.text

    override fun onEvent(eventId: Int, eventData: Serializable?) {}

    /**
     * Each call wraps its own new single-thread executor, so callers never share one.
     */
    override fun get(): Any = SafeExecutor(Executors.newSingleThreadExecutor())

    /**
     * getPackageInfo throws NameNotFoundException when no package has this name.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? =
        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    /**
     * Returns without binding when the view has no ListItemAdapter tag or the adapter has no item
     * at this position. Otherwise the item binds itself first and the text-holder styling then
     * overrides the title.
     */
    override fun onBind(holder: ListRowHolder, position: Int, payloads: List<Any>) {
        val listAdapter = holder.view?.getTag(R.id.m3_item_adapter) as? ListItemAdapter ?: return
        val item = listAdapter.getItem(position) ?: return

        item.bind(holder, payloads)

        if (holder is TextItemViewHolder) {
            // A TextItemViewHolder must hold a TextItem, otherwise this cast throws
            // ClassCastException.
            with(item as TextItem) {
                holder.text?.apply {
                    val titleData = this@with.titleData

                    text = titleData.text

                    applyTextColor(
                        if (titleData.highlight) {
                            R.color.highlight
                        } else {
                            R.color.page_foreground_secondary
                        }
                    )
                }
            }
        }

        // The bound item is stored on the view only after a successful bind.
        holder.view.setTag(R.id.m3_item, item)
    }

    companion object {
        @JvmField
        var instance: ProtocolHelper? = null

        @JvmField
        var secondaryInstance: ProtocolHelper? = null

        /**
         * Sets node.timeoutAt from the timeout, the deadline or the earlier of both. It then links
         * the node in ascending order of remaining time. With now = 100, a timeout of 50 and a
         * deadline at 130, min(50, 30) gives timeoutAt 130. Passing neither a timeout nor a
         * deadline throws AssertionError.
         */
        @JvmStatic
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            TimeoutNode.lock
            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                TimeoutWatchdog("Okio Watchdog").apply {
                    // As a daemon, the watchdog does not keep the JVM alive on its own.
                    isDaemon = true
                    start()
                }
            }

            val now = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                // Math.min() is undefined for absolute values, but meaningful for relative ones.
                node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = node.timeoutAt - now
            var prev = TimeoutNode.head!!
            while (true) {
                val next = prev.next
                // Both sides are measured relative to now, so the order survives nanoTime
                // wraparound. The strict < places a node after existing ones with equal remaining
                // time.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = prev.next
            prev.next = node

            // Notify the watchdog if we inserted the new head. The watchdog may be asleep
            // indefinitely, or it may need to be woken up to time this node out.
            if (prev === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }

        /**
         * Returns null when the caller should simply call again, after a timed wait or an early
         * wake. It returns the head sentinel when the queue stayed empty for the whole idle
         * timeout. Otherwise it returns the expired first node, already unlinked.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): TimeoutNode? {
            val node = TimeoutNode.head!!.next

            // If the queue is empty, wait until a node is inserted.
            if (node == null) {
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // Await can return early on a signal, so both an empty queue and the full elapsed
                // idle time are checked before reporting idle.
                return if (TimeoutNode.head!!.next == null && System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS) {
                    TimeoutNode.head // The idle timeout elapsed.
                } else null
            }

            var waitNanos = node.timeoutAt - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            // The head of the queue has timed out. Remove it.
            TimeoutNode.head!!.next = node.next
            node.next = null
            // The removed node is marked with state 2 before it is handed back.
            node.state = 2
            return node
        }

        @JvmStatic
        val isDalvik: Boolean
            get() {
                val vmName = System.getProperty("java.vm.name")
                // A missing property yields null, which gives false.
                return "Dalvik" == vmName
            }

        /**
         * Prepares the protocol names in a length-prefixed format.
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            // Each name becomes one length byte followed by its UTF-8 text. The prefix is the char
            // count, which matches the byte count for ASCII names. An empty list gives an empty
            // array.
            val result = Buffer()
            for (protocol in protocolNames(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun protocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            return ArrayList<String>().apply {
                // Keeps the input order, skips HTTP_1_0 by identity and uses each protocol's
                // toString.
                protocols.forEach { protocol ->
                    if (protocol === HttpProtocol.HTTP_1_0) return@forEach
                    add(protocol.toString())
                }
            }
        }
    }
}

package support

import N.z_2
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.preference.EditTextPreference
import c5.u_2
import items.TextItem
import items.TextItemViewHolder
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import p5.b_2
import p5.e_2
import p5.g_2
import q0.a0_2
import ru.valnovio.eyehealthmanager.R
import ui.applyTextColor

open class ProtocolHelper() : Y0.b_2,
    g.b_2<EditTextPreference>,
    n4.s_2,
    n0.a_2,
    o0.e_2,
    y2.a_2 {

    constructor(storageManager: C4.p) : this() {
        C4.m_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(view: View) : this() {
        if (Build.VERSION.SDK_INT >= 30) {
            z_2(view)
        } else {
            k1.g_2(view)
        }
    }

    override fun O(stackTrace: Array<out StackTraceElement>): Array<out StackTraceElement?>? =
        if (stackTrace.size > 1024) {
            // Traces over 1024 frames keep the first 512 and last 512. For 3000 frames that is
            // indices 0..511, then 2488..2999.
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
            // Short traces are returned as the same array, not copied.
            stackTrace
        }

    override fun b(preference: EditTextPreference?): CharSequence? =
        if (TextUtils.isEmpty(preference!!.text)) {
            // An empty text shows as unknown; a null preference throws here.
            preference.j.getString(R.string.unknown)
        } else preference.text

    override fun g(eventId: Int, eventData: Serializable?) {}

    /**
     * Each call builds a new single-thread executor.
     */
    override fun get(): Any = D1.p(Executors.newSingleThreadExecutor())

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? =
        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    override fun i(holder: a0_2, position: Int, payloads: List<Any>) {
        // Binding is skipped when the view has no adapter tag or the position has no item.
        val listAdapter = holder.a?.getTag(R.id.m3_item_adapter) as? Z2.d_2 ?: return
        val item = listAdapter.o(position) ?: return

        item.b(holder, payloads)

        if (holder is TextItemViewHolder) {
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

        // The bound item is stored on the view only after binding completed.
        holder.a.setTag(R.id.m3_item, item)
    }

    companion object {
        @JvmField
        var instance: ProtocolHelper? = null

        @JvmField
        var secondaryInstance: ProtocolHelper? = null

        @JvmStatic
        fun scheduleTimeout(node: e_2, timeoutNanos: Long, hasDeadline: Boolean) {
            e_2.h
            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (e_2.l == null) {
                e_2.l = e_2()
                b_2("Okio Watchdog").apply {
                    // Daemon, so the watchdog never keeps the process alive.
                    isDaemon = true
                    start()
                }
            }

            val now = System.nanoTime()
            // A zero timeout means no timeout; with no deadline either, scheduling is invalid.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                // Math.min() is undefined for absolute values, but meaningful for relative ones.
                node.g = now + Math.min(timeoutNanos, node.c() - now)
            } else if (timeoutNanos != 0L) {
                node.g = now + timeoutNanos
            } else if (hasDeadline) {
                node.g = node.c()
            } else {
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = node.g - now
            var prev = e_2.l!!
            while (true) {
                val next = prev.f
                // Strict less-than places a node after existing nodes with the same deadline.
                // Comparing relative values keeps ordering correct across nanoTime wraparound.
                if (next == null || remainingNanos < next.g - now) {
                    break
                }
                prev = next
            }
            node.f = prev.f
            prev.f = node

            // Notify the watchdog if we inserted the new head. The watchdog may be asleep
            // indefinitely, or it may need to be woken up to time this node out.
            if (prev === e_2.l) {
                e_2.i.signal()
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): e_2? {
            // Skips the sentinel to reach the earliest real node.
            val node = e_2.l!!.f

            // If the queue is empty, wait until a node is inserted.
            if (node == null) {
                val startNanos = System.nanoTime()
                e_2.i.await(e_2.j, TimeUnit.MILLISECONDS)
                // Returning the sentinel itself signals that the queue stayed empty for the idle
                // period; null means woken early and the caller should loop.
                return if (e_2.l!!.f == null && System.nanoTime() - startNanos >= e_2.k) {
                    e_2.l // The idle timeout elapsed.
                } else null
            }

            var waitNanos = node.g - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                // Returns null even if the node has now expired; the next call removes it.
                return null
            }

            // The head of the queue has timed out. Remove it.
            e_2.l!!.f = node.f
            node.f = null
            node.e = 2
            return node
        }

        @JvmStatic
        val isDalvik: Boolean
            get() {
                val vmName = System.getProperty("java.vm.name")
                return "Dalvik" == vmName
            }

        /**
         * Prepares the protocol names in a length-prefixed format.
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<u_2>): ByteArray {
            // Each name is written after its length, e.g. "h2" becomes 2, 'h', '2'.
            val result = g_2()
            for (protocol in protocolNames(protocols)) {
                result.D(protocol.length)
                result.G(protocol)
            }
            return result.n(result.k)
        }

        @JvmStatic
        fun protocolNames(protocols: List<u_2>): ArrayList<String> {
            return ArrayList<String>().apply {
                protocols.forEach { protocol ->
                    if (protocol === u_2.HTTP_1_0) return@forEach
                    add(protocol.toString())
                }
            }
        }
    }
}

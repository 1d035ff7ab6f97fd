/*
 * Tests ProtocolHelper in four areas: stack trace trimming, length-prefixed encoding of protocol
 * names, the preference summary fallback, and the timeout queue kept on TimeoutNode. The last test
 * holds TimeoutNode.lock while it inspects the queue, then waits in real time for the watchdog to
 * act.
 */
package support

import androidx.preference.EditTextPreference
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProtocolHelperTest {
    @Test
    fun trimKeepsTheFirstAndLast512FramesOfALongTrace() {
        val trace = Array(3000) { StackTraceElement("C", "m$it", "C.kt", it) }
        val trimmed = ProtocolHelper().trim(trace)!!
        // 512 frames from each end of 3000 gives 1024.
        assertEquals(1024, trimmed.size)
        assertEquals(trace.take(512) + trace.takeLast(512), trimmed.toList())
        val short = trace.copyOf(1024)
        // At exactly 1024 frames nothing is cut, and the same array instance is returned;
        // requireNoNulls returns its receiver, and copyOf(1024) of 3000 elements holds no nulls.
        assertSame(short, ProtocolHelper().trim(short.requireNoNulls()))
    }

    @Test
    fun encodingLengthPrefixesEachNameLeavingOutHttp10() {
        val encoded = ProtocolHelper.encodeProtocols(listOf(HttpProtocol.HTTP_1_0, HttpProtocol.HTTP_1_1, HttpProtocol.HTTP_2))
        // Each name is preceded by one byte holding its length: 8 for "http/1.1" and 2 for "h2".
        // HTTP_1_0 is not written.
        assertArrayEquals(byteArrayOf(8) + "http/1.1".toByteArray() + byteArrayOf(2) + "h2".toByteArray(), encoded)
    }

    @Test
    fun summaryIsTheTextOrUnknownWhenEmpty() {
        val preference = EditTextPreference(RuntimeEnvironment.getApplication())
        // With no text set, the summary falls back to "Unknown".
        assertEquals("Unknown", ProtocolHelper().provideSummary(preference))
        preference.text = "42 cm"
        assertEquals("42 cm", ProtocolHelper().provideSummary(preference))
    }

    @Test
    fun timeoutsAreQueuedEarliestFirstAndTheWatchdogTimesThemOut() {
        val late = TimeoutNode()
        val soon = TimeoutNode()
        // Holding the lock keeps the watchdog from removing nodes while the order is checked.
        TimeoutNode.lock.lock()
        try {
            // 10 s and 50 ms in nanoseconds. The later deadline is inserted first, yet the sooner
            // one must end up at the head.
            ProtocolHelper.scheduleTimeout(late, 10_000_000_000, false)
            ProtocolHelper.scheduleTimeout(soon, 50_000_000, false)
            assertSame(soon, TimeoutNode.head.next)
            assertSame(late, soon.next)
        } finally {
            TimeoutNode.lock.unlock()
        }
        val start = System.nanoTime()
        // Polls for up to 5 s of real time until the 50 ms node reaches state 2.
        while (soon.state != 2 && System.nanoTime() - start < 5_000_000_000) Thread.sleep(5)
        assertEquals(2, soon.state)
        assertEquals(0, late.state)
        // The 10 s node is untouched and is now first in the queue.
        assertSame(late, TimeoutNode.head.next)
    }
}

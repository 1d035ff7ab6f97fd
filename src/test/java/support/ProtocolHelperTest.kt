package support

import androidx.preference.EditTextPreference
import c5.u_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p5.e_2

@RunWith(RobolectricTestRunner::class)
class ProtocolHelperTest {
    @Test
    fun trimKeepsTheFirstAndLast512FramesOfALongTrace() {
        val trace = Array(3000) { StackTraceElement("C", "m$it", "C.kt", it) }
        val trimmed = ProtocolHelper().O(trace)!!
        assertEquals(1024, trimmed.size)
        assertEquals(trace.take(512) + trace.takeLast(512), trimmed.toList())
        val short = trace.copyOf(1024)
        assertSame(short, ProtocolHelper().O(short.requireNoNulls()))
    }

    @Test
    fun encodingLengthPrefixesEachNameLeavingOutHttp10() {
        val encoded = ProtocolHelper.encodeProtocols(listOf(u_2.HTTP_1_0, u_2.HTTP_1_1, u_2.HTTP_2))
        assertArrayEquals(byteArrayOf(8) + "http/1.1".toByteArray() + byteArrayOf(2) + "h2".toByteArray(), encoded)
    }

    @Test
    fun summaryIsTheTextOrUnknownWhenEmpty() {
        val preference = EditTextPreference(RuntimeEnvironment.getApplication())
        assertEquals("Unknown", ProtocolHelper().b(preference))
        preference.text = "42 cm"
        assertEquals("42 cm", ProtocolHelper().b(preference))
    }

    @Test
    fun timeoutsAreQueuedEarliestFirstAndTheWatchdogTimesThemOut() {
        val late = e_2()
        val soon = e_2()
        e_2.h.lock()
        try {
            ProtocolHelper.scheduleTimeout(late, 10_000_000_000, false)
            ProtocolHelper.scheduleTimeout(soon, 50_000_000, false)
            assertSame(soon, e_2.l.f)
            assertSame(late, soon.f)
        } finally {
            e_2.h.unlock()
        }
        val start = System.nanoTime()
        while (soon.e != 2 && System.nanoTime() - start < 5_000_000_000) Thread.sleep(5)
        assertEquals(2, soon.e)
        assertEquals(0, late.e)
        assertSame(late, e_2.l.f)
    }
}

package p5;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node of the timeout queue that support.ProtocolHelper schedules and awaits and the watchdog
 * thread (b_2) serves. The statics are the queue: its lock h (held by whoever schedules or awaits),
 * the condition i the watchdog waits on, how long the watchdog idles before it ends (j ms, k ns),
 * and the head sentinel l.
 */
public class e_2 {
    public static final ReentrantLock h = new ReentrantLock();
    public static final Condition i = h.newCondition();
    public static final long j = 60_000L;
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    public static e_2 l;

    /** 2 once the node timed out. */
    public int e;
    /** The next node in the queue. */
    public e_2 f;
    /** When the node times out, in System.nanoTime(). */
    public long g;
    /** The deadline, in System.nanoTime(), used when a timeout is scheduled with one. */
    public long deadlineNanoTime;

    public long c() {
        return deadlineNanoTime;
    }
}

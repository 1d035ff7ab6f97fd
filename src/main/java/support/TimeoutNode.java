/*
 * Holds a timeout queue's shared state as statics: a singly linked list running from head through
 * next, guarded by lock. The instance fields are public and unsynchronised, so they are read and
 * changed only while lock is held. Java requires lock to be held to await or signal condition.
 */
package support;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node of the timeout queue that ProtocolHelper schedules and awaits and the watchdog thread
 * (TimeoutWatchdog) serves. The statics are the queue: its lock (held by whoever schedules or
 * awaits), the condition the watchdog waits on, how long the watchdog idles before it ends (in ms
 * and ns), and the head sentinel.
 */
public class TimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long IDLE_TIMEOUT_MILLIS = 60_000L;
    /**
     * 60,000 ms converts to 60,000,000,000 ns.
     */
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    /**
     * The watchdog sets this to null when it ends.
     */
    public static TimeoutNode head;

    /** 2 once the node timed out. */
    public int state;
    /** The next node in the queue. */
    public TimeoutNode next;
    /** When the node times out, in System.nanoTime(). */
    public long timeoutAt;
    /** The deadline, in System.nanoTime(), used when a timeout is scheduled with one. */
    public long deadlineNanoTime;

    public long deadlineNanoTime() {
        return deadlineNanoTime;
    }
}

/*
 * Creates non-daemon, normal-priority threads whose names carry a per-factory prefix, so names
 * stay distinct both across factories and within one factory.
 */
package app.objectbox.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObjectBoxThreadFactory implements ThreadFactory {

    public static final AtomicInteger threadCounter = new AtomicInteger();
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber;

    public ObjectBoxThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // The static counter numbers factories, e.g. the second factory built yields
        // ObjectBox-2-Thread-1, ObjectBox-2-Thread-2 and so on.
        namePrefix = "ObjectBox-" + threadCounter.incrementAndGet() + "-Thread-";
        threadNumber = new AtomicInteger();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = namePrefix + threadNumber.incrementAndGet();
        Thread thread = new Thread(group, runnable, name);
        // A new thread inherits priority and daemon flag from the creating thread, so both are
        // reset here.
        if (thread.getPriority() != Thread.NORM_PRIORITY)
            thread.setPriority(Thread.NORM_PRIORITY);
        if (thread.isDaemon())
            thread.setDaemon(false);
        return thread;
    }
}

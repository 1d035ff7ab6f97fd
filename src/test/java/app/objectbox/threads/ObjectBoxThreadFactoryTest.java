/*
 * Checks that each ObjectBoxThreadFactory has its own name prefix, numbers its threads from 1, and
 * makes plain threads whatever daemon flag and priority their creating thread has.
 */
package app.objectbox.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ObjectBoxThreadFactoryTest {

    @Test
    public void namesThreadsPerFactoryAndResetsDaemonAndPriority() throws Exception {
        ObjectBoxThreadFactory first = new ObjectBoxThreadFactory();
        ObjectBoxThreadFactory second = new ObjectBoxThreadFactory();
        assertNotEquals(first.namePrefix, second.namePrefix);
        Thread[] made = new Thread[2];
        // New Java threads inherit daemon status and priority from the thread that creates them,
        // so a daemon, top-priority creator shows that the factory resets both.
        Thread creator = new Thread(() -> {
            made[0] = first.newThread(() -> { });
            made[1] = first.newThread(() -> { });
        });
        creator.setDaemon(true);
        creator.setPriority(Thread.MAX_PRIORITY);
        creator.start();
        creator.join();
        assertEquals(first.namePrefix + "1", made[0].getName());
        assertEquals(first.namePrefix + "2", made[1].getName());
        assertFalse(made[0].isDaemon());
        assertEquals(Thread.NORM_PRIORITY, made[0].getPriority());
    }
}

/*
 * Checks that DirectExecutor.INSTANCE runs a task on the calling thread before execute returns,
 * and that a task's exception reaches the caller as the very same object rather than wrapped.
 */
package syratix;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DirectExecutorTest {

    @Test
    public void runsOnCallerThreadAndLetsExceptionsThrough() {
        // A one-slot array, because the lambda cannot assign a captured local.
        Thread[] ran = new Thread[1];
        DirectExecutor.INSTANCE.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        IllegalStateException thrown = new IllegalStateException("task failed");
        assertSame(thrown, assertThrows(IllegalStateException.class,
                () -> DirectExecutor.INSTANCE.execute(() -> { throw thrown; })));
    }
}

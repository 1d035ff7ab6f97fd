/*
 * Executor that runs each task at once on the calling thread inside execute, through one shared
 * INSTANCE.
 */
package syratix;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}

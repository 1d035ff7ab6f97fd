/*
 * Wraps an executor so each task runs inside a try/catch on that executor's thread.
 */
package support;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the given executor; a task that throws is logged instead of ending its thread.
 */
public final class SafeExecutor implements Executor {
    private final Executor executor;

    public SafeExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("SafeExecutor", "Background task failed", e);
            }
        });
    }
}

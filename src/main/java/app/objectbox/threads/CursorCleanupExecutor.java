/*
 * After each task, closes every cursor the worker thread cached in any box of the store, plus its
 * transaction, and clears the thread-local, so a reused pool thread never carries a stale cursor
 * into the next task.
 */
package app.objectbox.threads;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Removes cached cursors once an executor thread finished its Runnable.
 */
public final class CursorCleanupExecutor extends ThreadPoolExecutor {
    public final BoxStore boxStore;

    public CursorCleanupExecutor(BoxStore boxStore) {
        // Zero core threads with a hand-off queue: a submit takes an idle thread or starts a new
        // one, and idle threads exit after 20 seconds.
        super(0, Integer.MAX_VALUE, 20L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                new ObjectBoxThreadFactory());
        this.boxStore = boxStore;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        for (Box box : boxStore.boxes.values()) {
            ThreadLocal<Cursor> threadLocal = box.cursorLocal;
            Cursor cachedCursor = threadLocal.get();
            if (cachedCursor != null) {
                cachedCursor.close();
                cachedCursor.tx.close();
                threadLocal.remove();
            }
        }
    }
}

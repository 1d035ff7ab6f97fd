/*
 * Stand-in for ObjectBox's io.objectbox.Box (part of the io.objectbox stand-in, see BoxStore).
 */
package io.objectbox;

import java.util.List;

/**
 * The box of one entity: writes go through a cursor in a write transaction (joining the one running
 * on this thread), reads through the thread's cached reader cursor, or through the running write
 * transaction so that they see its changes. app.objectbox.threads.CursorCleanupExecutor closes the
 * cached readers of a pool thread.
 */
public final class Box<T> {
    public final ThreadLocal<Cursor> cursorLocal = new ThreadLocal<>();
    private final BoxStore boxStore;
    private final EntityInfo info;

    public Box(BoxStore boxStore, EntityInfo info) {
        this.boxStore = boxStore;
        this.info = info;
    }

    public long put(T entity) {
        return boxStore.callInTx(() -> inWriteCursor(cursor -> cursor.put(entity)));
    }

    public boolean remove(long id) {
        return boxStore.callInTx(() -> inWriteCursor(cursor -> cursor.remove(id)));
    }

    public void removeAll() {
        boxStore.runInTx(() -> inWriteCursor(cursor -> {
            cursor.removeAll();
            return null;
        }));
    }

    public T get(long id) {
        return read(cursor -> cursor.get(id));
    }

    public List<T> getAll() {
        return read(Cursor::getAll);
    }

    private interface CursorCall<T, R> {
        R call(Cursor<T> cursor);
    }

    private <R> R inWriteCursor(CursorCall<T, R> call) {
        Cursor<T> cursor = create(boxStore.currentTx());
        try {
            return call.call(cursor);
        } finally {
            cursor.close();
        }
    }

    private <R> R read(CursorCall<T, R> call) {
        return boxStore.currentTx() != null ? inWriteCursor(call) : call.call(reader());
    }

    @SuppressWarnings("unchecked")
    private Cursor<T> reader() {
        Cursor<T> cursor = cursorLocal.get();
        if (cursor == null) {
            cursor = create(boxStore.beginReadTx());
            cursorLocal.set(cursor);
        }
        return cursor;
    }

    @SuppressWarnings("unchecked")
    private Cursor<T> create(Transaction tx) {
        return info.getCursorFactory().createCursor(tx, boxStore.newCursorHandle(), boxStore);
    }
}

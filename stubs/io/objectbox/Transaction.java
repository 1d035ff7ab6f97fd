/*
 * Stand-in for ObjectBox's io.objectbox.Transaction (part of the io.objectbox stand-in, see
 * BoxStore). A write transaction works on its own copy of the store's data, which commit() makes
 * the store's data and writes to the store's file; a read transaction reads the store's committed
 * data.
 */
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.TreeMap;

public final class Transaction implements Closeable {
    private final BoxStore store;
    private final BoxStore.Data data;
    private boolean open = true;

    Transaction(BoxStore store, BoxStore.Data data) {
        this.store = store;
        this.data = data;
    }

    boolean isReadOnly() {
        return data == null;
    }

    /** The rows of one entity by id, each row its values by property id. */
    TreeMap<Long, HashMap<Integer, Object>> table(String entityName) {
        // A read transaction reads the latest commit on every call, not the snapshot from its
        // start that an ObjectBox read transaction keeps.
        BoxStore.Data source = isReadOnly() ? store.committed() : data;
        TreeMap<Long, HashMap<Integer, Object>> rows = source.tables.get(entityName);
        if (rows == null) {
            rows = new TreeMap<>();
            if (!isReadOnly()) {
                source.tables.put(entityName, rows);
            }
        }
        return rows;
    }

    long nextId(String entityName, long keyId) {
        long last = data.lastIds.getOrDefault(entityName, 0L);
        long id = keyId != 0 ? keyId : last + 1;
        data.lastIds.put(entityName, Math.max(last, id));
        return id;
    }

    void clear() {
        data.tables.clear();
    }

    public void commit() {
        store.commit(data);
    }

    @Override
    public void close() {
        if (open) {
            open = false;
            if (!isReadOnly()) {
                store.endWrite();
            }
        }
    }
}

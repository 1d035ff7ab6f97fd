/*
 * Stand-in for ObjectBox's io.objectbox.BoxStore. ObjectBox's native library is not served for
 * every machine here and the project's generated cursors call an API shaped otherwise than the
 * published one, so the io.objectbox classes the project calls are this small store: each entity's
 * rows live in memory, and every committed write transaction is saved to data.mdb in the store's
 * directory, which a new BoxStore on that directory reads back. One write transaction runs at a
 * time; write calls made inside runInTx / callInTx join its transaction.
 */
package io.objectbox;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public class BoxStore implements Closeable {
    private static final AtomicLong HANDLES = new AtomicLong();

    /** The boxes, by entity class. */
    @SuppressWarnings("rawtypes")
    public final Map<Class<?>, Box> boxes = new ConcurrentHashMap<>();
    private final File file;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final ThreadLocal<Transaction> writeTx = new ThreadLocal<>();
    private volatile Data committed;

    static final class Data implements Serializable {
        final HashMap<String, TreeMap<Long, HashMap<Integer, Object>>> tables = new HashMap<>();
        final HashMap<String, Long> lastIds = new HashMap<>();

        Data copy() {
            Data copy = new Data();
            for (Map.Entry<String, TreeMap<Long, HashMap<Integer, Object>>> table : tables.entrySet()) {
                TreeMap<Long, HashMap<Integer, Object>> rows = new TreeMap<>();
                for (Map.Entry<Long, HashMap<Integer, Object>> row : table.getValue().entrySet()) {
                    rows.put(row.getKey(), new HashMap<>(row.getValue()));
                }
                copy.tables.put(table.getKey(), rows);
            }
            copy.lastIds.putAll(lastIds);
            return copy;
        }
    }

    public BoxStore(File directory, EntityInfo... entities) {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Cannot create " + directory);
        }
        file = new File(directory, "data.mdb");
        // This reads a Java-serialized snapshot, so a data.mdb written by ObjectBox itself, an
        // LMDB file, fails here with IllegalStateException.
        committed = file.exists() ? read(file) : new Data();
        for (EntityInfo entity : entities) {
            boxes.put(entity.getEntityClass(), new Box<>(this, entity));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return box;
    }

    public long newCursorHandle() {
        return HANDLES.incrementAndGet();
    }

    /** The write transaction running on this thread, or null. */
    public Transaction currentTx() {
        return writeTx.get();
    }

    public Transaction beginReadTx() {
        return new Transaction(this, null);
    }

    public void runInTx(Runnable body) {
        callInTx(() -> {
            body.run();
            return null;
        });
    }

    /** Runs body in a write transaction and commits it, or joins the one running on this thread. */
    public <T> T callInTx(Callable<T> body) {
        if (writeTx.get() != null) {
            // Checked exceptions from body come back wrapped in IllegalStateException, whereas
            // ObjectBox's callInTx declares throws Exception and passes them on unchanged.
            return call(body);
        }
        writeLock.lock();
        Transaction tx = new Transaction(this, committed.copy());
        writeTx.set(tx);
        try {
            T result = call(body);
            tx.commit();
            return result;
        } finally {
            writeTx.remove();
            tx.close();
        }
    }

    public void removeAllObjects() {
        runInTx(() -> currentTx().clear());
    }

    @Override
    public void close() {
        // This only forgets the boxes: Box objects already handed out keep reading and committing
        // to data.mdb, whereas a closed ObjectBox store rejects further use.
        boxes.clear();
    }

    Data committed() {
        return committed;
    }

    void commit(Data data) {
        File temp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(data);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + temp, e);
        }
        try {
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        committed = data;
    }

    void endWrite() {
        writeLock.unlock();
    }

    private static Data read(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Data) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private static <T> T call(Callable<T> body) {
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

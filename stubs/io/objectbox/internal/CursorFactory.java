/*
 * Stand-in for ObjectBox's io.objectbox.internal.CursorFactory (part of the io.objectbox stand-in,
 * see BoxStore): makes an entity's cursor in a transaction.
 */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}

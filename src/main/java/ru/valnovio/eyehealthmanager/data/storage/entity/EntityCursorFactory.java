/*
 * Chooses the entity cursor the store opens, based on an int kind fixed at construction. Only the
 * even kinds 0 to 10 are mapped. Any other value, such as 1 or 12, falls to the journal's
 * TestEntityCursor, so this method never throws for an unknown kind.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;


/**
 * Makes the cursor of one entity type; the kinds are the ones TestEntityInfo gives its factories
 * (0 acuity, 2 brinelix, 4 colour perception, 6 contrast, 8 daltonism, 10 near/far, else TestEntity).
 */
public final class EntityCursorFactory implements CursorFactory {
    public final int kind;

    public EntityCursorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        return switch (kind) {
            case 0 -> new AcuityTestEntityCursor(tx, cursorHandle, boxStore);
            case 2 -> new BrinelixTestEntityCursor(tx, cursorHandle, boxStore);
            case 4 -> new ColorPerceptionTestEntityCursor(tx, cursorHandle, boxStore);
            case 6 -> new ContrastTestEntityCursor(tx, cursorHandle, boxStore);
            case 8 -> new DaltonismTestEntityCursor(tx, cursorHandle, boxStore);
            case 10 -> new NearFarTestEntityCursor(tx, cursorHandle, boxStore);
            // The default branch doubles as the journal's case, because the journal has no kind of
            // its own.
            default -> new TestEntityCursor(tx, cursorHandle, boxStore);
        };
    }
}

/*
 * Persists a ColorPerceptionTestEntity, whose two values go to the store as longs under property
 * ids 2 and 3. put reads the entity, writes it with one collect call, sets the returned id on the
 * entity and returns that id.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity;

import entityinfo.EntityProperty;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for ColorPerceptionTestEntity.
 */
@SuppressWarnings("unused")
public final class ColorPerceptionTestEntityCursor extends Cursor<ColorPerceptionTestEntity> {
  public static final int firstValueProperty;
  public static final int secondValueProperty;

  // Each property id is preceded by a read of the shared entity property
  static {
    EntityProperty entityProperty = TestEntityInfo.property;
    EntityProperty firstValueSource = TestEntityInfo.property;
    firstValueProperty = 2;
    EntityProperty secondValueSource = TestEntityInfo.property;
    secondValueProperty = 3;
  }

  public ColorPerceptionTestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TestEntityInfo.colorInfo, boxStore);
  }

  @Override
  public final long put(ColorPerceptionTestEntity entity) {
    long id = entity.getId();
    // Both values are always written, even when zero, because their ids are passed unconditionally
    // and no null check applies.
    long firstValue = entity.getFirstValue();
    long secondValue = entity.getSecondValue();

    long newId = collect004000(cursor, id, 3,
        firstValueProperty, firstValue,
        secondValueProperty, secondValue,
        0, 0L,
        0, 0L);

    entity.setId(newId);
    return newId;
  }
}

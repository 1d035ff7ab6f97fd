/*
 * Persists a ContrastTestEntity that holds one long value under property id 2. put writes it with
 * one collect call and stores the returned id back on the entity.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity;

import entityinfo.EntityProperty;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for ContrastTestEntity.
 */
@SuppressWarnings("unused")
public final class ContrastTestEntityCursor extends Cursor<ContrastTestEntity> {
  public static final int valueProperty;

  // Each property id is preceded by a read of the shared entity property
  static {
    EntityProperty entityProperty = TestEntityInfo.property;
    EntityProperty valueSource = TestEntityInfo.property;
    valueProperty = 2;
  }

  public ContrastTestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TestEntityInfo.contrastInfo, boxStore);
  }

  @Override
  public final long put(ContrastTestEntity entity) {
    long id = entity.getId();
    // The value is always written. The other three slot pairs use id 0 and carry nothing.
    long value = entity.getValue();

    long newId = collect004000(cursor, id, 3,
        valueProperty, value,
        0, 0L,
        0, 0L,
        0, 0L);

    entity.setId(newId);
    return newId;
  }
}

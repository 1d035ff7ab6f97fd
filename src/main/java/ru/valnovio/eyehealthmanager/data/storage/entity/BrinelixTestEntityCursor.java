/*
 * Stores a BrinelixTestEntity with its two answer fields, each turned into an integer by its own
 * converter instance. Static initialisation fixes the answer property ids at 2 and 3. put sends
 * both answers through one collect call, then copies the resulting id back into the entity.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity;

import entityinfo.EntityProperty;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import ru.valnovio.eyehealthmanager.data.storage.converter.BrinelixAnswerTypeConverter;
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType;

/**
 * Cursor class for BrinelixTestEntity.
 */
@SuppressWarnings("unused")
public final class BrinelixTestEntityCursor extends Cursor<BrinelixTestEntity> {
  public static final int firstAnswerProperty;
  public static final int secondAnswerProperty;

  public final BrinelixAnswerTypeConverter firstAnswerConverter = new BrinelixAnswerTypeConverter();

  public final BrinelixAnswerTypeConverter secondAnswerConverter = new BrinelixAnswerTypeConverter();

  // Each property id is preceded by a read of the shared entity property
  static {
    EntityProperty entityProperty = TestEntityInfo.property;
    EntityProperty firstAnswerSource = TestEntityInfo.property;
    firstAnswerProperty = 2;
    EntityProperty secondAnswerSource = TestEntityInfo.property;
    secondAnswerProperty = 3;
  }

  public BrinelixTestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TestEntityInfo.brinelixInfo, boxStore);
  }

  @Override
  public final long put(BrinelixTestEntity entity) {
    BrinelixAnswerType firstAnswer = entity.getFirstAnswer();
    // A null answer gets id 0, so its slot is skipped. For example, a missing second answer leaves
    // secondAnswerIndex and secondAnswerValue at 0, and secondAnswerConverter is not called.
    int firstAnswerIndex = firstAnswer != null ? firstAnswerProperty : 0;
    BrinelixAnswerType secondAnswer = entity.getSecondAnswer();
    int secondAnswerIndex = secondAnswer != null ? secondAnswerProperty : 0;

    long id = entity.getId();
    long firstAnswerValue = firstAnswerIndex != 0 ? firstAnswerConverter.convertToDatabaseValue(firstAnswer).intValue() : 0L;
    long secondAnswerValue = secondAnswerIndex != 0 ? secondAnswerConverter.convertToDatabaseValue(secondAnswer).intValue() : 0L;

    // Only the first two slot pairs are used; the last two carry id 0 and no data.
    long newId = collect004000(cursor, id, 3,
        firstAnswerIndex, firstAnswerValue,
        secondAnswerIndex, secondAnswerValue,
        0, 0L,
        0, 0L);

    // Writing the returned id back means a newly inserted entity, whose id was 0, now holds its
    // stored id, so a later put of the same object targets that record.
    entity.setId(newId);
    return newId;
  }
}

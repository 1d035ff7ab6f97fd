/*
 * Stores a NearFarTestEntity with two answer fields, each turned into an integer by a separate
 * converter instance. Static initialisation assigns the ids 2 and 3. put sends the present answers
 * through a single collect call, then copies the returned id back into the entity.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity;

import entityinfo.EntityProperty;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import ru.valnovio.eyehealthmanager.data.storage.converter.NearFarAnswerTypeConverter;
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType;

/**
 * Cursor class for NearFarTestEntity.
 */
@SuppressWarnings("unused")
public final class NearFarTestEntityCursor extends Cursor<NearFarTestEntity> {
  public static final int firstAnswerProperty;
  public static final int secondAnswerProperty;

  public final NearFarAnswerTypeConverter firstAnswerConverter = new NearFarAnswerTypeConverter();

  public final NearFarAnswerTypeConverter secondAnswerConverter = new NearFarAnswerTypeConverter();

  // Each property id is preceded by a read of the shared entity property
  static {
    EntityProperty entityProperty = TestEntityInfo.property;
    EntityProperty firstAnswerSource = TestEntityInfo.property;
    firstAnswerProperty = 2;
    EntityProperty secondAnswerSource = TestEntityInfo.property;
    secondAnswerProperty = 3;
  }

  public NearFarTestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TestEntityInfo.nearFarInfo, boxStore);
  }

  @Override
  public final long put(NearFarTestEntity entity) {
    NearFarAnswerType firstAnswer = entity.getFirstAnswer();
    // A null answer gets id 0, so collect skips its slot and the matching converter is not called.
    // For example, with only firstAnswer set, the second slot pair is 0 and 0L.
    int firstAnswerIndex = firstAnswer != null ? firstAnswerProperty : 0;
    NearFarAnswerType secondAnswer = entity.getSecondAnswer();
    int secondAnswerIndex = secondAnswer != null ? secondAnswerProperty : 0;

    long id = entity.getId();
    long firstAnswerValue = firstAnswerIndex != 0 ? firstAnswerConverter.convertToDatabaseValue(firstAnswer).intValue() : 0L;
    long secondAnswerValue = secondAnswerIndex != 0 ? secondAnswerConverter.convertToDatabaseValue(secondAnswer).intValue() : 0L;

    // The last two slot pairs carry id 0 and are unused.
    long newId = collect004000(cursor, id, 3,
        firstAnswerIndex, firstAnswerValue,
        secondAnswerIndex, secondAnswerValue,
        0, 0L,
        0, 0L);

    // The id returned by collect is stored on the entity, so a newly inserted entity with id 0 now
    // holds its assigned id.
    entity.setId(newId);
    return newId;
  }
}

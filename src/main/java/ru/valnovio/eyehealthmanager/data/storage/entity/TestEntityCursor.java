/*
 * Writes the base TestEntity: two long values and a test type that is converted to an integer. Its
 * ids are ordered differently from the other cursors: the type uses 5 while the values use 3 and
 * 4. put pairs each value with its own id, whatever order the fields are declared in.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity;

import entityinfo.EntityProperty;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import ru.valnovio.eyehealthmanager.data.storage.converter.TestTypeConverter;
import ru.valnovio.eyehealthmanager.domain.model.test.TestType;

/**
 * Cursor class for TestEntity.
 */
@SuppressWarnings("unused")
public final class TestEntityCursor extends Cursor<TestEntity> {
  public static final int typeProperty;
  public static final int firstValueProperty;
  public static final int secondValueProperty;

  public final TestTypeConverter typeConverter = new TestTypeConverter();

  // Each property id is preceded by a read of the shared entity property
  static {
    EntityProperty entityProperty = TestEntityInfo.property;
    EntityProperty typeSource = TestEntityInfo.property;
    // Declared first but given the highest id. put passes it in the third slot pair, after the two
    // values.
    typeProperty = 5;
    EntityProperty firstValueSource = TestEntityInfo.property;
    firstValueProperty = 3;
    EntityProperty secondValueSource = TestEntityInfo.property;
    secondValueProperty = 4;
  }

  public TestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TestEntityInfo.testInfo, boxStore);
  }

  @Override
  public final long put(TestEntity entity) {
    TestType type = entity.getType();
    // A null type gets id 0 and value 0L, so its slot is skipped and typeConverter is not called.
    // The two values are always written.
    int typeIndex = type != null ? typeProperty : 0;

    long id = entity.getId();
    long firstValue = entity.getFirstValue();
    long secondValue = entity.getSecondValue();
    long typeValue = typeIndex != 0 ? typeConverter.convertToDatabaseValue(type).intValue() : 0L;

    long newId = collect004000(cursor, id, 3,
        firstValueProperty, firstValue,
        secondValueProperty, secondValue,
        typeIndex, typeValue,
        0, 0L);

    // The returned id is copied onto the entity, so a new entity with id 0 now holds the id it was
    // stored under.
    entity.setId(newId);
    return newId;
  }
}

/*
 * Writes an AcuityTestEntity into the store through the inherited Cursor. Its enum-typed fields
 * become integers, with one converter per field. The static block fixes property ids 2 to 7 once,
 * when the class loads. put pairs each present field with its id, gives null fields id 0 so their
 * slots are skipped, and hands everything to a single collect call. The id that call returns is
 * written back into the entity.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity;

import entityinfo.EntityProperty;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import ru.valnovio.eyehealthmanager.data.storage.converter.AcuityTestSymbolsTypeConverter;
import ru.valnovio.eyehealthmanager.data.storage.converter.DayPartConverter;
import ru.valnovio.eyehealthmanager.data.storage.converter.TestEyesTypeConverter;
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart;
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType;
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType;

/**
 * Cursor class for AcuityTestEntity.
 */
@SuppressWarnings("unused")
public final class AcuityTestEntityCursor extends Cursor<AcuityTestEntity> {
  public static final int symbolsTypeProperty;
  public static final int eyesTypeProperty;
  public static final int dayPartProperty;
  public static final int firstIntProperty;
  public static final int secondIntProperty;
  public static final int flagProperty;

  /**
   * The converters belong to this cursor instance. put calls them only for non-null fields, so
   * they never receive null from it.
   */
  public final AcuityTestSymbolsTypeConverter symbolsTypeConverter = new AcuityTestSymbolsTypeConverter();

  public final TestEyesTypeConverter eyesTypeConverter = new TestEyesTypeConverter();

  public final DayPartConverter dayPartConverter = new DayPartConverter();

  // Each property id is preceded by a read of the shared entity property
  static {
    EntityProperty entityProperty = TestEntityInfo.property;
    EntityProperty symbolsTypeSource = TestEntityInfo.property;
    // put writes each value under these ids, so the ids must stay distinct within this class.
    symbolsTypeProperty = 2;
    EntityProperty eyesTypeSource = TestEntityInfo.property;
    eyesTypeProperty = 3;
    EntityProperty dayPartSource = TestEntityInfo.property;
    dayPartProperty = 4;
    EntityProperty firstIntSource = TestEntityInfo.property;
    firstIntProperty = 5;
    EntityProperty secondIntSource = TestEntityInfo.property;
    secondIntProperty = 6;
    EntityProperty flagSource = TestEntityInfo.property;
    flagProperty = 7;
  }

  public AcuityTestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TestEntityInfo.acuityInfo, boxStore);
  }

  @Override
  public final long put(AcuityTestEntity entity) {
    AcuityTestSymbolsType symbolsType = entity.getSymbolsType();
    // A null field maps to id 0, which makes collect skip that slot. For example, with dayPart
    // null, both dayPartIndex and dayPartValue are 0 and dayPartConverter is never called.
    int symbolsTypeIndex = symbolsType != null ? symbolsTypeProperty : 0;
    TestEyesType eyesType = entity.getEyesType();
    int eyesTypeIndex = eyesType != null ? eyesTypeProperty : 0;
    DayPart dayPart = entity.getDayPart();
    int dayPartIndex = dayPart != null ? dayPartProperty : 0;
    Integer firstInt = entity.getFirstInt();
    int firstIntIndex = firstInt != null ? firstIntProperty : 0;
    Integer secondInt = entity.getSecondInt();
    int secondIntIndex = secondInt != null ? secondIntProperty : 0;

    long id = entity.getId();
    long symbolsTypeValue = symbolsTypeIndex != 0 ? symbolsTypeConverter.convertToDatabaseValue(symbolsType).intValue() : 0L;
    long eyesTypeValue = eyesTypeIndex != 0 ? eyesTypeConverter.convertToDatabaseValue(eyesType).intValue() : 0L;
    long dayPartValue = dayPartIndex != 0 ? dayPartConverter.convertToDatabaseValue(dayPart).intValue() : 0L;
    // The nullable integers are unboxed only when present, which avoids a NullPointerException. An
    // absent firstInt gets id 0, so its slot is skipped instead of storing 0.
    int firstIntValue = firstIntIndex != 0 ? firstInt.intValue() : 0;
    int secondIntValue = secondIntIndex != 0 ? secondInt.intValue() : 0;
    // Unlike the nullable fields, the flag is always written under flagProperty: false is stored
    // as 0 and true as 1.
    int flagValue = entity.isFlag() ? 1 : 0;

    // The first four slots and the trailing float and double slots carry id 0, so only the six
    // properties above reach the store.
    long newId = collect313311(cursor, id, 3,
        0, null,
        0, null,
        0, null,
        0, null,
        symbolsTypeIndex, symbolsTypeValue,
        eyesTypeIndex, eyesTypeValue,
        dayPartIndex, dayPartValue,
        firstIntIndex, firstIntValue,
        secondIntIndex, secondIntValue,
        flagProperty, flagValue,
        0, 0.0F,
        0, 0.0);

    // collect returns the stored id. Copying it back gives a new entity, whose id is 0, the id the
    // store assigned.
    entity.setId(newId);
    return newId;
  }
}

/*
 * Persists a DaltonismTestEntity with two fields. A plain value is always written under id 2. An
 * anomaly type is converted to an integer and written under id 3 only when it is present. put
 * gathers both for one collect call and copies the resulting id onto the entity.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity;

import entityinfo.EntityProperty;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import ru.valnovio.eyehealthmanager.data.storage.converter.DaltonismAnomalyTypeConverter;
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType;

/**
 * Cursor class for DaltonismTestEntity.
 */
@SuppressWarnings("unused")
public final class DaltonismTestEntityCursor extends Cursor<DaltonismTestEntity> {
  public static final int valueProperty;
  public static final int anomalyTypeProperty;

  public final DaltonismAnomalyTypeConverter anomalyTypeConverter = new DaltonismAnomalyTypeConverter();

  // Each property id is preceded by a read of the shared entity property
  static {
    EntityProperty entityProperty = TestEntityInfo.property;
    EntityProperty valueSource = TestEntityInfo.property;
    valueProperty = 2;
    EntityProperty anomalyTypeSource = TestEntityInfo.property;
    anomalyTypeProperty = 3;
  }

  public DaltonismTestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TestEntityInfo.daltonismInfo, boxStore);
  }

  @Override
  public final long put(DaltonismTestEntity entity) {
    DaltonismAnomalyType anomalyType = entity.getAnomalyType();
    // A null anomaly type maps to id 0, so collect skips it and the converter is not called. The
    // value field has no such guard and is sent even when it is 0.
    int anomalyTypeIndex = anomalyType != null ? anomalyTypeProperty : 0;

    long id = entity.getId();
    long value = entity.getValue();
    long anomalyTypeValue = anomalyTypeIndex != 0 ? anomalyTypeConverter.convertToDatabaseValue(anomalyType).intValue() : 0L;

    long newId = collect004000(cursor, id, 3,
        valueProperty, value,
        anomalyTypeIndex, anomalyTypeValue,
        0, 0L,
        0, 0L);

    // A new entity with id 0 receives its assigned id here, so later puts of the same object
    // target that record.
    entity.setId(newId);
    return newId;
  }
}

/*
 * Stand-in for ObjectBox's io.objectbox.Cursor (part of the io.objectbox stand-in, see BoxStore),
 * shaped as the project's generated cursors call it: they write a row with collect313311 /
 * collect004000, slots of (property id, value) where id 0 skips the slot. Reading builds the
 * entity class the EntityInfo names and sets its fields by property name, through the property's
 * converter where it has one.
 */
package io.objectbox;

import entityinfo.PropertyDef;
import io.objectbox.converter.PropertyConverter;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Cursor<T> implements Closeable {
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final long cursor;
    /** The transaction this cursor works in. */
    public final Transaction tx;
    private final EntityInfo info;

    protected Cursor(Transaction tx, long cursor, EntityInfo info, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.info = info;
        OPEN.put(cursor, this);
    }

    public abstract long put(T entity);

    public T get(long id) {
        HashMap<Integer, Object> row = rows().get(id);
        return row == null ? null : toEntity(id, row);
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> row : rows().entrySet()) {
            all.add(toEntity(row.getKey(), row.getValue()));
        }
        return all;
    }

    public boolean remove(long id) {
        return rows().remove(id) != null;
    }

    public void removeAll() {
        rows().clear();
    }

    @Override
    public void close() {
        OPEN.remove(cursor);
    }

    private TreeMap<Long, HashMap<Integer, Object>> rows() {
        return tx.table(info.getEntityName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private T toEntity(long id, HashMap<Integer, Object> row) {
        try {
            Class<?> type = info.getEntityClass();
            Object entity = type.getDeclaredConstructor().newInstance();
            for (PropertyDef property : info.getProperties()) {
                Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                if (value == null) {
                    continue;
                }
                if (property.converterClass != null) {
                    PropertyConverter converter =
                            (PropertyConverter) property.converterClass.getDeclaredConstructor().newInstance();
                    // Converters always get an int here, whatever their database type, whereas
                    // ObjectBox passes the stored value in the converter's own database type.
                    value = converter.convertToEntityProperty(((Number) value).intValue());
                }
                Field field = type.getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, fit(value, field.getType()));
            }
            return (T) entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName(), e);
        }
    }

    /** A number read from a slot, in the type of the field it goes to. */
    private static Object fit(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == boolean.class || type == Boolean.class) {
            return number.longValue() != 0;
        } else if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return value;
    }

    /** Writes one row; flags are ignored, as every put here sends a whole row. */
    private static long collect(long cursor, long keyId, Object... slots) {
        Cursor<?> owner = OPEN.get(cursor);
        if (owner == null || owner.tx.isReadOnly()) {
            throw new IllegalStateException("No open write cursor " + cursor);
        }
        String entityName = owner.info.getEntityName();
        // Any nonzero keyId is accepted here and lifts the sequence, whereas ObjectBox rejects an
        // id above its sequence unless the entity's id is assignable.
        long id = owner.tx.nextId(entityName, keyId);
        HashMap<Integer, Object> row = new HashMap<>();
        for (int i = 0; i < slots.length; i += 2) {
            int propertyId = (Integer) slots[i];
            if (propertyId != 0) {
                row.put(propertyId, slots[i + 1]);
            }
        }
        owner.tx.table(entityName).put(id, row);
        return id;
    }

    protected static long collect313311(long cursor, long keyId, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat, float valueFloat, int idDouble, double valueDouble) {
        return collect(cursor, keyId, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBytes, valueBytes, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat, valueFloat,
                idDouble, valueDouble);
    }

    protected static long collect004000(long cursor, long keyId, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idLong4, long valueLong4) {
        return collect(cursor, keyId, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idLong4, valueLong4);
    }
}

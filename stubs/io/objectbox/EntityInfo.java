package g3;

import io.objectbox.internal.CursorFactory;

/**
 * What the store needs to know of an entity: its name, class, properties and how to make its
 * cursor.
 */
public interface EntityInfo {
    String getEntityName();

    CursorFactory getCursorFactory();

    PropertyDef[] getProperties();

    Class getEntityClass();
}

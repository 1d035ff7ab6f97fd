/*
 * Stand-in for ObjectBox's io.objectbox.EntityInfo (part of the io.objectbox stand-in, see
 * BoxStore), with the members the project's entity info and the store call.
 */
package io.objectbox;

import entityinfo.PropertyDef;

import io.objectbox.internal.CursorFactory;

/**
 * What the store needs to know of an entity: its name, class, properties and how to make its
 * cursor.
 */
public interface EntityInfo {
    String getEntityName();

    CursorFactory getCursorFactory();

    /**
     * ObjectBox's EntityInfo gives Property objects through getAllProperties instead.
     */
    PropertyDef[] getProperties();

    Class getEntityClass();
}

/*
 * Stand-in for ObjectBox's io.objectbox.converter.PropertyConverter (part of the io.objectbox
 * stand-in, see BoxStore): turns an entity's property into the value stored, and back.
 */
package io.objectbox.converter;

public interface PropertyConverter<P, D> {
    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}

/*
 * Pairs a property's name with its numeric id; both are public and fixed at construction.
 */
package entityinfo;

/**
 * One stored property of an entity: its name (the entity field it fills) and its id (the slot the
 * cursors write it under).
 */
public class EntityProperty {
    public final String name;
    public final int id;

    public EntityProperty(String name, int id) {
        this.name = name;
        this.id = id;
    }
}

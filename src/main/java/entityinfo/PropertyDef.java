/*
 * Extends the name-and-id pair with an id flag and optional converter types, and which constructor
 * is called decides them. The no-argument form fixes the name "id" and the id 1. The other two
 * forms set isId to false, and only the five-argument form keeps the converter and custom types.
 */
package entityinfo;

/**
 * A property as the storage's TestEntityInfo lists it. The no-argument form is the id property,
 * which every entity has first; a converter property is stored as the Integer its converter gives.
 */
public class PropertyDef extends EntityProperty {
    public final boolean isId;
    public final Class<?> converterClass;
    public final Class<?> customType;

    public PropertyDef() {
        super("id", 1);
        isId = true;
        converterClass = null;
        customType = null;
    }

    public PropertyDef(int id, String name, String dbName, Class<?> converterClass, Class<?> customType) {
        super(name, id);
        isId = false;
        this.converterClass = converterClass;
        this.customType = customType;
    }

    public PropertyDef(String name, int ordinal, int id) {
        super(name, id);
        isId = false;
        converterClass = null;
        customType = null;
    }
}

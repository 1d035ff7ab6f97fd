/*
 * Represents a resolved class solely by its qualified name, fixed when it is constructed.
 */
package descriptors;

import names.Name;

/**
 * A resolved class, known by its qualified name.
 */
public final class ClassDescriptor {
    public final Name qualifiedName;

    public ClassDescriptor(Name qualifiedName) {
        this.qualifiedName = qualifiedName;
    }
}

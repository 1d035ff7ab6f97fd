/*
 * Wraps a string as a value type that can only be built through of. Equality, the hash code and
 * toString all come from the wrapped text, so equal names work as map keys.
 */
package jvmnames;

/**
 * A class's internal JVM name, such as {@code a/b/C}; two are equal when their text is.
 */
public final class InternalName {
    private final String name;

    private InternalName(String name) {
        this.name = name;
    }

    public static InternalName of(String name) {
        return new InternalName(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InternalName && name.equals(((InternalName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

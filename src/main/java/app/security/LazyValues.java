/*
 * A Java helper that unwraps a Kotlin Lazy. storage must be a Lazy, or the cast throws
 * ClassCastException; property is never read.
 */
package app.security;

import kotlin.Lazy;

/**
 * Reads a lazily computed value the way a delegated property does: computed on the first read,
 * the same value after.
 */
public final class LazyValues {
    private LazyValues() {
    }

    /**
     * @param storage  the {@link Lazy} that backs the property
     * @param property the property read, as a delegate's getValue receives it; the value does not
     *                 depend on it
     */
    public static Object getValue(Object storage, Object property) {
        return ((Lazy) storage).getValue();
    }
}

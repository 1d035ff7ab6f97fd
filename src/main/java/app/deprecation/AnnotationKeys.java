/*
 * Holds the Name of the message argument of a deprecation annotation.
 */
package app.deprecation;

import names.Name;

public final class AnnotationKeys {
    /**
     * The argument of a deprecation annotation that holds its message.
     */
    public static final Name DEPRECATION_MESSAGE = Name.of("message");

    private AnnotationKeys() {
    }
}

/*
 * Holds one string exactly as given, in a final field.
 */
package constants;

/**
 * A string constant, as an annotation argument holds it.
 */
public final class StringConstant {
    public final String value;

    public StringConstant(String value) {
        this.value = value;
    }
}

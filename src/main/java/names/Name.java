/*
 * An immutable text wrapper that can only be built through of. Equality, hashing and toString all
 * use the text, and asString returns that same text, so names work as map keys.
 */
package names;

/**
 * A name, simple or dotted; two names are equal when their text is.
 */
public final class Name {
    private final String text;

    private Name(String text) {
        this.text = text;
    }

    public static Name of(String text) {
        return new Name(text);
    }

    public String asString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && text.equals(((Name) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}

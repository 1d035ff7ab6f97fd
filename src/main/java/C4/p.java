package C4;

/**
 * Where lazily computed values are kept.
 */
public interface p {
}

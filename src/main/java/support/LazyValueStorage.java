package support;

/**
 * Where lazily computed values are kept.
 */
public interface LazyValueStorage {
}

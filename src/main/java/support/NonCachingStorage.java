/*
 * Has a private constructor, so INSTANCE is the only object. It holds no fields.
 */
package support;

/**
 * The storage that keeps nothing between calls; INSTANCE is its one instance.
 */
public final class NonCachingStorage implements LazyValueStorage {
    public static final NonCachingStorage INSTANCE = new NonCachingStorage();

    private NonCachingStorage() {
    }
}

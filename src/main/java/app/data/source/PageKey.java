package app.data.source;

/**
 * Identifies one page that a {@link DataSource} opens or prefetches.
 */
public interface PageKey {
}

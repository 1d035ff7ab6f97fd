package app.data.source;

/**
 * Identifies cached content that a {@link DataSource} sizes or queries.
 */
public interface CacheKey {
}

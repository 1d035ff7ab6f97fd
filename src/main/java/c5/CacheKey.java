package c5;

/**
 * Identifies cached content that a {@link app.data.source.DataSource} sizes or queries.
 */
public interface CacheKey {
}

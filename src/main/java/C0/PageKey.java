package C0;

/**
 * Identifies one page that a {@link app.data.source.DataSource} opens or prefetches.
 */
public interface PageKey {
}

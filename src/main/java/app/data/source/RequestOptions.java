package app.data.source;

/**
 * The options a {@link DataSource} applies to its requests.
 */
public interface RequestOptions {
}

package c5;

/**
 * The options a {@link app.data.source.DataSource} applies to its requests.
 */
public interface RequestOptions {
}

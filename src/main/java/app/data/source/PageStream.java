package app.data.source;

/**
 * The content a {@link DataSource} query returns.
 */
public interface PageStream {
}

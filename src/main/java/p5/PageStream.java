package p5;

/**
 * The content a {@link app.data.source.DataSource} query returns.
 */
public interface PageStream {
}

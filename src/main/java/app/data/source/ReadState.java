package app.data.source;

/**
 * The state a {@link DataSource} reports for its reads.
 */
public interface ReadState {
}

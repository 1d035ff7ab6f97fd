package g5;

/**
 * The state a {@link app.data.source.DataSource} reports for its reads.
 */
public interface ReadState {
}

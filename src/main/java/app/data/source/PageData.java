package app.data.source;

/**
 * The content of one page that a {@link DataSource} opened.
 */
public interface PageData {
}

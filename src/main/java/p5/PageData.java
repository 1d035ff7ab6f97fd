package p5;

/**
 * The content of one page that a {@link app.data.source.DataSource} opened.
 */
public interface PageData {
}

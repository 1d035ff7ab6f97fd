/*
 * Declares paged access keyed by PageKey and CacheKey, plus prefetch, cancel, flush, reset, a
 * read-only option and state lookup.
 */
package app.data.source;

public interface DataSource {

    PageData openPage(PageKey paramPageKey, long paramLong);

    long getSize(CacheKey paramCacheKey);

    PageStream query(CacheKey paramCacheKey);

    void cancel();

    void prefetch(PageKey paramPageKey);

    void flush();

    void reset();

    RequestOptions setReadOnly(boolean paramBoolean);

    ReadState getState();
}

package app.data.source;

import C0.PageKey;

import c5.CacheKey;
import c5.RequestOptions;

import g5.ReadState;

import p5.PageData;
import p5.PageStream;

/**
 * All methods are abstract; what cancel, flush and reset do is left to each implementation.
 */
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

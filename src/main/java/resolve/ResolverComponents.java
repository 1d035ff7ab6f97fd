/*
 * Groups one cache map and one class finder, both final references. Every holder of this instance
 * shares the same cache map.
 */
package resolve;

import java.util.Map;

import metadata.MetadataSource;

/**
 * What resolution shares: the cache of what was resolved, and the source that finds classes.
 */
public final class ResolverComponents {
    public final Map<Object, Object> cache;
    public final MetadataSource finder;

    public ResolverComponents(Map<Object, Object> cache, MetadataSource finder) {
        this.cache = cache;
        this.finder = finder;
    }
}

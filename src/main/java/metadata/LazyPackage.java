/*
 * Bundles what a lazily read package needs: its resolver context, declaration source, metadata
 * scope and a Kotlin Lazy that yields the parts map. The first getValue on partsStorage triggers
 * the read, and later calls return the same map. The Lazy's thread-safety mode, chosen by whoever
 * builds it, decides how concurrent first reads behave.
 */
package metadata;

import binaryclass.PackagePart;

import java.util.Map;

import kotlin.Lazy;

import resolve.ResolverContext;

/**
 * A package whose parts are resolved lazily, each by a {@link LazyProvider} of its kind.
 */
public final class LazyPackage {
    // Names of the properties that lazy storage backs; [0] is the parts map in partsStorage.
    public static final String[] delegatedProperties = {"parts"};

    public final ResolverContext context;
    public final Source packageSource;
    public final MetadataSource scope;
    // The package's compiled parts by internal name, read once on first use.
    public final Lazy<Map<String, PackagePart>> partsStorage;

    public LazyPackage(ResolverContext context, Source packageSource, MetadataSource scope, Lazy<Map<String, PackagePart>> partsStorage) {
        this.context = context;
        this.packageSource = packageSource;
        this.scope = scope;
        this.partsStorage = partsStorage;
    }

    /**
     * Where the package's declarations come from.
     */
    public interface Source {
        /**
         * Gets the source ready before its declarations are read.
         */
        void prepare();
    }
}

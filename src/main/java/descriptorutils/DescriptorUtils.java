/*
 * Static helpers that read a lazy class's outer class and a descriptor's qualified name straight
 * from their public fields, with no lookup or caching.
 */
package descriptorutils;

import descriptors.ClassDescriptor;

import metadata.LazyClass;

import names.Name;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /**
     * The class the given one is nested in, or null for a top-level class.
     */
    public static LazyClass findOuterClass(LazyClass lazyClass) {
        return lazyClass.outerClass;
    }

    public static Name getQualifiedName(ClassDescriptor descriptor) {
        return descriptor.qualifiedName;
    }
}

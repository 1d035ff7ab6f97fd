/*
 * Builds a class descriptor from a lazy class by copying its name. Each call makes a new
 * descriptor object.
 */
package descriptors;

import metadata.LazyClass;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    /**
     * The descriptor of the lazily resolved class.
     */
    public static ClassDescriptor create(LazyClass lazyClass) {
        return new ClassDescriptor(lazyClass.name);
    }
}

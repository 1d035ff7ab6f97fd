/*
 * Lookup key that holds one class descriptor in a public final field.
 */
package metadata;

import descriptors.ClassDescriptor;

import keys.LookupKey;

public final class ClassDescriptorKey extends LookupKey {
    public final ClassDescriptor descriptor;

    public ClassDescriptorKey(ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}

/*
 * Orders class descriptors alphabetically by fully qualified name string through compareValues;
 * both arguments must be ClassDescriptor instances, or the cast throws.
 */
package metadata;

import descriptors.ClassDescriptor;

import descriptorutils.DescriptorUtils;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(DescriptorUtils.getQualifiedName((ClassDescriptor) first).asString(), DescriptorUtils.getQualifiedName((ClassDescriptor) second).asString());
    }
}

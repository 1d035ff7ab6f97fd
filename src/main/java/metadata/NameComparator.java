package metadata;

import descriptors.ClassDescriptor;

import descriptorutils.DescriptorUtils;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Orders class descriptors by qualified name string; objects of any other type throw
        // ClassCastException.
        return ComparisonsKt.compareValues(DescriptorUtils.getQualifiedName((ClassDescriptor) obj).asString(), DescriptorUtils.getQualifiedName((ClassDescriptor) obj2).asString());
    }
}

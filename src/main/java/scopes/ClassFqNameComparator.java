package scopes;

import java.util.Comparator;

import compare.Comparisons;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import naming.DescriptorNames;

/**
 * Orders class descriptors by their rendered fully qualified names. Both arguments must be
 * ClassDescriptor.
 */
public final class ClassFqNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        ClassDescriptor first = (ClassDescriptor) obj;
        ClassDescriptor second = (ClassDescriptor) other;
        return Comparisons.compareNullable(DescriptorNames.fqNameOf(first).render(), DescriptorNames.fqNameOf(second).render());
    }
}

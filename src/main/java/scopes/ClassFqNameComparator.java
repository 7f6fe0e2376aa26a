/*
 * Orders ClassDescriptors by the rendered text of their fully qualified names, using
 * case-sensitive string comparison. Both arguments must be ClassDescriptors; any other type fails
 * the cast.
 */
package scopes;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

public final class ClassFqNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        ClassDescriptor first = (ClassDescriptor) obj;
        ClassDescriptor second = (ClassDescriptor) other;
        return ComparisonsKt.compareValues(RenderingUtilsKt.render(DescriptorUtils.getFqName(first)), RenderingUtilsKt.render(DescriptorUtils.getFqName(second)));
    }
}

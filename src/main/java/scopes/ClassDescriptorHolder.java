/*
 * Wraps a single ClassDescriptor as a ResultBase, so a class that was found can be passed where a
 * ResultBase is expected.
 */
package scopes;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import results.ResultBase;

public final class ClassDescriptorHolder extends ResultBase {

    public ClassDescriptorHolder(ClassDescriptor classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    public final ClassDescriptor classDescriptor;
}

package jvm.signatures

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

/**
 * Throws ClassCastException for descriptors that are not SimpleFunctionDescriptor.
 */
val HasSpecialMethodPredicate = { classDescriptor: CallableMemberDescriptor ->
    val descriptor = classDescriptor as SimpleFunctionDescriptor
    // A built-in whose overridden chain holds a signature with another JVM name.
    BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm(descriptor)
}

package jvm.signatures

import builtins.BuiltinMethods
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import impl.MemberDescriptorImpl
import lambdas.DescriptorPredicate
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

/**
 * Throws ClassCastException for descriptors that are not MemberDescriptorImpl.
 */
val HasSpecialMethodPredicate = { classDescriptor: ClassDescriptor ->
    val descriptor = classDescriptor as MemberDescriptorImpl
    BuiltinMethods.hasSpecialMethods(descriptor) &&
            DescriptorUtils.findFirst(descriptor, DescriptorPredicate(1, descriptor)) != null
}

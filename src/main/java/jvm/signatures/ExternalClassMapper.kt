package jvm.signatures

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import helpers.ClassNameMapper
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

/**
 * Maps a class descriptor to a name through its fully qualified name.
 */
val ExternalClassMapper = { classDescriptor: ClassDescriptor ->
    ClassNameMapper.map(DescriptorUtils.fqNameOf(classDescriptor))
}

package jvm.signatures

import descriptors.ClassDescriptor
import helpers.ClassNameMapper
import resolve.DescriptorUtils

/**
 * Maps a class descriptor to a name through its fully qualified name.
 */
val ExternalClassMapper = { classDescriptor: ClassDescriptor ->
    ClassNameMapper.map(DescriptorUtils.fqNameOf(classDescriptor))
}

/*
 * A lambda that takes a class descriptor's fully qualified Kotlin name and maps it to a Java class
 * id through mapKotlinToJava.
 */
package jvm.signatures

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap as ClassNameMapper
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

val ExternalClassMapper = { classDescriptor: ClassDescriptor ->
    ClassNameMapper.INSTANCE.mapKotlinToJava(DescriptorUtils.getFqName(classDescriptor))
}

package jvm.signatures

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion as SpecialSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

/**
 * True for a function whose JVM signature is one of the built-in signatures whose value
 * parameters Java sees erased (such as contains(Object)).
 */
val SpecialOverridePredicate = { descriptor: CallableMemberDescriptor ->
    descriptor is FunctionDescriptor &&
        SpecialSignatures.getERASED_VALUE_PARAMETERS_SIGNATURES()
            .contains(MethodSignatureMappingKt.computeJvmSignature(descriptor))
}

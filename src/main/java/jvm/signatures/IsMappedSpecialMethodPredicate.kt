package jvm.signatures

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion as SpecialSignatures

/**
 * True only when the member is a built-in, its name is an erased-parameter name, an overridden match
 * is found and its signature can be computed. Any failed step yields false.
 */
val IsMappedSpecialMethodPredicate = { classDescriptor: CallableMemberDescriptor ->
    if (KotlinBuiltIns.isBuiltIn(classDescriptor)) {
        val name = classDescriptor.name
        if (SpecialSignatures.getERASED_VALUE_PARAMETERS_SHORT_NAMES().contains(name)) {
            val overridden = DescriptorUtilsKt.firstOverridden(classDescriptor, false, SpecialOverridePredicate)
            if (overridden != null) {
                val signature = MethodSignatureMappingKt.computeJvmSignature(overridden)
                if (signature != null) {
                    // The result is true whether or not the signature takes a collection parameter.
                    if (!SpecialSignatures.getERASED_COLLECTION_PARAMETER_SIGNATURES().contains(signature)) {
                        val signatureKind = SpecialSignatures.getSIGNATURE_TO_DEFAULT_VALUES_MAP().getValue(signature)
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    } else {
        false
    }
}

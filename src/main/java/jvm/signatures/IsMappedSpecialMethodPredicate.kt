package jvm.signatures

import builtins.BuiltinMethods
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import helpers.SignatureUtils
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

/**
 * True only when the class has special methods, its name is in specialNames, an overridden match
 * is found and its signature can be computed. Any failed step yields false.
 */
val IsMappedSpecialMethodPredicate = { classDescriptor: ClassDescriptor ->
    if (BuiltinMethods.hasSpecialMethods(classDescriptor)) {
        val name = classDescriptor.name
        if (SpecialSignatures.specialNames.contains(name)) {
            val overridden = DescriptorUtils.findFirst(classDescriptor, SpecialOverridePredicate)
            if (overridden != null) {
                val signature = SignatureUtils.computeSignature(overridden)
                if (signature != null) {
                    // The result is true whether or not the signature is in specialSignatures.
                    if (!SpecialSignatures.specialSignatures.contains(signature)) {
                        val signatureKind = SpecialSignatures.signatureKinds.getValue(signature)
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

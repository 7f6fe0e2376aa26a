/*
 * Tests whether a type's classifier is the FunctionN class named by JavaToKotlinClassMap. It
 * returns false when the type's constructor has no declaration descriptor.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap as KnownClassNames
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.fqNameOrNull as qualifiedNameOf
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as Flexible

internal data object HasMatchingClassNamePredicate : (Flexible) -> Boolean {

    override fun invoke(element: Flexible): Boolean {
        val key = element.constructor
        val classifier = key.declarationDescriptor
        if (classifier == null) {
            return false
        }

        // The cheap short-name comparison runs first, so the full qualified name is computed only
        // when the short names already match.
        return classifier.name == KnownClassNames.INSTANCE.getFUNCTION_N_FQ_NAME().shortName() && qualifiedNameOf(
            classifier
        ) == KnownClassNames.INSTANCE.getFUNCTION_N_FQ_NAME()
    }
}

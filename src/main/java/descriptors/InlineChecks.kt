/*
 * Helpers that detect inline (value) classes on reflection descriptors through their
 * InlineClassRepresentation. isInlineClassReturn applies the class check to a type's declaration,
 * and isNamedInlineClass matches a variable against the underlying property name.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor as Y_2
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation as u_2

object InlineChecks {
    @JvmField
    val DEFAULT_INDEX = 0

    init {
        kotlin.reflect.jvm.internal.impl.name.ClassId.topLevel(kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.jvm.JvmInline"))
    }

    @JvmStatic
    fun isInlineClass(type: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor): Boolean {
        // A value class whose representation is not an InlineClassRepresentation, such as a
        // multi-field one, is not counted.
        return type is kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor && type.valueClassRepresentation is u_2<*>
    }

    @JvmStatic
    fun isInlineClassReturn(callable: KotlinType): Boolean = callable.constructor.declarationDescriptor?.let { isInlineClass(it) } ?: false

    /** True when the name matches the representation name of the containing inline class. */
    @JvmStatic
    fun isNamedInlineClass(descriptor: Y_2): Boolean = descriptor.extensionReceiverParameter == null && (descriptor.containingDeclaration as? kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor)?.let {
        (it.valueClassRepresentation as? u_2<*>)?.underlyingPropertyName
    } == descriptor.name

}

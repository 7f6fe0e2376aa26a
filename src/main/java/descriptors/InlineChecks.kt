package descriptors

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import Vm.Y_2
import Vm.u_2

object InlineChecks {
    @JvmField
    val DEFAULT_INDEX = 0

    init {
        kotlin.reflect.jvm.internal.impl.name.ClassId.j(kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.jvm.JvmInline"))
    }

    @JvmStatic
    fun isInlineClass(type: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor): Boolean {
        return type is kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor && type.I0() is u_2
    }

    @JvmStatic
    fun isInlineClassReturn(callable: KotlinType): Boolean = callable.p().i()?.let { isInlineClass(it) } ?: false

    /** True when the name matches the representation name of the containing inline class. */
    @JvmStatic
    fun isNamedInlineClass(descriptor: Y_2): Boolean = descriptor.q0() == null && (descriptor.k_4() as? kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor)?.let {
        zn.e_2.a
        (it.I0() as? u_2)?.a
    } == descriptor.name

}

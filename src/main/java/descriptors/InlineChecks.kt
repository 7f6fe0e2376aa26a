package descriptors

import Jn.B_2
import Vm.Y_2
import Vm.u_2

object InlineChecks {
    @JvmField
    val DEFAULT_INDEX = 0

    init {
        sn.b_2.j(sn.c_2("kotlin.jvm.JvmInline"))
    }

    @JvmStatic
    fun isInlineClass(type: Vm.j_2): Boolean {
        return type is Vm.e_2 && type.I0() is u_2
    }

    @JvmStatic
    fun isInlineClassReturn(callable: B_2): Boolean = callable.p().i()?.let { isInlineClass(it) } ?: false

    /** True when the name matches the representation name of the containing inline class. */
    @JvmStatic
    fun isNamedInlineClass(descriptor: Y_2): Boolean = descriptor.q0() == null && (descriptor.k_4() as? Vm.e_2)?.let {
        zn.e_2.a
        (it.I0() as? u_2)?.a
    } == descriptor.name

}

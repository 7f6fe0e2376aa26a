package app.ui.support

import app.ui.support.L0_2
import kotlin.jvm.internal.Lambda

class ListOrientationLambda(arity: Int) : Lambda<Any?>(arity), Function2<M0.b_2, L0_2, Any?> {
    override fun invoke(holder: M0.b_2, value: L0_2): Any? {
        // Saved state is a two-item list: value.a.g() and whether the orientation is vertical.
        return listOf(value.a.g(), (value.e.value as h0.b0_2) == h0.b0_2.Vertical)
    }

    companion object {
        @JvmField
        val INSTANCE: ListOrientationLambda = ListOrientationLambda(2)
    }
}

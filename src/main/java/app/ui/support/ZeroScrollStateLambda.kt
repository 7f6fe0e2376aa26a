package app.ui.support

import kotlin.jvm.internal.Lambda

class ZeroScrollStateLambda(arity: Int, val lambdaId: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return when (lambdaId) {
            // Both ids return K1.h_2(0L). ZERO and ONE differ only in lambdaId.
            0 -> K1.h_2(0L)
            else -> K1.h_2(0L)
        }
    }

    companion object {
        @JvmField
        val ZERO: ZeroScrollStateLambda = ZeroScrollStateLambda(0, 0)

        @JvmField
        val ONE: ZeroScrollStateLambda = ZeroScrollStateLambda(0, 1)
    }
}

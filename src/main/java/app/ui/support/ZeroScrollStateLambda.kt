package app.ui.support

import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

class ZeroScrollStateLambda(arity: Int, val lambdaId: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return when (lambdaId) {
            // Both ids return the zero IntOffset (packed 0L). ZERO and ONE differ only in lambdaId.
            0 -> IntOffset.Zero
            else -> IntOffset.Zero
        }
    }

    companion object {
        @JvmField
        val ZERO: ZeroScrollStateLambda = ZeroScrollStateLambda(0, 0)

        @JvmField
        val ONE: ZeroScrollStateLambda = ZeroScrollStateLambda(0, 1)
    }
}

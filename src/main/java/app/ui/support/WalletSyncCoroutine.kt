/*
 * A suspend block that calls e1_2.d with repository and a u_2 handler built from walletState and
 * 1, then finishes with Unit; the call either completes at once or suspends and finishes on resume
 * through the label-1 branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.support

import motion.e1_2
import app.ui.support.u_2

class WalletSyncCoroutine(val repository: i1.D_2, val walletState: w0.N_2, completion: kotlin.coroutines.Continuation?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return WalletSyncCoroutine(repository, walletState, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation) as WalletSyncCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            c6.j3_2.c(result)
        } else {
            c6.j3_2.c(result)
            val handler = u_2(walletState, 1)
            // Must be 1 before the call: if it suspends, the resume re-enters invokeSuspend and
            // has to skip the call rather than make it again.
            label = 1
            if (e1_2.d(repository, handler, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

/*
 * A suspend block that, on its first run, starts collecting behavior.a with an h0_2 collector
 * built from a new b0.D_2 and flowHolder, and finishes with Unit only when resumed afterwards.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.support

import app.ui.support.h0_2
import app.ui.support.i0_2

class FlowCollectCoroutine(val flowHolder: i0_2, val behavior: j0.j_2, completion: kotlin.coroutines.Continuation?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means waiting to be resumed; any other value makes invokeSuspend
     * throw.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return FlowCollectCoroutine(flowHolder, behavior, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation) as FlowCollectCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            c6.j3_2.c(result)
            return Unit
        }
        c6.j3_2.c(result)
        // Set before collect starts so that the later resume enters the finishing branch instead
        // of collecting again.
        label = 1
        val typedAction = h0_2(b0.D_2(), flowHolder)
        behavior.a.collect(typedAction, this)
        return suspended
    }
}

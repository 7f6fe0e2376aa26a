/*
 * A suspend block that runs an m0_2 block, built from repository and paramsHolder, inside
 * coroutineScope and finishes with Unit, dropping that block's own result. invokeSuspend either
 * finishes at once or returns COROUTINE_SUSPENDED and finishes on the later resume.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.support

import app.ui.support.m0_2
import app.ui.support.t0_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RepositoryLoadCoroutine(val repository: i1.D_2, val paramsHolder: t0_2, completion: kotlin.coroutines.Continuation?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return RepositoryLoadCoroutine(repository, paramsHolder, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation) as RepositoryLoadCoroutine).invokeSuspend(Unit)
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
            // Set before the scope starts, so the resume, which calls invokeSuspend again, takes
            // the label-1 branch.
            label = 1
            val outcome = (suspend { kotlinx.coroutines.coroutineScope(m0_2(repository, paramsHolder, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
            // When coroutineScope suspends, COROUTINE_SUSPENDED is returned. The later resume then
            // finishes in the label-1 path.
            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                // The inner if turns any other outcome into Unit, so only COROUTINE_SUSPENDED
                // itself reaches this return.
                return suspended
            }
        }
        return Unit
    }
}

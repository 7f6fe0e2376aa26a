/*
 * Has the same shape as the fetch wrapper but calls the delegate's refresh: a one-argument suspend
 * lambda bound to one CachedAnalyticsSource and started through invoke, which copies itself via
 * create and runs state 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package analytics

import app.ui.components2.SettingsRows
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SecondStepResolver(private val array: CachedAnalyticsSource, continuation: Continuation<Any?>?) : SuspendLambda(1, continuation), Function1<Continuation<*>?, Any?> {
    private var label = 0


    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.getOrThrow()
        val coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                SettingsRows.throwIfFailure(result)
                val source = this.array.delegate
                this.label = 1
                // If refresh finishes without suspending, its value is returned at once; otherwise
                // COROUTINE_SUSPENDED propagates up and the value arrives later as the resumed
                // result in state 1.
                val resultSessionId = source::refresh.startCoroutineUninterceptedOrReturn(this)
                if (resultSessionId !== coroutine_SUSPENDED) {
                    return resultSessionId
                }
                return coroutine_SUSPENDED
            }

            1 -> {
                SettingsRows.throwIfFailure(result)
                return result
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        // create keeps the same source and starts again at label 0, so each invoke runs a fresh
        // call instead of reusing this instance's state.
        return SecondStepResolver(this.array, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: Continuation<*>?): Any? {
        return (create(p1 as Continuation<*>) as SecondStepResolver).invokeSuspend(Result.success(Unit))
    }
}

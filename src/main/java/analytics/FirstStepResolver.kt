/*
 * Wraps a call to the delegate's fetch on a CachedAnalyticsSource as a one-argument suspend
 * lambda, so it can be passed around as a Function1 that takes only a continuation. invoke builds
 * a fresh copy through create and starts it. State 0 calls fetch, and its value comes back either
 * directly or, after a suspension, through state 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package analytics

import app.ui.components2.SettingsRows
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class FirstStepResolver(private val last: CachedAnalyticsSource, continuation: Continuation<Any?>?) : SuspendLambda(1, continuation), Function1<Continuation<*>?, Any?> {
    private var label = 0


    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed resumption throws here, before the state switch, so state 1 only ever sees a
        // successful value.
        val result: Any? = outcome.getOrThrow()
        val coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                SettingsRows.throwIfFailure(result)
                val analyticsDataSourceWrapper = this.last.delegate
                // The label is set before the call so that a resumption after suspension lands in
                // state 1 instead of calling fetch again.
                this.label = 1
                val resultAppInstanceId = analyticsDataSourceWrapper::fetch.startCoroutineUninterceptedOrReturn(this)
                if (resultAppInstanceId !== coroutine_SUSPENDED) {
                    return resultAppInstanceId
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
        return FirstStepResolver(this.last, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: Continuation<*>?): Any? {
        return (create(p1 as Continuation<*>) as FirstStepResolver).invokeSuspend(Result.success(Unit))
    }
}

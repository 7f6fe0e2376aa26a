/*
 * Adapts a suspend function that takes only a continuation into a block with a CoroutineScope
 * receiver, the form async expects, so SingleFlightRunner can start it. The scope argument is
 * dropped: create ignores obj, and state 0 simply calls the function with this lambda as its
 * continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package analytics

import app.ui.components2.SettingsRows
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendFunctionInvoker(private val function: Function1<Continuation<*>?, Any?>, continuation: Continuation<Any?>?) : SuspendLambda(
    2, continuation
), Function2<CoroutineScope?, Continuation<Any?>?, Any?> {
    private var label = 0


    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.getOrThrow()
        val coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                SettingsRows.throwIfFailure(result)
                this.label = 1
                // Passing this as the continuation means that a call which suspends resumes here
                // in state 1, and the resumed value becomes the block's result.
                val result2: Any? = this.function.invoke(this)
                if (result2 !== coroutine_SUSPENDED) {
                    return result2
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

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Every copy shares the same function object, so repeated starts all call into it.
        return SuspendFunctionInvoker(
            this.function as Function1<Continuation<*>?, Any?>,
            continuation as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendFunctionInvoker).invokeSuspend(Result.success(Unit))
    }
}

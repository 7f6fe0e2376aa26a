/*
 * Supplies the onStart block for the confirm-screen flow: it emits the DownloadLoading object once
 * into the collector before any upstream value is delivered. invoke copies the lambda with the
 * collector stored by create, and state 0 performs the emit. Whether that emit completes at once
 * or resumes later in state 1, the block ends with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.convert.flow

import app.convert.state.DownloadLoading
import app.ui.components2.SettingsRows
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * The arity argument is passed through to SuspendLambda; LoadRecipientCoroutine passes 2, which
 * matches the collector-plus-continuation signature.
 */
internal class EmitSuccessCoroutine(arity: Int, continuation: Continuation<Any?>?) : SuspendLambda(arity, continuation), Function2<FlowCollector<Any?>?, Continuation<Any?>?, Any?> {
    private var collector: Any? = null

    private var label = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                SettingsRows.throwIfFailure(result)
                val flowCollector = this.collector as FlowCollector<Any?>
                val loading = DownloadLoading

                this.label = 1

                // When the emit does not suspend, control falls out of the when to the Unit return
                // without going through state 1.
                if (suspend { flowCollector.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED
                }
            }

            1 -> {
                SettingsRows.throwIfFailure(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val emitSuccessCoroutine = EmitSuccessCoroutine(2, continuation as Continuation<Any?>)
        emitSuccessCoroutine.collector = obj
        return emitSuccessCoroutine
    }

    override fun invoke(p1: FlowCollector<Any?>?, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as EmitSuccessCoroutine).invokeSuspend(Result.success(Unit))
    }

}

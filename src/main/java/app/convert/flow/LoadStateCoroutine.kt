/*
 * Serves as the body of the fragment's LaunchedEffect. It fetches the view model from the
 * fragment's lazy delegate and suspends in handleAction, with a ConfirmEffectCollector bound to
 * that fragment, until the call returns. invoke starts a copy of the lambda for the given scope,
 * which create discards, and state 1 only checks the resumed value before finishing with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.convert.flow

import app.events.DispatchLambda
import app.ui.components2.SettingsRows
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class LoadStateCoroutine(private val fragment: SelriRoConfirmFragment, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<CoroutineScope?, Continuation<Any?>?, Any?> {
    private var label = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                SettingsRows.throwIfFailure(result)
                val fragment = this.fragment
                // Reading the Lazy here returns the same instance that the Content composable uses
                // as the effect's key.
                val viewModel = fragment.viewModelDelegate.value

                val tmp = ConfirmEffectCollector(fragment)

                this.label = 1

                // LaunchedEffect cancels this coroutine when its key changes or it leaves
                // composition, so handleAction is abandoned at that point instead of running to
                // completion.
                if ((suspend { viewModel.handleAction(tmp) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === coroutine_SUSPENDED) {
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
        return LoadStateCoroutine(this.fragment, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as LoadStateCoroutine).invokeSuspend(Result.success(Unit))
    }
}

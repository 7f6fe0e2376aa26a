/*
 * Runs the long-lived collection that feeds the confirm screen's state from the send repository.
 * It maps the repository's source through MappedFlow, then through two transformLatest stages
 * built from RecipientLookup and GiftCardObserver. It hands that chain to the view model's
 * stateFlow.share, prefixes it with the DownloadLoading emission from EmitSuccessCoroutine, and
 * collects everything with a DispatchLambda bound to the view model. The coroutine stays suspended
 * in collect until the flow ends or the scope is cancelled.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.convert.flow

import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import app.events.DispatchLambda
import app.flow.mapping.MappedFlow
import app.ui.components2.SettingsRows
import app.wallet2.GiftCardObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class LoadRecipientCoroutine(private val viewModel: SelriRoConfirmViewModel, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<CoroutineScope?, Continuation<Any?>?, Any?> {
    private var label = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                SettingsRows.throwIfFailure(result)
                val viewModel = this.viewModel
                val classBase = viewModel.args.recipient
                val receiverState = viewModel.sendUseCase.repository.source()

                // transformLatest cancels a stage's running block whenever a newer upstream value
                // arrives, so work for an older repository value is cancelled instead of being
                // left to finish after a newer one.
                val mapA =
                    (
                        MappedFlow(receiverState, 11)).transformLatest(
                        RecipientLookup(
                            null,
                            viewModel,
                            classBase,
                            0
                        )
                    ).transformLatest(
                    GiftCardObserver(
                        1,
                        viewModel,
                        null
                    )
                )

                val settle = viewModel.stateFlow.share(mapA)

                // onStart runs its block on each collection before the upstream starts, so every
                // collector first receives DownloadLoading.
                val dipOrNull = settle.onStart(
                    EmitSuccessCoroutine(2, null) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit
                )

                val tmp2 = DispatchLambda(6, viewModel)

                this.label = 1

                // collect yields Unit or COROUTINE_SUSPENDED; when it finishes without suspending,
                // execution falls through to the Unit return.
                if (dipOrNull.collect(
                        tmp2,
                        this
                    ) === coroutine_SUSPENDED
                ) {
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
        return LoadRecipientCoroutine(this.viewModel, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as LoadRecipientCoroutine).invokeSuspend(Result.success(Unit))
    }
}

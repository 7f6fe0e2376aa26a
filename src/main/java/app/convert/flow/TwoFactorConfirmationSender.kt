/*
 * Serves as the body of a producer flow that asks for two-factor confirmation of a send-out. It
 * reads the chosen method from the intent and registers a TwoFactorResultHandler, bound to the
 * view model and this producer, under the 2faConfirmed result key. It then opens TwoFaScreen with
 * that method and the recipient, and suspends in awaitClose2 so the producer stays open until its
 * channel is closed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.convert.flow

import app.actions.AwaitCloseAction
import app.model.bundles.IndexedCallback
import app.model.bundles.TwoFaScreen
import app.sendout.state.ConfirmIntent
import app.sendout.state.SendoutIntent
import app.ui.components2.awaitClose2
import app.ui.components2.SettingsRows
import com.velravik.navigation.args.SelriRo2FaArgs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ProducerScope

internal class TwoFactorConfirmationSender(
    private val viewModel: SelriRoConfirmViewModel,
    private val intent: ConfirmIntent?,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<ProducerScope<Any?>?, Continuation<Any?>?, Any?> {
    private var producerScope: Any? = null

    private var label = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                SettingsRows.throwIfFailure(result)
                val producerScope = this.producerScope as ProducerScope<Any?>
                // The intent must be a SendoutIntent; any other type, or null, fails this cast
                // before anything is registered or any navigation happens.
                val twoFactorAuthMethod = (this.intent as SendoutIntent).method
                val viewModel = this.viewModel
                val resultHandler = TwoFactorResultHandler(0, viewModel, producerScope)
                val selriRo2FaArgs = SelriRo2FaArgs(twoFactorAuthMethod, viewModel.args.recipient)

                val intentReceiver = viewModel.argsHolder
                val dataProcessing = IndexedCallback(0, resultHandler)
                val string = "2faConfirmed"

                val factoryBase = intentReceiver.first
                (factoryBase.resultRegistry.listeners as LinkedHashMap<String, Any?>)[string] = dataProcessing
                factoryBase.navigate(TwoFaScreen(selriRo2FaArgs))

                val tmp = AwaitCloseAction(17)

                this.label = 1

                // Keeps the block suspended after navigation, so the producer does not complete
                // until its channel is closed; AwaitCloseAction(17) is handed to awaitClose2 for
                // that point.
                if (suspend { producerScope.awaitClose2(tmp) }.startCoroutineUninterceptedOrReturn(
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
        val twoFactorConfirmationSender = TwoFactorConfirmationSender(this.viewModel, this.intent, continuation as Continuation<Any?>)
        twoFactorConfirmationSender.producerScope = obj
        return twoFactorConfirmationSender
    }

    override fun invoke(p1: ProducerScope<Any?>?, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as TwoFactorConfirmationSender).invokeSuspend(Result.success(Unit))
    }
}

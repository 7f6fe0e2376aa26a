package app.convert.flow

import kotlinx.coroutines.channels.ProducerScope

/**
 * The send confirmation's 2FA step answers under "2faConfirmed": the result (the confirmation, or
 * Unit for a step left without one) goes into the producer scope that TwoFactorConfirmationSender
 * keeps open, which then closes, since the step answers once.
 */
internal class TwoFactorResultHandler(
    kind: Int,
    viewModel: SelriRoConfirmViewModel,
    private val producerScope: ProducerScope<Any?>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        producerScope.trySend(result)
        producerScope.close()
    }
}

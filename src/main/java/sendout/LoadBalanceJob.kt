/*
 * Runs the send sequence. It reads the amount, fiat code and receiver from the view model, waits
 * for the beneficiary details result when that feature flag is on, then passes the result to
 * CryptoSendJob. The combined flow goes through the view model's error handler, starts with a
 * loading state, and is collected by ReceiveEventCollector.
 */
package sendout

import app.convert.result.CallbackResult
import app.factory.ReceiveEventCollector
import features.Feature
import features.isEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class LoadBalanceJob(
    private val viewModel: SendoutViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        val amount = viewModel.getAmount()
        // Without wallet data, the fiat code falls back to an empty string.
        val fiatCurrency = viewModel.getWalletData()?.balance?.fiatCurrencyCode ?: ""
        // Nothing is sent if there is no receiver or if the address value is not a ScannedAddress.
        val receiver = viewModel.getReceiver() ?: return
        val receiverAddress = viewModel.address.value as? ScannedAddress ?: return
        val isUsername = receiverAddress.type == ReceiverType.USER_NAME
        val isBeneficiaryEnabled = viewModel.featureFlags.isEnabled(Feature.BENEFICIARY_DETAILS)
        val sendFlow = flowOf(isBeneficiaryEnabled)
            .transformLatest<Boolean, CallbackResult> { enabled ->
                if (enabled) {
                    emitAll(callbackFlow<CallbackResult> {
                        with(BeneficiaryResultJob(viewModel, receiver)) {
                            this@callbackFlow.invoke()
                        }
                    })
                } else {
                    // With the flag off, SUCCESS is emitted directly, so the send starts without
                    // opening the beneficiary screen.
                    emit(CallbackResult.SUCCESS)
                }
            }
            .transformLatest<CallbackResult, Any?> { action ->
                with(
                    CryptoSendJob(
                        amount,
                        isUsername,
                        receiver,
                        fiatCurrency,
                        viewModel,
                        receiverAddress,
                    )
                ) {
                    // This stage uses transformLatest, so a newer beneficiary result cancels any
                    // send still running for an earlier one.
                    this@transformLatest.invoke(action)
                }
            }
        viewModel.errorHandler.handle(sendFlow)
            .onStart {
                // The loading state is emitted before the error-handled send flow starts.
                with(EmitUnitJob()) {
                    this@onStart.invoke()
                }
            }
            .collect(
                ReceiveEventCollector(
                    viewModel,
                    receiver,
                    receiverAddress,
                )
            )
    }
}

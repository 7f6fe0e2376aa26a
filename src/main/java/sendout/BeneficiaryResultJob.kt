/*
 * Turns the beneficiary details screen's callback into a channel inside a callbackFlow producer. A
 * listener forwards each result with trySend, the screen opens for the given address, and the
 * producer then suspends until the channel closes.
 */
package sendout

import app.convert.result.CallbackResult
import app.model.bundles.BeneficiaryDetailsScreen
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BeneficiaryResultJob(private val wallet: SendoutViewModel, private val address: String) {
    suspend operator fun ProducerScope<CallbackResult>.invoke() {
        val onResult: (CallbackResult) -> Unit = { trySend(it) }
        val navigator = wallet.qrScannerResultProvider.first
        // The callback is registered before the screen opens so its result reaches this channel
        navigator.resultRegistry.listeners["BENEFICIARY_RESULT_KEY"] = { result -> onResult(result as CallbackResult) }
        navigator.navigate(BeneficiaryDetailsScreen(address))
        // Closing or cancelling the flow removes the listener so no later result is forwarded.
        awaitClose { navigator.resultRegistry.listeners.remove("BENEFICIARY_RESULT_KEY") }
    }
}
